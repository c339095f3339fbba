/*
 * Lists submitted feedback entries with their time and message, and marks each one as answered or
 * awaiting a support reply depending on whether its dispose field has content.
 */
package com.drarorix.transprj.trans_project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.moli68.library.beans.MoBugBean;
import com.moli68.library.util.Utils;
import com.drarorix.transprj.trans_project.R;

import java.util.List;
import java.util.Random;

public class SuggestListAdapter extends BaseQuickAdapter<MoBugBean, BaseViewHolder> {
    private Random random;

    public SuggestListAdapter(List<MoBugBean> data) {
        super(R.layout.su_item_layout, data);
        random = new Random();
    }

    @Override
    protected void convert(BaseViewHolder helper, MoBugBean item) {
        String time = item.getCtime();
        helper.setText(R.id.tv_time, time);
        helper.setBackgroundRes(R.id.ll, R.drawable.selecter_bt_pre_msg);
        // A non-empty dispose means staff have replied, so the state reads "已回复" in colorXiaoHao;
        // otherwise it reads "待客服回复" in red. Both branches set both the colour and the text, so a
        // recycled row never keeps its old state.
        if (Utils.isNotEmpty(item.getDispose())){
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorXiaoHao));
            helper.setText(R.id.tv_state, "已回复");
        }else {
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.red));
            helper.setText(R.id.tv_state, "待客服回复");
        }
        helper.setText(R.id.tv_content, item.getMsg());
    }


}
