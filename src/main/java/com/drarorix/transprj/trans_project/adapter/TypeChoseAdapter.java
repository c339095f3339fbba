/*
 * Shows a single-choice list of type names, with the selected icon on the row at currentPosition
 * and the unselected icon on every other row. Selection starts at the first row, and getCurentType
 * returns the chosen string.
 */
package com.drarorix.transprj.trans_project.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarorix.transprj.trans_project.R;

import java.util.List;

public class TypeChoseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int currentPosition = 0;
    private Context context;

    public TypeChoseAdapter(List<String> data) {
        super(R.layout.su_item_typelayout, data);
    }

    public void setCurrentPosition(int currentPosition) {
        // Both the old row and the new row are refreshed so that exactly one checked icon remains;
        // choosing the row that is already selected simply redraws it twice.
        int oldPosition = this.currentPosition;
        this.currentPosition = currentPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(currentPosition);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.tv_type, item);
        if (baseViewHolder.getAdapterPosition() == currentPosition) {
            baseViewHolder.setImageResource(R.id.iv_icon, R.mipmap.su_xuanzhong);
        } else {
            baseViewHolder.setImageResource(R.id.iv_icon, R.mipmap.su_weixuanzhong);
        }
    }

    /**
     * If the list is null or too short for the selection, for example an empty list with position
     * 0, the method falls back to "其他".
     */
    public String getCurentType() {
        if (mData != null && mData.size() > currentPosition) {
            return mData.get(currentPosition);
        }
        return "其他";
    }
}
