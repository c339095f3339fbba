/*
 * Shows one feedback entry that arrives as JSON under the "data" extra. The content and the
 * disposal text are filled straight from the decoded MoBugBean. The image grid and the reply list
 * live inside the outer scroll view ns, and tapping a thumbnail opens ImagesVIewActivity at that
 * position. The reply button starts SuRebackActivity. When a RESULT_OK comes back for request 121,
 * the stored bean is displayed again.
 */
package com.drarorix.transprj.trans_project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.moli68.library.beans.MoBugBean;
import com.moli68.library.util.GsonUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.transprj.trans_project.adapter.ImageSeeAdapter;
import com.drarorix.transprj.trans_project.adapter.ReplyBeanAdapter;
import com.drarorix.transprj.trans_project.bean.ServiceDetailBean;
import com.drarorix.transprj.trans_project.databinding.SuActivitySuDetailsBinding;

import java.util.Collections;

//详细信息页面
public class SuDetailsActivity extends AppCompatActivity {

    private SuActivitySuDetailsBinding binding;
    private ImageSeeAdapter    seeAdapter;
    private ReplyBeanAdapter   adapter;
    /**
     * Holds the decoded bean. It is used both for the reply launch and for redisplaying after a
     * result.
     */
    private MoBugBean moBugBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SuActivitySuDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData(){
        // If GsonUtils yields null, the screen closes before any view is filled.
        MoBugBean bugBean = GsonUtils.getFromClass(getIntent().getStringExtra("data"), MoBugBean.class);
        moBugBean=bugBean;
        if(bugBean==null){
             finish();
        }else{
              getDetailsFormNet(bugBean);
        }


    }

    private void initView() {

        binding.btBottom.setText("回复");

        binding.btBottom.setOnClickListener((view)->{
            Intent intent = new Intent(this,SuRebackActivity.class);
            // The whole bean is passed as the "data" extra to the reply screen.
            intent.putExtra("data",moBugBean);
            startActivityForResult(intent,121);
        });

        binding.ivDis.setOnClickListener((view)->finish());
        //图片
        seeAdapter = new ImageSeeAdapter(null);
        //照片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rcImag.setLayoutManager(layoutManager);
        binding.rcImag.setAdapter(seeAdapter);
        // Nested scrolling is turned off on both lists so they scroll together with the outer ns
        // view instead of on their own.
        binding.rcChat.setNestedScrollingEnabled(false);
        binding.rcImag.setNestedScrollingEnabled(false);

        //回复
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rcChat.setLayoutManager(linearLayoutManager);
        adapter = new ReplyBeanAdapter(null);
        binding.rcChat.setAdapter(adapter);

        seeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SuDetailsActivity.this, ImagesVIewActivity.class);
                intent.putExtra("pos", position);
                // The full image list goes to the viewer as JSON, together with the tapped index,
                // so it can page from there.
                intent.putExtra("datas", new Gson().toJson(seeAdapter.getData()));
                startActivity(intent);
            }
        });

        binding.tvEnd.setOnClickListener((view)->{
            endService();
        });
    }


    //显示反馈内容和处理结果

    private void getDetailsFormNet(MoBugBean bugBean){
        // The views are filled from the bean already in memory; no request is made here. getMsg
        // becomes the content and getDispose becomes the reply text.
        binding.tvContent.setText(bugBean.getMsg());
        binding.tvReback.setText(bugBean.getDispose());

    }

    /**
     * A null bean shows a toast and leaves all views unchanged.
     */
    private void setBena2View(ServiceDetailBean detailBean) {

        if (detailBean == null) {
            ToastUtils.showShortToast("数据无效");
            return;
        }

        //时间
        binding.tvTime.setText(detailBean.getAddtime());

        //状态
        String state = "待回复";
        // Status 99 marks the entry as solved and hides both the end button and relativeLayout.
        // Statuses 0 and 1 show as pending and 2 as replied. Any other value keeps the pending
        // default.
        if(detailBean.getStatus()==99){
            state="已解决";
            binding.tvEnd.setVisibility(View.GONE);
            binding.relativeLayout.setVisibility(View.GONE);
        }else if(detailBean.getStatus()==0){
            state = "待回复";
        }else if(detailBean.getStatus()==1){
            state = "待回复";
        }else if(detailBean.getStatus()==2){
            state = "已回复";
        }
        binding.tvState.setText(state);
        //类型
        binding.tvType.setText("类型："+detailBean.getType());
        //标题和内容
        binding.tvTitle.setText(detailBean.getTitle());
        binding.tvContent.setText(detailBean.getDescribe());

        // 设置图片
        seeAdapter.replaceData(detailBean.getImg());

        //回复
        Collections.reverse(detailBean.getReply());
        adapter.replaceData(detailBean.getReply());

        // Posting defers the scroll until after the new items are laid out, so fullScroll reaches
        // the real bottom.
        binding.ns.post(new Runnable() {
              @Override
              public void run() {
                  binding.ns.fullScroll(View.FOCUS_DOWN);
              }
         });

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 121 && resultCode == RESULT_OK){
            getDetailsFormNet(moBugBean);
        }
    }
    //确认解决
    private void endService(){

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
