/*
 * Checks whether a MoGoodsBean's pay string lists both markers, "[1]" and "[2]".
 */
package com.drarorix.transprj.trans_project.util;

import com.moli68.library.beans.MoGoodsBean;

public class PayWayUtils {
    public static final String PAYWAY_WECHAT = "[1]";
    public static final String PAYWAY_ZFB = "[2]";

    /**
     * Returns true only when getPay contains both substrings, such as "[1][2]"; "[2]" alone gives
     * false.
     */
    public static boolean hasBothTwoPayTypes(MoGoodsBean goods) {

        //支付宝
        if (goods.getPay().contains("[2]")) {

            //微信
            if (goods.getPay().contains("[1]")) {
                return true;
            }

        }

        return false;
    }
}
