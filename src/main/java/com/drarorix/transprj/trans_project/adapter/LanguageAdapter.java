/*
 * Rows of the language pickers: each language's flag and name (item_language).
 */
package com.drarorix.transprj.trans_project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.bean.LanguageBean;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {
    /**
     * Rows inflate item_language and bind items from the list passed in, which the pickers also
     * read by position in their click handlers.
     */
    public LanguageAdapter(List<LanguageBean> data) {
        super(R.layout.item_language, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setImageResource(R.id.img_icon, item.getImgRes());
        helper.setText(R.id.txt_name, item.getLaName());
    }
}
