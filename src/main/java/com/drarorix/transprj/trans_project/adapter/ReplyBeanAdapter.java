/*
 * Shows a reply thread in two row layouts chosen by item type: type 1 is the user's own message,
 * labelled "我", and type 2 shows the staff member's name. A message with images gets a
 * three-column thumbnail grid. Tapping a thumbnail opens ImagesVIewActivity with the tapped index
 * under "pos" and the whole image list as a JSON string under "datas".
 */
package com.drarorix.transprj.trans_project.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.ImagesVIewActivity;
import com.drarorix.transprj.trans_project.bean.ReplyBean;

import java.util.List;

public class ReplyBeanAdapter extends BaseMultiItemQuickAdapter<ReplyBean, BaseViewHolder> {

    public ReplyBeanAdapter(List<ReplyBean> data) {
        super(data);
        addItemType(2, R.layout.su_item_reply_left_layout);
        addItemType(1, R.layout.su_item_reply_right_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReplyBean item) {
        // Only types 1 and 2 set a name, so any other type keeps whatever name text the row
        // already holds.
        switch (item.getItemType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_name, "我");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_name, item.getStaff());
                break;
        }
        baseViewHolder.setText(R.id.tv_context, item.getDescribe());
        if (item.getImg() != null && item.getImg().size() > 0) {
            // In this library, setGone(id, true) makes the view visible, and the else branch
            // passes false to hide it.
            baseViewHolder.setGone(R.id.rc_img, true);
            // A fresh layout manager and adapter are built on every bind, so a recycled row never
            // shows the previous message's images.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            RecyclerView recyclerView = baseViewHolder.getView(R.id.rc_img);
            recyclerView.setLayoutManager(layoutManager);
            ImageSeeAdapter imageAdapter = new ImageSeeAdapter(item.getImg());
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(mContext, ImagesVIewActivity.class);
                    intent.putExtra("pos", i);
                    // The list goes out as a string extra, so the receiving screen has to parse
                    // the same ImageBean JSON shape.
                    intent.putExtra("datas", new Gson().toJson(baseQuickAdapter.getData()));
                    mContext.startActivity(intent);
                }
            });

        } else {
            baseViewHolder.setGone(R.id.rc_img, false);
        }

    }
}
