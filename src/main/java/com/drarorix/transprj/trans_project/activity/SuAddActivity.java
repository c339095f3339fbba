/*
 * Collects one feedback submission made of a contact field, a content field, picked images and a
 * category grid, then posts it to the server. Images come from MatisseUtil. Request code 114
 * appends the returned images and 115 replaces the tapped slot, and onActivityResult passes the
 * returned URIs to ImageChoseAdapter. On submit, a background thread turns every chosen image into
 * a Base64 string joined by "|" and hands it to HttpUtils along with both texts. A successful
 * reply sets RESULT_OK and closes the screen, which lets the opening list reload.
 */
package com.drarorix.transprj.trans_project.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.moli68.library.beans.MoBugsResultBean;
import com.moli68.library.callback.BaseCallback;
import com.moli68.library.http.HttpUtils;
import com.moli68.library.util.PermissionUtils;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.moli68.library.util.Utils;
import com.drarorix.transprj.trans_project.adapter.ImageChoseAdapter;
import com.drarorix.transprj.trans_project.adapter.TypeChoseAdapter;
import com.drarorix.transprj.trans_project.databinding.SuActivitySuAddBinding;
import com.drarorix.transprj.trans_project.dialog.PermissionDialog;
import com.drarorix.transprj.trans_project.util.ImageUtils;
import com.drarorix.transprj.trans_project.util.MatisseUtil;
import com.zhihu.matisse.Matisse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

//提交页面
public class SuAddActivity extends AppCompatActivity {

    private SuActivitySuAddBinding binding;
    private ImageChoseAdapter adapter;
    private TypeChoseAdapter  adapter2;
    /**
     * Index of the image slot the user tapped. It is written just before the single-image picker
     * opens and read back when request 115 returns, so the two must stay paired.
     */
    private int curent_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SuActivitySuAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        initRecycleview();

        binding.btBottom.setOnClickListener((view)->{
            //提交信息。
            UpLoadService();
        });

        binding.ivDis.setOnClickListener((view)->finish());

    }


    private void initRecycleview() {

        //照片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rcImag.setLayoutManager(layoutManager);
        // The adapter starts with no images (null). It reports a tap on an existing image through
        // OnItemClick and a tap on the add tile through OnAddItemClick.
        adapter = new ImageChoseAdapter(this, 3, null, new ImageChoseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                curent_position = position;
                // Asks the picker for exactly one image. Request code 115 routes the result to the
                // replace branch of onActivityResult.
                MatisseUtil.GetPhoto(SuAddActivity.this, 1, 1113, 115);
            }

            @Override
            public void OnAddItemClick(int num) {
                // The pick count num is supplied by the adapter. Request code 114 routes the
                // result to the append branch.
                MatisseUtil.GetPhoto(SuAddActivity.this,num,1113,114);
            }
        });
        binding.rcImag.setAdapter(adapter);

        //类型
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        binding.rcType.setLayoutManager(layoutManager2);
        // Category labels in display order, so positions 0 to 4 of the type grid index this list.
        List<String> datas = new ArrayList<>();
        datas.add("程序BUG");
        datas.add("内容建议");
        datas.add("网络问题");
        datas.add("功能建议");
        datas.add("其他");
        adapter2 = new TypeChoseAdapter(datas);
        binding.rcType.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is kept only inside the adapter, which marks the tapped category
                // as current.
                adapter2.setCurrentPosition(position);
            }
        });



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent changes nothing, so the images already chosen
        // stay as they are.
        if(resultCode==RESULT_OK&&data!=null){
            switch(requestCode){
                case 114:
                    List<Uri> images114 = Matisse.obtainResult(data);
                    if (images114 != null && images114.size() > 0) {
                        // URIs are stored as strings, and UpLoadService later turns each one back
                        // into a Uri with Uri.parse.
                        List<String > paths = new ArrayList<>();
                        for (Uri uri :
                                images114) {
                            paths.add(uri.toString());
                        }
                        adapter.AddDatas(paths);
                    }
                    break;
                case 115:
                    List<Uri> images = Matisse.obtainResult(data);
                    if (images != null && images.size() > 0) {
                        // Only the first returned URI is used, and it overwrites the slot at
                        // curent_position.
                        adapter.repeleceData(images.get(0).toString(), curent_position);
                    }
                    break;

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code 801 is handled here; any other code gets just the super
        // call.
        if (requestCode == PERMISSIONS_EXTERNAL_STORAGE) {
            PermissionUtils.onRequestPermissionResult(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    grantResults, new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            // A grant clears the stored denial flag, so later checks read the
                            // permission as not refused.
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", false);
                            ToastUtils.showShortToast("授权成功");
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", true);
                            ToastUtils.showShortToast("您已经拒绝该授权");
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            //该权限被拒绝并且不再询问了
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL", true);
                            PermissionDialog.CancelREAD_EXTERNAL_STORAGE_FeedBck(SuAddActivity.this);
                        }
                    });
        }
    }

    //上传建议
    private void UpLoadService(){

        // The contact field (etTitle) is checked before the content field. The first empty one
        // shows its toast and returns, so no thread or request is started.
        if(Utils.isEmpty(binding.etTitle.getText().toString())){
            ToastUtils.showShortToast("联系方式不能为空哦");
            return;
        }

        if(Utils.isEmpty(binding.etContent.getText().toString())){
            ToastUtils.showShortToast("反馈内容不能为空哦");
            return;
        }
        // The progress bar shows before the thread starts. Each failure path hides it again, and
        // success closes the screen instead.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Both texts are read here, since the screen may be closed while the thread runs.
        String content = binding.etContent.getText().toString(), contact = binding.etTitle.getText().toString();
        //图片转成Base64编码
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: two images A and B give "A|B|", with a trailing separator. With no
                // images the empty string is still sent.
                StringBuilder builder = new StringBuilder("");
                try {
                    for (String path :
                            adapter.getDatas()) {
                            builder.append(ImageUtils.Bitmap2StrByBase64(ImageUtils.getBitmapFormUri(SuAddActivity.this, Uri.parse(path))));
                            builder.append("|");
                    }
                } catch (IOException e) {
                    Log.e("appdev","图片解析错误");
                    // A picture that can't be read stops the submission instead of sending it
                    // without the remaining pictures.
                    new Handler(getMainLooper()).post(()->{
                        if (binding != null) binding.progressBar.setVisibility(View.GONE);
                        ToastUtils.showShortToast("图片解析错误");
                    });
                    return;
                }
                //访问网络
                HttpUtils.getInstance().postMsgBug(content, contact, builder.toString(), new BaseCallback<MoBugsResultBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // Posting to the main looper makes the view and toast changes run on the
                        // UI thread, whichever thread delivers the callback; the progress bar only
                        // while the screen is still open.
                        new Handler(getMainLooper()).post(()->{
                            if (binding != null) binding.progressBar.setVisibility(View.GONE);
                            ToastUtils.showShortToast("反馈失败"+e.toString());
                        });

                    }

                    @Override
                    public void onSuccess(Response response, MoBugsResultBean result) {

                        // RESULT_OK reaches SuggestListActivity under request 122, which reloads
                        // its list and shows a thank-you dialog.
                        if(result.isIssucc()){
                            setResult(Activity.RESULT_OK);
                            finish();

                        }else{
                            // A reply that arrives but is marked unsuccessful shows the server's
                            // message after the failure text.
                            new Handler(getMainLooper()).post(()->{
                                if (binding != null) binding.progressBar.setVisibility(View.GONE);
                                ToastUtils.showShortToast("反馈失败"+result.getMsg());
                            });

                        }

                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        new Handler(getMainLooper()).post(()->{
                            if (binding != null) binding.progressBar.setVisibility(View.GONE);
                            ToastUtils.showShortToast("反馈失败"+e.toString());
                        });

                    }
                });


            }
        }).start();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Request code compared in onRequestPermissionsResult to pick out the storage permission
     * answer.
     */
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;

}
