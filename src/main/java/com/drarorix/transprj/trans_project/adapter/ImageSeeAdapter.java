/*
 * Binds each ImageBean into a thumbnail cell and loads its path through ImageLoader, which uses
 * the launcher icon as both the placeholder and the error image.
 */
package com.drarorix.transprj.trans_project.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.moli68.library.util.ImageLoader;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.bean.ImageBean;

import java.util.List;

public class ImageSeeAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public ImageSeeAdapter(List<ImageBean> data) {
        super(R.layout.su_item_image_choose_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageBean item) {
        // The shared cell layout includes a delete button, which is hidden here so the grid can
        // only be viewed.
        baseViewHolder.setVisible(R.id.iv_del,false);
        ImageLoader.getInstance().loadImage(mContext, baseViewHolder.getView(R.id.iv),item.getPath()
                ,R.mipmap.ic_launcher,R.mipmap.ic_launcher,false);
    }
}
