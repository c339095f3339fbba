/*
 * Binds each ClassSpeakBean into an icon, a title, a content line and a price, using whatever row
 * layout the caller passes in.
 */
package com.drarorix.transprj.trans_project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.bean.ClassSpeakBean;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ClassSpeakBean, BaseViewHolder> {
    public ServiceAdapter(int layoutResId, List<ClassSpeakBean> data) {
        // The layout passed in must contain img_res, txt_name, txt_content and txt_price, because
        // convert writes to all four views on every bind.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSpeakBean item) {
        helper.setImageResource(R.id.img_res,item.getImgRes());  //这里是为ImageView赋值图片
        helper.setText(R.id.txt_name,item.getTitle());  //这里是为TextView赋值内容
        helper.setText(R.id.txt_content,item.getContent());  //这里是为TextView赋值内容
        helper.setText(R.id.txt_price,item.getPrice());  //这里是为TextView赋值内容
    }
}
