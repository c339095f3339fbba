/*
 * Reuses the submit screen's layout binding as a reply screen. It hides the contact field, the
 * type grid and ll, and relabels the hint, the button and the title. Image picking works as on the
 * submit screen: request 114 appends images and 115 replaces the slot in curent_position. On
 * submit it checks that the reply text is not empty, shows progress, and on a worker thread
 * encodes each chosen image as Base64, joining them with ",".
 */
package com.drarorix.transprj.trans_project.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.moli68.library.util.PermissionUtils;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.moli68.library.util.Utils;
import com.drarorix.transprj.trans_project.adapter.ImageChoseAdapter;
import com.drarorix.transprj.trans_project.databinding.SuActivitySuAddBinding;
import com.drarorix.transprj.trans_project.dialog.PermissionDialog;
import com.drarorix.transprj.trans_project.util.ImageUtils;
import com.drarorix.transprj.trans_project.util.MatisseUtil;
import com.zhihu.matisse.Matisse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//回复页面
public class SuRebackActivity extends AppCompatActivity {

    private SuActivitySuAddBinding binding;
    private ImageChoseAdapter adapter;
    /**
     * Read from the int extra "data". It stays -1 when that extra is absent or is not an int.
     */
    private int curent_id=-1;
    private int curent_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SuActivitySuAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // The contact field, category grid and ll are hidden, so the reply form shows only content
        // and images.
        binding.etTitle.setVisibility(View.GONE);
        binding.rcType.setVisibility(View.GONE);
        binding.etContent.setHint("回复内容");
        binding.ll.setVisibility(View.GONE);
        initRecycleview();

        binding.btBottom.setOnClickListener((view)->{
            //提交信息。
            UpLoadService();
        });
        binding.btBottom.setText("回复");
        binding.tvTitle.setText("回复");
        binding.ivDis.setOnClickListener((view)->finish());

    }


    private void initRecycleview() {
        // The id is read here, before the adapter is built, and not in onCreate.
        curent_id = getIntent().getIntExtra("data",-1);
        //照片
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rcImag.setLayoutManager(layoutManager);
        // Same adapter setup as the submit screen. It starts empty and sends taps on existing
        // images and on the add tile to separate callbacks.
        adapter = new ImageChoseAdapter(this, 3, null, new ImageChoseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                curent_position = position;
                // Picks exactly one image. Request code 115 routes the result to the replace
                // branch below.
                MatisseUtil.GetPhoto(SuRebackActivity.this, 1, 1113, 115);
            }

            @Override
            public void OnAddItemClick(int num) {
                // The adapter supplies the count num. Request code 114 routes the result to the
                // append branch below.
                MatisseUtil.GetPhoto(SuRebackActivity.this,num,1113,114);
            }
        });
        binding.rcImag.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry no intent are ignored, leaving the current images
        // untouched.
        if(resultCode==RESULT_OK&&data!=null){
            switch(requestCode){
                case 114:
                    List<Uri> images114 = Matisse.obtainResult(data);
                    if (images114 != null && images114.size() > 0) {
                        List<String > paths = new ArrayList<>();
                        for (Uri uri :
                                images114) {
                            paths.add(uri.toString());
                        }
                        // URIs are stored as strings and parsed back with Uri.parse when they are
                        // encoded.
                        adapter.AddDatas(paths);
                    }
                    break;
                case 115:
                    List<Uri> images = Matisse.obtainResult(data);
                    if (images != null && images.size() > 0) {
                        // Only the first returned image is used, and it replaces the slot at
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
        if (requestCode == PERMISSIONS_EXTERNAL_STORAGE) {
            PermissionUtils.onRequestPermissionResult(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    grantResults, new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", false);
                            ToastUtils.showShortToast("授权成功");
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            // A plain refusal only records the flag. Unlike the submit screen, no
                            // toast is shown.
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", true);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            // A refusal with "don't ask again" sets the "_ALL" flag and shows
                            // PermissionDialog.
                            SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL", true);
                            PermissionDialog.CancelREAD_EXTERNAL_STORAGE_FeedBck(SuRebackActivity.this);
                        }
                    });
        }
    }



    //回复
    private void UpLoadService(){

        // Only the content is required, because the contact field is hidden on this screen.
        if(Utils.isEmpty(binding.etContent.getText().toString())){
            ToastUtils.showShortToast("回复内容不能为空哦");
            return;
        }

        // The progress bar becomes visible before the worker thread starts.
        binding.progressBar.setVisibility(View.VISIBLE);
        //图片转成Base64编码
        new Thread(()->{
                // Example: images A and B give "A,B,". The separator here is a comma, not the "|"
                // used on the submit screen.
                StringBuilder builder = new StringBuilder("");
                try {
                    for (String path :
                            adapter.getDatas()) {
                        builder.append(ImageUtils.Bitmap2StrByBase64(ImageUtils.getBitmapFormUri(SuRebackActivity.this, Uri.parse(path))));
                        builder.append(",");
                    }
                } catch (IOException e) {
                    Log.e("appdev_user","图片解析错误");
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
