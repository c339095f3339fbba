/*
 * The general-translate API's answer, read by Gson: the translated segments under "trans_result",
 * each with its translation in "dst".
 */
package com.drarorix.transprj.trans_project.bean;

import java.util.List;

public class TransResBean {
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public static class TransResultBean {
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
