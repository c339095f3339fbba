/*
 * Feeds a ViewPager with one zoomable PhotoView page per ImageBean, loading the bean's path with
 * Glide when the pager asks for that page and removing the view when the pager drops it. The page
 * view itself serves as the page key, so isViewFromObject is a plain identity check. Because
 * getItemPosition returns POSITION_NONE, every page is rebuilt after notifyDataSetChanged. Call
 * setListener before pages are created, since only new pages pick up the click handler.
 */
package com.drarorix.transprj.trans_project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.drarorix.transprj.trans_project.bean.ImageBean;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<ImageBean> datas;
    private OnItemClickListener listener ;

    public ImagePagerAdapter(Context context, List<ImageBean> datas) {
        //将数据与适配器关联起来
        this.context=context;
        this.datas=datas;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return datas!=null?datas.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) { //这个方法用来实例化页卡
        final PhotoView photoView=new PhotoView(context);
        // Pages built while no listener is set get no click handler, and setting one later does
        // not reach them.
        if (listener!=null){
            photoView.setOnClickListener(view -> listener.OnItemclick());
        }

        Glide.with(context).load(datas.get(position).getPath()).into(photoView);
        container.addView(photoView);
        return photoView;
    }
    /**
     * Returns the same value as getCount.
     */
    public int getSize(){
        return datas!=null?datas.size():0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void OnItemclick();
    }
}
