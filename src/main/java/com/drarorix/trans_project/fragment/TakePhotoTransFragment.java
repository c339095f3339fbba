/*
 * Runs a photo-translate screen: it lists four tutoring services and offers camera and album
 * entries. Once the OCR token is held and the permission granted, either entry tries a rewarded
 * video ad before opening the OCR camera or the image picker. An image returned through
 * onActivityResult goes into the crop view. Confirming the crop opens a three-column language picker; a choice there writes the
 * cropped bitmap to the save file on a background thread and opens the result screen with source
 * and target language codes. Three shared fields tie the steps together: hasGotToken gates the
 * entries, type_proces tells onAdClose which flow began, and pernissonTopdialog lets the
 * permission callbacks dismiss the tip dialog.
 */
package com.drarorix.trans_project.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraThreadPool;
import com.baidu.ocr.ui.camera.OCRCameraLayout;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.pritelor.ad.mds.IAdView;
import com.pritelor.ad.mds.IAdViewListener;
import com.pritelor.ad.mds.manager.AdManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.trans_project.activity.TranslateResultActivity;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.adapter.ServiceAdapter;
import com.drarorix.transprj.trans_project.bean.ClassSpeakBean;
import com.drarorix.transprj.trans_project.databinding.FragmentTakephotoBinding;
import com.drarorix.transprj.trans_project.dialog.PermissoTipDialog;
import com.drarorix.transprj.trans_project.dialog.ServiceDialog;
import com.drarorix.transprj.trans_project.dialog.UserRefusedPermissonDialog;
import com.drarorix.transprj.trans_project.fragment.BaseFragment;
import com.drarorix.transprj.trans_project.util.FileUtil;
import com.drarorix.transprj.trans_project.util.SetLanguages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoTransFragment extends BaseFragment implements View.OnClickListener, IAdViewListener {
    /**
     * View binding, valid from onCreateView until onDestroyView sets it back to null.
     */
    private FragmentTakephotoBinding binding;
    public static final String CONTENT_TYPE_GENERAL = "general";
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    private List<ClassSpeakBean> list;
    private ServiceAdapter adapter;
    /**
     * Save file that doConfirmResult overwrites with the cropped JPEG; set once in initParams from
     * the same path CameraActivity is given as its output.
     */
    private File outputFile;
    private OCRCameraLayout confirmResultContainer;
    private OCRCameraLayout cropContainer;
    private ImageView displayImageView;
    private CropView cropView;

    private String contentType;
    /**
     * Set true only by the success callback in initAccessToken; checkTokenStatus reads it to gate
     * the camera entry.
     */
    private boolean hasGotToken = false;
    private FrameOverlayView overlayView;
    /**
     * Label of the entry that started the ad; onAdClose compares it against the camera label to
     * decide what to open.
     */
    private String type_proces;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: binding must exist before initView looks up views, and initAction needs
        // the adapter that initData creates, so swapping those two calls would leave adapter null.
        binding = FragmentTakephotoBinding.inflate(inflater, container, false);
        // Token request starts first and completes asynchronously; until its callback runs,
        // hasGotToken stays false and the camera entry only shows a toast.
        initAccessToken();
        initView(binding.getRoot());
        initParams();
        initData();
        initAction();
        return binding.getRoot();
    }

    /**
     * Builds four fixed service rows, each with an image, a title, text from a string resource and
     * the same price, and binds them to rvService as a vertical list.
     */
    private void initData() {
        list=new ArrayList<>();
        ClassSpeakBean speakBean1=new ClassSpeakBean();
        speakBean1.setImgRes(R.mipmap.ic_head1);
        speakBean1.setTitle("英语课堂");
        speakBean1.setContent(getResources().getString(R.string.service1_txt));
        speakBean1.setPrice("￥58");
        list.add(speakBean1);

        ClassSpeakBean speakBean2=new ClassSpeakBean();
        speakBean2.setImgRes(R.mipmap.ic_head2);
        speakBean2.setTitle("英语教学");
        speakBean2.setContent(getResources().getString(R.string.service2_txt));
        speakBean2.setPrice("￥58");
        list.add(speakBean2);

        ClassSpeakBean speakBean3=new ClassSpeakBean();
        speakBean3.setImgRes(R.mipmap.ic_head3);
        speakBean3.setTitle("英语课堂");
        speakBean3.setContent(getResources().getString(R.string.service3_txt));
        speakBean3.setPrice("￥58");
        list.add(speakBean3);

        ClassSpeakBean speakBean4=new ClassSpeakBean();
        speakBean4.setImgRes(R.mipmap.ic_head4);
        speakBean4.setTitle("英语指导");
        speakBean4.setContent(getResources().getString(R.string.service4_txt));
        speakBean4.setPrice("￥58");
        list.add(speakBean4);

        adapter=new ServiceAdapter(R.layout.item_service,list);
        binding.rvService.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvService.setAdapter(adapter);

    }

    private void initAction() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows 0, 1 and 3 open ServiceDialog with one identifier and row 2 with another;
                // any other position opens nothing.
                switch (position){
                    case 0:
                        new ServiceDialog(getActivity(),"buku91").show();
                        break;
                    case 1:
                        new ServiceDialog(getActivity(),"buku91").show();
                        break;
                    case 2:
                        new ServiceDialog(getActivity(),"buku92").show();
                        break;
                    case 3:
                        new ServiceDialog(getActivity(),"buku91").show();
                }
            }
        });
    }

    private void initParams() {
        // Same FileUtil save path that the camera intents receive, so the camera output and the
        // confirmed crop share one file.
        String filePath=FileUtil.getSaveFile(getActivity()).getAbsolutePath();
        if(filePath!=null){
            outputFile=new File(filePath);
        }
        contentType=CONTENT_TYPE_GENERAL;
    }

    private void initView(View view){
        // Crop, display and overlay views use the OCR library's ids while the result container
        // uses the app's own, so the inflated layout must contain both sets.
        displayImageView=view.findViewById(com.baidu.ocr.ui.R.id.display_image_view);
        confirmResultContainer=view.findViewById(R.id.confirm_result_container);
        cropView=view.findViewById(com.baidu.ocr.ui.R.id.crop_view);
        cropContainer=view.findViewById(com.baidu.ocr.ui.R.id.crop_container);
        overlayView=view.findViewById(com.baidu.ocr.ui.R.id.overlay_view);

        //crop_button
        binding.cropContainer.findViewById(com.baidu.ocr.ui.R.id.confirm_button).setOnClickListener(cropConfirmButtonListener);
        // Confirm and cancel are looked up inside the crop container, while rotate is found from
        // the root view.
        binding.cropContainer.findViewById(com.baidu.ocr.ui.R.id.cancel_button).setOnClickListener(cropCancelButtonListener);

        binding.getRoot().findViewById(com.baidu.ocr.ui.R.id.rotate_button).setOnClickListener(rotateButtonOnClickListener);

        // Both entry tiles route to onClick, which tells them apart by view id.
        binding.rvTakephoto.setOnClickListener(this);
        binding.rvLocal.setOnClickListener(this);

    }

    /**
     * check Token Status
     */
    private boolean checkTokenStatus() {
        // A tap before the token callback has run gets a long toast and a false result, so the
        // caller simply returns.
        if (!hasGotToken) {
            Toast.makeText(getActivity(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    private void initAccessToken() {
        // On error only the stack trace is printed, so hasGotToken stays false and every later
        // camera tap keeps showing the toast.
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        },getActivity());
    }

    private View.OnClickListener cropConfirmButtonListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Crops the bitmap to the overlay frame and shows it, then asks for languages; the
            // picker crops again from the same frame once a choice is made.
            Rect cropRect=overlayView.getFrameRect();
            Bitmap cropBitmap=cropView.crop(cropRect);
            displayImageView.setImageBitmap(cropBitmap);
            showOptionPickerView();
        }
    };

    private View.OnClickListener cropCancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the crop view's file before returning to the main layout.
            cropView.setFilePath(null);
            showTakePicture();
        }
    };

    private View.OnClickListener rotateButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each press turns the crop image a further 90 degrees.
            cropView.rotate(90);
        }
    };

    private void showTakePicture(){
        // Hides both OCR containers and restores the main scroll view and banner; showCrop and
        // hiddenMainLayout reverse this.
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        binding.nestedScrollView2.setVisibility(View.VISIBLE);
        binding.imgBanner.setVisibility(View.VISIBLE);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==binding.rvTakephoto.getId()){
            if(!checkTokenStatus()){
                return;
            }
            if (!checkTokenStatus()) {
                return;
            }
            // With camera permission held, the label is recorded and a rewarded video is requested
            // with this fragment as ad listener. The camera then opens from onAdClose, or straight
            // from onAdLoadFailed when no ad loads.
            if (XXPermissions.isGranted(requireActivity(), Permission.CAMERA)) {
                type_proces = "拍照识别激励视频";
                AdManager.INSTANCE.loadVideo(requireActivity(), 2, this, new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(@NonNull IAdView adView) {
                        // Guard because the failure callback can arrive after the fragment has
                        // been detached.
                        if (isAdded() && getActivity() != null) {
                            //跳转相机识别界面
                            Intent intent = new Intent(getActivity(), CameraActivity.class);
                            // Camera writes its image to the save file with the general content
                            // type.
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CONTENT_TYPE_GENERAL);
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                        }
                    }
                });
            }
            else{
                //请求拍照权限
                request_Permission(requireActivity(),Permission.CAMERA,"相机","需要获取您的相机权限用来拍照进行文字翻译");
            }
        }
        else if(id==binding.rvLocal.getId()){
            //判断权限，是否选择图片
            if (XXPermissions.isGranted(requireActivity(), Permission.READ_MEDIA_IMAGES)) {
                // Album branch checks READ_MEDIA_IMAGES and takes the same ad path, opening the
                // image picker when the ad fails to load.
                type_proces = "本地相册激励视频";
                AdManager.INSTANCE.loadVideo(requireActivity(), 2, this, new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(@NonNull IAdView adView) {
                        if (isAdded() && getActivity() != null) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
                        }
                    }
                });
            } else {
                //请求相册权限
                request_Permission(requireActivity(), Permission.READ_MEDIA_IMAGES,"相册","需要获取您的相册权限来选择图片");
            }
        }
    }

    private void showOptionPickerView(){
        // Three-column picker shown as a dialog: the first column gives the source language and
        // the third the target, while the middle column's index is only stored.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Indices are saved so the next picker opens on the same choice through
                // setSelectOptions.
                SpUtils.getInstance().putInt("select_condition_1", options1);
                SpUtils.getInstance().putInt("select_condition_2", option2);
                SpUtils.getInstance().putInt("select_condition_3", options3);
                // Display names are looked up by column index, then RetrunLanguagesType turns each
                // into the code passed to the result screen.
                String start = SetLanguages.setlanguagesData1().get(options1);
                String end = SetLanguages.setlanguagesData3().get(options3);
                String s_languages=SetLanguages.RetrunLanguagesType(start);
                String t_languages=SetLanguages.RetrunLanguagesType(end);
                //获取框内图片
                Rect rect = overlayView.getFrameRect();
                Bitmap outputImage=cropView.crop(rect);
                displayImageView.setImageBitmap(outputImage);
                doConfirmResult(s_languages,t_languages);
            }
        }).isDialog(true).build();
        // Restores the last saved selection before the column data is set.
        pvOptions.setSelectOptions(SpUtils.getInstance().getInt("select_condition_1"), SpUtils.getInstance().getInt("select_condition_2"), SpUtils.getInstance().getInt("select_condition_3"));
        pvOptions.setNPicker(SetLanguages.setlanguagesData1(), SetLanguages.setlanguagesData2(), SetLanguages.setlanguagesData3());
        pvOptions.show();
    }



    private void doConfirmResult(final String s_languages,final String t_languages) {
        // Runs on the OCR camera thread pool so JPEG encoding stays off the UI thread.
        CameraThreadPool.execute(()-> {
            try {
                // Overwrites outputFile with the bitmap currently shown in displayImageView at
                // JPEG quality 100; if writing fails, the error is only printed and the result
                // screen still opens.
                FileOutputStream outputStream = new FileOutputStream(outputFile);
                ((BitmapDrawable) displayImageView.getDrawable()).getBitmap()
                        .compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Language codes travel inside a nested Bundle stored under trans_bundle, with from
            // and to as its keys.
            Intent intent=new Intent(getActivity(), TranslateResultActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("from",s_languages);
            bundle.putString("to",t_languages);
            intent.putExtra("trans_bundle",bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_PICK_IMAGE is handled. The picked image's path
        // is loaded into the crop view, which is then shown while the main layout is hidden.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode==Activity.RESULT_OK) {
            Uri uri=data.getData();
            cropView.setFilePath(getRealPathFromURI(uri));
            showCrop();
            //隐藏主界面
            hiddenMainLayout();
        }
    }

    private void hiddenMainLayout(){
        binding.nestedScrollView2.setVisibility(View.INVISIBLE);
        binding.imgBanner.setVisibility(View.INVISIBLE);
    }

    private void showCrop(){
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 根据Uri查询出real path
     */
    private String getRealPathFromURI(Uri uri) {
        // Falls back to the URI's own path when the query throws or returns null; otherwise it
        // reads the DATA column of the first row and closes the cursor.
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
            String picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
            return picturePath;
        }

    }

    /**
     * 请求权限
     */
    public void request_Permission(Activity activity,String req_permisson,String permisson_name,String tipMessage){
        //未记录过该权限已授予时
        if(!SpUtils.getInstance().getBoolean(permisson_name)){
            //首先弹出框，解释为什么要申请权限
            showPermissonTipsDialog(activity,tipMessage);
        }
        // The tip dialog appears only while no grant has been recorded under permisson_name, which
        // is the display name rather than the permission string; the request itself runs every
        // time.
        XXPermissions.with(activity)
                .permission(req_permisson)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The dialog may be null when the tip was skipped, hence the check.
                        if(pernissonTopdialog!=null){
                            pernissonTopdialog.dismiss();
                        }
                        // A partial grant shows the success toast but records nothing, so the tip
                        // appears again on the next request.
                        if (!all) {
                            ToastUtils.showShortToast("获取 " + permisson_name + " 权限成功");
                            return;
                        }
                        //说明所有权限都通过了，记录状态
                        SpUtils.getInstance().putBoolean(permisson_name,true);
                        ToastUtils.showShortToast("获取 " + permisson_name + " 权限成功");
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //拒绝权限，永远不在询问
                        if (never) {
                            // A permanent denial closes the tip and shows the settings dialog
                            // instead; a plain denial only closes the tip.
                            if(pernissonTopdialog!=null){
                                pernissonTopdialog.dismiss();
                            }
                            //如果点击了不在询问
                            showDoNotAskAgainDialog(requireActivity(),req_permisson,permisson_name);
                        } else {
                            //关闭提示框
                            if(pernissonTopdialog!=null){
                                pernissonTopdialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Last tip dialog shown, kept so the permission callbacks can dismiss it.
     */
    private PermissoTipDialog pernissonTopdialog;
    public void showPermissonTipsDialog(Context context,String message){
        // Made non-cancelable after show, so it stays until a permission callback dismisses it.
        pernissonTopdialog=new PermissoTipDialog(context);
        pernissonTopdialog.setPermissionMessage(message);
        pernissonTopdialog.show();
        pernissonTopdialog.setCancelable(false);
    }

    public void showDoNotAskAgainDialog(Context context,String permission,String message){
        // Non-cancelable dialog carrying the permission string and a message that names the
        // permission by its display name.
        UserRefusedPermissonDialog userRefusedPermissonDialog=new UserRefusedPermissonDialog(context,permission);
        userRefusedPermissonDialog.setPermissionMessage("您未授予 "+message+" 权限，请去设置中开启");
        userRefusedPermissonDialog.setCancelable(false);
        userRefusedPermissonDialog.show();
    }

    /**
     * The remaining ad callbacks do nothing; the flow continues only through onAdClose or the
     * load-failure listener.
     */
    @Override
    public void onTrigger(@NonNull IAdView adView) {

    }

    @Override
    public void onAdClose(@NonNull IAdView adView) {
        // The fragment may be detached by the time the ad closes, so nothing is launched then.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // The album label opens the image picker here, the camera label CameraActivity.
        switch (type_proces) {
            case "本地相册激励视频":
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_PICK_IMAGE);
                break;
            case "拍照识别激励视频":
                    //跳转相机识别界面
                    Intent intent = new Intent(getActivity(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CONTENT_TYPE_GENERAL);
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        }
    }

    @Override
    public void onAdShow(@NonNull IAdView adView) {

    }

    @Override
    public void onError(@NonNull IAdView adView, @NonNull String error) {

    }

    @Override
    public void onSuccess(@NonNull IAdView adView) {

    }

    @Override
    public void onAdClick(@NonNull IAdView adView) {

    }

    @Override
    public void onSkipped() {

    }

    @Override
    public void onLoad(@NonNull IAdView adView) {

    }

    @Override
    public void onLoadError(@NonNull IAdView adView) {

    }
}
