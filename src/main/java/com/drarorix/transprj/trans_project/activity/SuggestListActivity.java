/*
 * Lists the user's feedback entries in a pull-to-refresh list. Updata resets or advances
 * curent_page and fetches entries through HttpUtils.postGetMsgBug. A refresh replaces the adapter
 * data and a load-more appends to it. Tapping an entry opens SuDetailsActivity under request 121,
 * and the bottom button opens SuAddActivity under 122. RESULT_OK from either one reloads from page
 * 1, and a successful submission also shows a thank-you dialog.
 */
package com.drarorix.transprj.trans_project.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.moli68.library.beans.MoBugBean;
import com.moli68.library.beans.MoBugsResultBean;
import com.moli68.library.callback.BaseCallback;
import com.moli68.library.http.HttpUtils;
import com.moli68.library.util.GsonUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.adapter.SuggestListAdapter;
import com.drarorix.transprj.trans_project.databinding.SuActivitySuggestListBinding;

import okhttp3.Request;
import okhttp3.Response;

//建议列表页面
public class SuggestListActivity extends BaseActivity {
 


    private SuggestListAdapter    adapter;
    private SuActivitySuggestListBinding binding;
    /**
     * Page counter: a refresh resets it to 1 and each load-more adds one.
     */
    private int  curent_page=1;
    private int  limt = 20;
    @Override
    protected int getLayouId() {
        return R.layout.su_activity_suggest_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding is inflated here and set as the content view.
        binding = SuActivitySuggestListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SuggestListAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rc.setLayoutManager(layoutManager);
        binding.rc.setAdapter(adapter);
        binding.ivDis.setOnClickListener((view)->finish());

        // Load-more is switched off, so only the pull-down gesture calls Updata, always with true.
        binding.prSuList.setCanLoadMore(false);
        binding.prSuList.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
               Updata(true);
            }

            @Override
            public void loadMore() {
              Updata(false);
            }
        });

        binding.btBottom.setOnClickListener((view)->{
            startActivityForResult(new Intent(this,SuAddActivity.class),122);
        });
        //初始化数据
        Updata(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoBugBean bean = null;
                try {
                     // The bean is looked up by position. Any exception, such as a position past
                     // the end of the data, shows a toast instead of crashing.
                     bean = SuggestListActivity.this.adapter.getData().get(position);
                    Intent intent = new Intent(SuggestListActivity.this,SuDetailsActivity.class);
                    // Sent as JSON under "data", which SuDetailsActivity decodes with GsonUtils.
                    intent.putExtra("data", GsonUtils.getStringFromBean(bean));
                    startActivityForResult(intent,121);

                } catch (Exception e) {
                    ToastUtils.showShortToast("当前item无效，请刷新重试");
                }

            }
        });
    }

    //更新数据
    private void Updata(boolean isReFresh){

        // Example: a refresh sets the page to 1, and two load-mores after it leave it at 3.
        if(isReFresh){
          curent_page=1;
        }else{
          curent_page++;
        }


        HttpUtils.getInstance().postGetMsgBug(new BaseCallback<MoBugsResultBean>() {
             @Override
             public void onRequestBefore() {
                 // The progress bar shows before the request goes out and is hidden by every
                 // callback that follows, while the screen is open.
                 binding.progressBar.setVisibility(View.VISIBLE);
             }

             @Override
             public void onFailure(Request request, Exception e) {
                  if (binding == null) return;
                  stopLoading();
             }

             @Override
             public void onSuccess(Response response, MoBugsResultBean result) {
                 // A reply that comes after the screen is closed is dropped.
                 if (binding == null) return;
                 stopLoading();
                 // A null or unsuccessful result leaves the list unchanged and shows nothing.
                 if(result!=null&&result.isIssucc()){
                    if(isReFresh){
                        // An empty refresh keeps the previous items and only shows a toast.
                        if(result.getItems()!=null&&result.getItems().size()>0){
                             adapter.replaceData(result.getItems());
                        }else{
                           //没有反馈数据
                            ToastUtils.showShortToast("当前没有反馈");
                        }
                    }else{
                        //更多反馈
                        if(result.getItems()!=null&&result.getItems().size()>0){
                            adapter.addData(result.getItems());
                        }else{
                            ToastUtils.showShortToast("没有更多数据了");
                        }
                    }


                 }

             }

             @Override
             public void onError(Response response, int code, Exception error) {
                 // Failure and error hide the progress bar and stop the indicators; the list keeps
                 // its items.
                 if (binding == null) return;
                 stopLoading();
             }
         });



    }

    /**
     * Hides the progress bar and stops both the refresh and the load-more indicators, whichever
     * one started the request.
     */
    private void stopLoading() {
        binding.progressBar.setVisibility(View.GONE);
        binding.prSuList.finishRefresh();
        binding.prSuList.finishLoadMore();
    }

    @Override
    protected void initDatas() {


    }

    @Override
    protected void initAction() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the details screen with RESULT_OK reloads from page 1.
        if(requestCode == 121 && resultCode == RESULT_OK){
            Updata(true);
        }
        // A successful submission reloads the list and then shows the thank-you dialog, which
        // closes with its single button.
        if(requestCode == 122 && resultCode == RESULT_OK){
            Updata(true);
            //弹出提示对话框
            new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("感谢您的反馈，我们的客服将在两个工作日之内给您满意的答复，还请关注本页面的回复状态。").setPositiveButton("确定", (dialog,what)->{dialog.dismiss();}).show();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
