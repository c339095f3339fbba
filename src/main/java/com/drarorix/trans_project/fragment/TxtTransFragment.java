/*
 * Drives a text-translation screen: when the soft keyboard hides, the source text is sent with the
 * stored source and target language codes to a signed translation endpoint, and the result lands
 * in the output field, where it can be copied, shared or read aloud through SpeakVoiceUtil with a
 * play/pause toggle. Language choices come back through onActivityResult and are persisted in
 * SpUtils, so the keyboard listener and later launches read the same values. Photo translation is
 * gated by an OCR access token and camera or media permission, then crops the picture that
 * CameraActivity takes or the image picked from the album, asks for languages in a picker, writes
 * the crop to outputFile and opens TranslateResultActivity. On first entry, a chain of ads, a guide dialog and
 * an agreement dialog is sequenced through the type_proces stage label, which the ad callbacks
 * read to decide the next step.
 */
package com.drarorix.trans_project.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tu.loadingdialog.LoadingDailog;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraThreadPool;
import com.baidu.ocr.ui.camera.OCRCameraLayout;
import com.baidu.ocr.ui.crop.CropView;
import com.baidu.ocr.ui.crop.FrameOverlayView;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.pritelor.ad.mds.IAdView;
import com.pritelor.ad.mds.IAdViewListener;
import com.pritelor.ad.mds.manager.AdManager;
import com.pritelor.ad.mds.views_notload.NewGroMoreFeedAdManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.moli68.library.DataModel;
import com.moli68.library.callback.BaseCallback;
import com.moli68.library.http.HttpUtils;
import com.moli68.library.util.MapUtils;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.trans_project.activity.TranslateResultActivity;
import com.drarorix.trans_project.dialog.FunctionDialog;
import com.drarorix.trans_project.dialog.UserAgreementDialog;
import com.drarorix.trans_project.util.SpeakVoiceUtil;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.StarLanguageActivity;
import com.drarorix.transprj.trans_project.bean.TransBaseBean;
import com.drarorix.transprj.trans_project.bean.TransResBean;
import com.drarorix.transprj.trans_project.databinding.LayoutTxtTransBinding;
import com.drarorix.transprj.trans_project.dialog.PermissoTipDialog;
import com.drarorix.transprj.trans_project.dialog.UserRefusedPermissonDialog;
import com.drarorix.transprj.trans_project.fragment.BaseFragment;
import com.drarorix.transprj.trans_project.listener.SoftKeyBoardListener;
import com.drarorix.transprj.trans_project.listener.SpeechListener;
import com.drarorix.transprj.trans_project.util.FileUtil;
import com.drarorix.transprj.trans_project.util.SetLanguages;
import com.drarorix.transprj.trans_project.util.encryptStrUtils;
import com.velladex.zeoy2.utils.BaseModuleSpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as the click handler for its own buttons and as the view listener for every ad it loads
 * with itself, so onAdShow and onAdClose must branch on type_proces to know which step of the
 * chain just finished.
 */
public class TxtTransFragment extends BaseFragment implements View.OnClickListener, IAdViewListener {

    /**
     * Set to true only by the OCR token success callback and never cleared; checkTokenStatus reads
     * it to block the camera button until the token has arrived.
     */
    private boolean hasGotToken = false;


    private LayoutTxtTransBinding binding;
    /**
     * Target language code, loaded from the "end_txttype" preference in initView and replaced when
     * the target picker returns; here it only decides whether the play button is shown.
     */
    private String to = "en";

    private final int mRequestCodeSpeek = 101;
    /**
     * Tap counter for the play button, starting at 1 so the first tap makes it 2, and an even
     * value means play; e.g. successive taps give 2 (play), 3 (pause), 4 (play again).
     */
    private int clickNUm = 1;
    /**
     * Holds the return value of SpeakVoiceUtil.pause(); 0 is read as a paused utterance that can
     * be resumed, while the initial 1 makes the first play start fresh speech.
     */
    private int pausrResult = 1;
    /**
     * Set true by the speech onFinish callback, after which a play tap restarts the whole text
     * instead of resuming; that tap sets it false again.
     */
    private boolean isendSpeech = false;

    private Handler handler;
    private String contentType;

    private MediaPlayer mediaPlayer;


    /**
     * Content type passed to CameraActivity by both the camera button and the local-image button.
     */
    public static final String CONTENT_TYPE_GENERAL = "general";

    /**
     * Request code whose result carries an image URI that onActivityResult loads into the crop
     * view.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    private static final int PERMISSIONS_REQUEST_CAMERA = 800;
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;
    /**
     * These views come from the OCR UI ids embedded in this fragment's layout and form the
     * in-place crop flow: cropView holds the image, overlayView supplies the crop rectangle and
     * displayImageView keeps the cropped bitmap for doConfirmResult.
     */
    private OCRCameraLayout confirmResultContainer;
    private OCRCameraLayout cropContainer;

    private CropView cropView;
    private FrameOverlayView overlayView;
    private ImageView displayImageView;


    /**
     * Destination of the cropped JPEG written by doConfirmResult; it points at
     * FileUtil.getSaveFile, the same path handed to CameraActivity as its output file.
     */
    private File outputFile;

    private TxtTransFragment txtTransFragment;

    /**
     * The binding must be inflated first because initView and the keyboard listener read it, and
     * initView must run before initParams because initView loads app_process, which initParams
     * switches on.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutTxtTransBinding.inflate(inflater, container, false);
        //初始化语音播放的类
        SpeakVoiceUtil.getInstance().init(getActivity());
        //初始化token
        initAccessToken();
        //软键盘监听
        SoftKeyBoardListener.setListener(this,
                onSoftKeyBoardChangeListener);
        initView(binding.getRoot());
        initParams();
        initAction();

        int lv_function = 0;

        // A missing remote control entry counts as 0, so the function area stays visible by
        // default; any non-zero value2 hides it with GONE so it takes no space.
        lv_function = (DataModel.getDefault().getControlByKey("S0180088") == null ? 0 : DataModel.getDefault().getControlByKey("S0180088").getValue2());

        binding.lvFunction.setVisibility((lv_function == 0) ? View.VISIBLE : View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps a reference to this instance, set before super.onCreate runs.
        txtTransFragment = this;
        super.onCreate(savedInstanceState);

    }

    /**
     * Feed ad manager bound to frameContent and centred; it is created at the end of initParams,
     * once the binding exists.
     */
    private NewGroMoreFeedAdManager newGromoreFeedAd;

    /**
     * The save-file path is resolved once here so doConfirmResult always writes to the same file;
     * the app_process switch then picks the first-entry flow, and any value other than "1" or "2"
     * loads no first-entry ad.
     */
    private void initParams() {
        File saveFile = FileUtil.getSaveFile(getActivity());
        String outPutPath = saveFile.getAbsolutePath();
        if (outPutPath != null) {
            outputFile = new File(outPutPath);
        }

        contentType = CONTENT_TYPE_GENERAL;
        switch (app_process) {
            case "1":
                // In mode "1" the first-entry interstitial runs only until showFunctionGuideDialog
                // stores "is_show_index"; mode "2" runs it on every creation.
                if (!SpUtils.getInstance().getBoolean("is_show_index")) {
                    app_process_1();
                }
                break;
            case "2":
                app_process_2();
                break;
        }

        newGromoreFeedAd = new NewGroMoreFeedAdManager(requireActivity(), "103636270", binding.frameContent, Gravity.CENTER);
        newGromoreFeedAd.loadAd();
    }

    /**
     * Returns hasGotToken and shows a long toast while it is still false, so callers can simply
     * return on false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getActivity(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * Toggles speech for the output text by clickNUm parity: an even count starts or resumes
     * playback and shows the pause icon, an odd count pauses and stores the pause result. Example:
     * after a pause returned 0 and speech has not finished, the next even tap calls resume(); if
     * onFinish has set isendSpeech (and reset the counter), it calls speek() to start over. Empty
     * output text only shows a toast and leaves the counter unchanged.
     */
    private void requestPalyAudiuPermiss() {
        if (!TextUtils.isEmpty(binding.editYi.getText().toString())) {
            clickNUm++;
            if (clickNUm % 2 == 0) {
                //开始或者继续播放

                if (isendSpeech) {
                    //所有播放结束
                    speek();
                    isendSpeech = false;
                } else {
                    if (pausrResult == 0) {
                        //已经暂停播放 继续播放
                        SpeakVoiceUtil.getInstance().resume();
                    } else {
                        speek();
                    }
                }
                binding.imgFanyiPlay.setImageResource(R.mipmap.ic_pause);
            } else {
                //暂停播放
                pausrResult = SpeakVoiceUtil.getInstance().pause();
                binding.imgFanyiPlay.setImageResource(R.mipmap.ic_play);
            }
        } else {
            ToastUtils.showShortToast("未找到朗读内容");
        }
    }

    private void initAction() {
        // Only onFinish acts: it marks speech as ended, resets the tap counter so the next tap
        // plays, and posts the play icon back through a
        // main-looper Handler, since view changes must happen on the UI thread whatever thread
        // delivers the callback.
        SpeakVoiceUtil.getInstance().onSpeechListener(new SpeechListener() {
            @Override
            public void onInitFinish() {

            }

            @Override
            public void onStart(Context context, String utteranceId) {

            }

            @Override
            public void onFinish(Context context, String utteranceId) {
                isendSpeech = true;
                clickNUm = 1;
                new Handler(getActivity().getMainLooper()).post(() -> binding.imgFanyiPlay.setImageResource(R.mipmap.ic_play));
            }

            @Override
            public void onProgress(Context context, String utteranceId, int length) {

            }

            @Override
            public void onError(Context context, String utteranceId, SpeechError speechError) {


            }

        });
    }

    private void initView(View v) {
        // app_process is read here rather than in initParams, which is why onCreateView calls
        // initView first.
        app_process = SpUtils.getInstance().getString("app_process");
        displayImageView = v.findViewById(com.baidu.ocr.ui.R.id.display_image_view);
        confirmResultContainer = v.findViewById(R.id.confirm_result_container);
        cropView = v.findViewById(com.baidu.ocr.ui.R.id.crop_view);
        cropContainer = v.findViewById(com.baidu.ocr.ui.R.id.crop_container);
        overlayView = v.findViewById(com.baidu.ocr.ui.R.id.overlay_view);
        // The crop container's confirm and cancel buttons drive the in-place crop flow; the rotate
        // button is looked up on the whole root view.
        cropContainer.findViewById(com.baidu.ocr.ui.R.id.confirm_button).setOnClickListener(cropConfirmButtonListener);
        cropContainer.findViewById(com.baidu.ocr.ui.R.id.cancel_button).setOnClickListener(cropCancelButtonListener);
        v.findViewById(com.baidu.ocr.ui.R.id.rotate_button).setOnClickListener(rotateButtonOnClickListener);
        binding.rvTakephoto.setOnClickListener(this);
        binding.rvLocal.setOnClickListener(this);
        binding.txtStart.setOnClickListener(this);
        binding.txtEnd.setOnClickListener(this);
        binding.imgClear.setOnClickListener(this);
        binding.txtYi.setOnClickListener(this);
        binding.txtOutput.setOnClickListener(this);
        binding.imgFanyiPlay.setOnClickListener(this);
        initLoadingDialog();

        // Source defaults to "auto" and target to "en" when nothing was stored; the keyboard
        // listener and onActivityResult read the same keys with the same defaults.
        String start = SpUtils.getInstance().getString("start_txttype", "auto");
        to = SpUtils.getInstance().getString("end_txttype", "en");

        binding.txtStart.setText(SetLanguages.RetrunLanguagesName(start));
        binding.txtEnd.setText(SetLanguages.RetrunLanguagesName(to));

        // INVISIBLE rather than GONE keeps the button's space in the layout, so hiding it does not
        // shift neighbouring views.
        if (isShowPlayBtn(to)) {
            binding.imgFanyiPlay.setVisibility(View.VISIBLE);
        } else {
            binding.imgFanyiPlay.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Single loading dialog shared by the translation requests; each request shows it and every
     * completion path dismisses it.
     */
    LoadingDailog dialog;

    private void initLoadingDialog() {
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("翻译中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
    }


    /**
     * Request codes 1 and 2 tell onActivityResult whether the language picker chose the source or
     * the target. The photo button needs both the OCR token and camera permission and opens
     * CameraActivity; the local button needs only media-image permission and opens the image
     * picker, both under REQUEST_CODE_PICK_IMAGE. Without permission, request_Permission asks for
     * it, and the user has to tap again after granting because the callbacks open nothing.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.txt_start) {

            Intent orignIntent = new Intent(getActivity(), StarLanguageActivity.class);
            startActivityForResult(orignIntent, 1);
        } else if (id == R.id.txt_end) {

            Intent purposeIntent = new Intent(getActivity(), StarLanguageActivity.class);
            startActivityForResult(purposeIntent, 2);
        } else if (id == R.id.img_clear) {
            binding.editYuan.setText("");
        } else if (id == R.id.txt_yi) {
            if (!TextUtils.isEmpty(binding.editYi.getText().toString())) {
                // Copies the output text to the system clipboard; an empty output shows a toast
                // instead.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE); // 得到一个剪切板的管理者（服务）
                cm.setText(binding.editYi.getText());
                ToastUtils.showShortToast("复制成功！");
            } else {
                ToastUtils.showShortToast("无复制内容！");
            }
        } else if (id == R.id.txt_output) {

            if (!TextUtils.isEmpty(binding.editYi.getText().toString())) {
                // share needs a Context for its strings and for startActivity, so the fragment's
                // activity is passed in.
                share(getActivity(), binding.editYi.getText().toString());
            } else {
                ToastUtils.showShortToast("无导出内容！");
            }
        } else if (id == R.id.img_fanyi_play) {

            requestPalyAudiuPermiss();
        } else if (id == R.id.rv_takephoto) {

            if (!checkTokenStatus()) {
                return;
            }
            if (XXPermissions.isGranted(requireActivity(), Permission.CAMERA)) {
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
            } else {
                request_Permission(requireActivity(), Permission.CAMERA, "相机", "需要获取您的相机权限用来拍照进行文字翻译");
            }
        } else if (id == R.id.rv_local) {

            if (XXPermissions.isGranted(requireActivity(), Permission.READ_MEDIA_IMAGES)) {
                Intent intent_locala = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent_locala, REQUEST_CODE_PICK_IMAGE);
            } else {
                request_Permission(requireActivity(), Permission.READ_MEDIA_IMAGES, "相册", "需要获取您的相册权限来选择图片");
            }
        }
    }

    /**
     * 授权管理
     */
    public void request_Permission(Activity activity, String req_permisson, final
    String permisson_name, String message) {
        // The explanatory tip is shown before the system prompt only while no flag is stored under
        // the permission's display name; that flag is written only when every requested permission
        // is granted, so a partial grant keeps the tip for next time.
        if (!SpUtils.getInstance().getBoolean(permisson_name)) {
            showPermissonTipsDialog(activity, message);
        }
        XXPermissions.with(activity).permission(req_permisson).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {

                // Both grant branches dismiss the tip and toast success; only the all-granted
                // branch persists the flag.
                if (pernissonTopdialog != null)
                    pernissonTopdialog.dismiss();

                if (!all) {
                    ToastUtils.showShortToast("获取 " + permisson_name + " 权限成功");
                } else {
                    SpUtils.getInstance().putBoolean(permisson_name, true);
                    ToastUtils.showShortToast("获取 " + permisson_name + " 权限成功");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

                // never means the system will no longer prompt, so the tip is replaced by a
                // non-cancelable dialog pointing the user to settings; an ordinary denial only
                // dismisses the tip.
                if (never) {
                    //不再询问了 引导用户去设置开启权限
                    if (pernissonTopdialog != null)
                        pernissonTopdialog.dismiss();

                    showDoNotAskAgainDialog(requireActivity(), req_permisson, permisson_name);

                } else {
                    if (pernissonTopdialog != null)
                        pernissonTopdialog.dismiss();
                }
            }
        });
    }

    /**
     * Last tip dialog shown by showPermissonTipsDialog; the permission callbacks dismiss it, and
     * it stays null until the first tip is shown.
     */
    private PermissoTipDialog pernissonTopdialog;

    /**
     * The tip cannot be dismissed by the user; it closes only when a permission callback dismisses
     * it.
     */
    public void showPermissonTipsDialog(Context context, String message) {
        pernissonTopdialog = new PermissoTipDialog(context);
        pernissonTopdialog.setPermissionMessage(message);
        pernissonTopdialog.show();
        pernissonTopdialog.setCancelable(false);
    }

    /**
     * Builds a non-cancelable dialog for the given permission telling the user to enable it in
     * settings.
     */
    public void showDoNotAskAgainDialog(Context context, String req_permisson, String
            permisson_name) {

        UserRefusedPermissonDialog DoNOtAskAgain_PermissionDialog = new UserRefusedPermissonDialog(context, req_permisson);
        DoNOtAskAgain_PermissionDialog.setPermissionMessage("您未授予 " + permisson_name + " 权限，请去设置中开启");
        DoNOtAskAgain_PermissionDialog.setCancelable(false);
        DoNOtAskAgain_PermissionDialog.show();
    }


    /**
     * Takes the reader-aloud's listener back after another screen (the result screen) replaced it.
     */
    @Override
    public void onResume() {
        super.onResume();
        initAction();
    }

    /**
     * The binding is cleared together with the view, so anything touching binding must run while
     * the view exists; the banner ad, if one was received, is destroyed here as well.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Releases the media player if one exists and tears down the speech engine that onCreateView
     * initialised.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        SpeakVoiceUtil.getInstance().Destroy();
    }

    /**
     * First-entry mode read from preferences: "1" and "2" choose the first-entry flow in
     * initParams, and in mode "1" closing the guide dialog continues to the agreement dialog.
     */
    private String app_process;

    /**
     * mTTAd holds the banner received in loadExpressAd so onDestroyView can destroy it.
     */
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;

    @SuppressLint("ResourceType")
    private void loadExpressAd(String codeID) {
        // Requests a single banner for the given slot id. On error the container is emptied; on
        // load the first ad gets a 30 second slide interval and its listener before render(), and
        // the view reaches the screen only in onRenderSuccess.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID) //广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(350, 0) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        //广告请求回调
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TAG", "banner广告onError" + code + message);
                binding.expressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    /**
     * Only onRenderSuccess acts, adding the rendered view to expressContainer.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                if (binding.expressContainer != null)
                    binding.expressContainer.addView(view);
            }
        });
    }

    /**
     * 第一次进入首页程
     */

    private String type_proces = "";

    /**
     * Sets the stage to the first-home interstitial and loads interstitial 2 with this fragment as
     * view listener. If the ad fails, the guide dialog appears unless "is_show_function_dialoh" is
     * set; if it shows, onAdClose handles the same stage with the same check, so both paths
     * converge on the guide.
     */
    public void app_process_1() {
        type_proces = "第一次进首页插屏";
        Log.e("qin", "第一次进入首页插屏触发");
        AdManager.INSTANCE.loadChapin(this.getActivity(), 2, this,
                new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(IAdView iAdView) {
                        if (isAdded() && getActivity() != null) {
                            if (!SpUtils.getInstance().getBoolean("is_show_function_dialoh")) {
                                showFunctionGuideDialog(requireActivity());
                            }
                        }
                    }
                });
    }

    /**
     * 第一次进入首页
     */
    public void app_process_2() {
        // Works like app_process_1, except that a failed interstitial shows the guide dialog
        // without checking "is_show_function_dialoh"; an ad that does show still goes through
        // onAdClose, which does check it.
        type_proces = "第一次进首页插屏";
        AdManager.INSTANCE.loadChapin(this.getActivity(), 2, this,
                new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(IAdView iAdView) {
                        if (isAdded() && getActivity() != null) {
                            showFunctionGuideDialog(requireActivity());
                        }
                    }
                });
    }

    /**
     * 第一次进入-功能弹窗
     */
    private void showFunctionGuideDialog(Context context) {
        // Storing "is_show_index" here stops mode "1" from replaying the first-entry interstitial
        // on later launches.
        SpUtils.getInstance().putBoolean("is_show_index", true);
        FunctionDialog dialog = new FunctionDialog(context);
        dialog.setCancelable(false);
        dialog.setOnGuideDialogListener(new FunctionDialog.onGuideDialogListener() {
            // Clicking the guide sets the guide-click stage and tries video ad 4. If it fails,
            // interstitial 6 follows under the after-click stage, and if that fails too the
            // agreement dialog shows; if the video does show, onAdShow records
            // "is_show_function_dialoh" and onAdClose continues the chain.
            @Override
            public void btnOnclick() {
                dialog.dismiss();
                type_proces = "功能弹窗点击";
                AdManager.INSTANCE.loadVideo(requireActivity(), 4, TxtTransFragment.this, new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(IAdView iAdView) {
                        if (isAdded() && getActivity() != null) {
                            //视频加载失败后再加载一个插屏
                            type_proces = "功能弹窗点击后插屏";
                            AdManager.INSTANCE.loadChapin(requireActivity(), 6, TxtTransFragment.this, new AdManager.AdLoadListener() {
                                @Override
                                public void onAdLoadFailed(IAdView iAdView) {
                                    if (isAdded() && getActivity() != null) {
                                        showAgreementtDialog();
                                    }
                                }
                            });
                        }
                    }
                });
            }

            // Closing the guide loads interstitial 5 under the close stage; on failure the
            // agreement dialog follows only in mode "1", matching what onAdClose does for the same
            // stage.
            @Override
            public void btnOnclose() {
                dialog.dismiss();
                type_proces = "功能弹窗关闭广告";
                AdManager.INSTANCE.loadChapin(requireActivity(), 5, TxtTransFragment.this, new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(IAdView iAdView) {
                        if (isAdded() && getActivity() != null) {
                            if (app_process.equals("1")) {
                                //进入下一步检查隐私协议
                                showAgreementtDialog();
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 隐私协议弹窗
     */
    private void showAgreementtDialog() {
        // Returns at once when the user has already agreed, or when the fragment is not attached
        // and requireActivity would throw. Agreeing stores "is_agreement2" and loads interstitial
        // 5 under a stage that onAdClose treats as the end of the chain; declining finishes the
        // host activity.
        if (SpUtils.getInstance().getBoolean("is_agreement2")) {
            return;
        }
        if (!isAdded() || isDetached())
            return;
        UserAgreementDialog dialog = new UserAgreementDialog(requireActivity());
        dialog.show();
        dialog.setPrivateId("您好(" + BaseModuleSpUtils.getInstance().getString("privacyId") + ")");
        dialog.setCancelable(false);
        dialog.setOnAgreementListener(new UserAgreementDialog.AgreementDialogListner() {
            @Override
            public void onDialogListener(Boolean isAg) {
                if (isAg) {
                    SpUtils.getInstance().putBoolean("is_agreement2", true);
                    type_proces = "特殊情况点击同意隐私的插屏";
                    AdManager.INSTANCE.loadChapin(requireActivity(), 5, TxtTransFragment.this, new AdManager.AdLoadListener() {
                        @Override
                        public void onAdLoadFailed(IAdView iAdView) {

                        }
                    });
                } else {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            }
        });
    }

    /**
     * onSkipped through onAdClick are required by IAdViewListener and do nothing here.
     */
    @Override
    public void onSkipped() {

    }

    @Override
    public void onLoad(IAdView iAdView) {

    }

    @Override
    public void onSuccess(IAdView iAdView) {

    }

    @Override
    public void onError(IAdView iAdView, @Nullable String s) {

    }

    @Override
    public void onTrigger(IAdView iAdView) {

    }

    @Override
    public void onAdShow(IAdView iAdView) {
        // Only the guide-click stage acts: once its video has shown, "is_show_function_dialoh" is
        // stored so the first-home interstitial no longer leads back to the guide dialog.
        switch (type_proces) {
            case "功能弹窗点击":
                SpUtils.getInstance().putBoolean("is_show_function_dialoh", true);
                break;
        }
    }

    @Override
    public void onAdClick(IAdView iAdView) {

    }

    @Override
    public void onLoadError(IAdView iAdView) {

    }

    @Override
    public void onAdClose(IAdView iAdView) {
        // Advances the first-entry chain by the stage that launched the closed ad: guide-click
        // moves on to interstitial 6 under the after-click stage, guide-close and after-click lead
        // to the agreement dialog (close only in mode "1"), the first-home stage leads to the
        // guide unless already recorded, and the agreement stage ends the chain. The attach check
        // comes first because several branches need the activity.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        switch (type_proces) {
            case "功能弹窗点击":
                type_proces = "功能弹窗点击后插屏";
                AdManager.INSTANCE.loadChapin(getActivity(), 6, TxtTransFragment.this, new AdManager.AdLoadListener() {
                    @Override
                    public void onAdLoadFailed(IAdView iAdView) {
                        showAgreementtDialog();
                    }
                });
                break;
            case "功能弹窗关闭广告":
                Log.i("qin", "onAdClose: 功能弹窗关闭广告" + app_process);
                if ("1".equals(app_process)) {
                    showAgreementtDialog();
                }
                break;
            case "功能弹窗点击后插屏":
                showAgreementtDialog();
                break;
            case "第一次进首页插屏":
                if (!SpUtils.getInstance().getBoolean("is_show_function_dialoh")) {
                    showFunctionGuideDialog(requireActivity());
                }
                break;
            case "特殊情况点击同意隐私的插屏":
                break;
        }
    }

    private void getTransResultDataForDiscern(String qstring, String start, String end) throws UnsupportedEncodingException {


        // Shows the loading dialog, then posts the text asynchronously; the declared exception can
        // only come from the String constructor that takes a charset name below.
        dialog.show();

        Random random = new Random();
        // salt is in the range 0 to 9999, and the same value must go into sign and into the salt
        // field.
        int salt = random.nextInt(10000);
        // App id and secret are decrypted at runtime by encryptStrUtils; only the app id is sent
        // as a form field, the secret enters only the signature.
        String appkey = encryptStrUtils.decryptPassword("sAyZutrdV50tArjc+xyc6sDnh9E8ydaq");// 填写你自己的APP KEY
        String security_str = encryptStrUtils.decryptPassword("klpfOpeDG+q/j7ZKaQxQyBz3Hf2B5bCu");
        // The signed text is app id, query, salt and secret concatenated in that order with no
        // separators; e.g. query "hello" with salt 42 hashes appid + "hello" + "42" + secret, so q
        // must carry exactly the text that was hashed.
        String paramsStr = appkey + qstring + salt + security_str;
        String sign = encryptStrUtils.md5(paramsStr);//获取md5加密后的结果
        final OkHttpClient okHttpClient = new OkHttpClient();

        //创建表单请求体
        RequestBody body = new FormBody.Builder()
                .add("q", new String(qstring.getBytes(), "utf-8"))
                .add("from", start)
                .add("to", end)
                .add("appid", appkey)
                .add("salt", String.valueOf(salt))
                .add("sign", sign)
                .build();
        Request request = new Request.Builder().url(System.getProperty("translate.url", "https://api.fanyi.baidu.com/api/trans/vip/translate")).post(body).build();
        // enqueue runs the call on the HTTP client's own threads, which is why the failure path
        // posts its toast and dismissal to the main looper.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Nothing is shown once the screen has been left.
                if (getActivity() == null) return;
                new Handler(getActivity().getMainLooper()).post(() -> {
                    ToastUtils.showShortToast("翻译失败，请重新试试哦" + e.getMessage());
                    dialog.dismiss();
                });

            }

            //提交成功后会调用onResponse（）方法，我们需要判断服务器返回的异常，这样有利于排查错误
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //返回的json格式数据
                String responseStr = response.body().string();
                Log.e("TAG", responseStr + "onResponse");
                if (getActivity() == null) return;
                // Any body containing "error_code" is treated as a failure without parsing;
                // otherwise the JSON is mapped onto TransResBean.
                if (responseStr.contains("error_code")) {
                    new Handler(getActivity().getMainLooper()).post(() -> {
                        ToastUtils.showShortToast("翻译失败，请重新试试哦");
                        dialog.dismiss();
                    });
                } else {
                    Gson gson = new Gson();
                    TransResBean transResBean = gson.fromJson(responseStr, TransResBean.class);
                    List<TransResBean.TransResultBean> list = transResBean.getTrans_result();

                    if (null != list && list.size() > 0) {
                        StringBuilder mBuilder = new StringBuilder();

                        // Segments are joined in order with no separator and shown with a
                        // two-space prefix; e.g. dst values "Hello" and "World" become "
                        // HelloWorld".
                        for (int i = 0; i < list.size(); i++) {
                            TransResBean.TransResultBean transResultBean = list.get(i);
                            mBuilder.append(transResultBean.getDst());
                        }
                        Log.e("qin", mBuilder.toString());
                        new Handler(getActivity().getMainLooper()).post(() -> {
                            dialog.dismiss();
                            // The tab's view may be gone by now (another tab was chosen).
                            if (binding != null) binding.editYi.setText("  " + mBuilder.toString());
                        });

                        // After a successful translation, interstitial 14 is loaded with this
                        // fragment as listener; type_proces is not changed, so onAdClose handles
                        // it under whatever stage was set last.
                        AdManager.INSTANCE.loadChapin(getActivity(), 14, TxtTransFragment.this,
                                new AdManager.AdLoadListener() {
                                    @Override
                                    public void onAdLoadFailed(IAdView iAdView) {

                                    }
                                });

                    } else {
                        // A parse with no segments shows the same failure toast as an error body.
                        new Handler(getActivity().getMainLooper()).post(() -> {
                            ToastUtils.showShortToast("翻译失败，请重新试试哦");
                            dialog.dismiss();
                        });

                    }
                }
            }
        });
    }

    /**
     * 请求服务器是否被扣量
     */
    private void deductionPost(String qstring) {

        // Sends the text with the common parameter map from MapUtils to the app server; a
        // successful flag shows the text itself in the output field with the same two-space
        // prefix, otherwise showVipPayDialog is called. The loading dialog is dismissed on every
        // outcome.
        Map<String, String> hash_map = MapUtils.getCurrencyMap();
        hash_map.put("q", qstring);

        HttpUtils.getInstance().post("https://test.example/app/fanyi.to_words", hash_map,
                new BaseCallback<TransBaseBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, TransBaseBean transBaseBean) {
                        Log.e("TAG", transBaseBean.toString() + "正确还是" + transBaseBean.isIssucc());
                        dialog.dismiss();
                        if (transBaseBean.isIssucc()) {
                            //返回数据无异常，显示结果
                            binding.editYi.setText("  " + qstring);
                        } else {
                            //返回数据有异常，弹窗去支付
                            showVipPayDialog();
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        dialog.dismiss();
                    }
                });
    }

    private void showVipPayDialog() {
    }

    /**
     * 分享功能
     *
     * @param context     上下文对象
     * @param shareString 分享文本
     */
    public static void share(Context context, String shareString) {
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not an activity;
        // the subject and the chooser title both use R.string.action_share.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.action_share));
        intent.putExtra(Intent.EXTRA_TEXT, shareString);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));

    }


    private void speek() {
        // Text under 500 characters is spoken in one call; longer text is split into 500-character
        // chunks, each wrapped in a SpeechSynthesizeBag whose utterance id is its index, and
        // queued with batchSpeak. Example: 1200 characters give chunks of 500, 500 and 200 with
        // ids "0", "1", "2"; exactly 500 characters take the split path and yield one chunk.
        if (binding.editYi.getText().toString().length() < 500) {
            SpeakVoiceUtil.getInstance().speak(binding.editYi.getText().toString());
        } else {
            List<String> liststr = getStrList(binding.editYi.getText().toString(), 500);
            List<SpeechSynthesizeBag> list = new ArrayList<>();
            for (int i = 0; i < liststr.size(); i++) {
                SpeechSynthesizeBag speechSynthesizeBag = SpeakVoiceUtil.getInstance().getSpeechSynthesizeBag(liststr.get(i), String.valueOf(i));
                list.add(speechSynthesizeBag);

            }
            SpeakVoiceUtil.getInstance().batchSpeak(list);
        }

    }

    public List<String> getStrList(String inputString, int length) {
        // The chunk count is the length divided by the chunk size, rounded up: 1200 / 500 is 2
        // remainder 200, so 3. An empty string gives 0 chunks and an empty list.
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        return getStr(inputString, length, size);
    }

    public List<String> getStr(String inputString, int length, int size) {
        List<String> list = new ArrayList<String>();
        // Chunk i spans from i*length up to (i+1)*length, with the last one clamped to the string
        // end by substring.
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length, (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    public String substring(String str, int f, int t) {
        // Returns null when the start is past the end and clamps an end beyond the length; with
        // the count from getStrList every chunk starts below the length, so that path never yields
        // null.
        if (f > str.length())
            return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    private boolean isShowPlayBtn(String to) {
        boolean rt = false;
        // Only the "en", "zh" and "auto" targets show the play button.
        if (to.equals("en") || to.equals("zh") || to.equals("auto")) {
            rt = true;
        }
        return rt;
    }


    //初始化token
    private void initAccessToken() {
        // Requests the OCR access token asynchronously; success sets hasGotToken, and an error
        // leaves it false so the camera button keeps showing the token toast.
        OCR.getInstance(getActivity()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();

            }
        }, getActivity()); // 上下文。
    }

    private void showTakePicbture() {
        // Hides both OCR containers and shows the main scroll view again, returning from the crop
        // flow.
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        binding.nestScrollviewTxtfragment.setVisibility(View.VISIBLE);
    }


    private void showOptionPickerView() {


        // Opens a three-column picker preselected with the indices saved last time. On selection
        // the three indices are saved, the first and third columns are mapped from display names
        // to language codes (the middle column is only stored), the frame is cropped again into
        // displayImageView, and doConfirmResult runs with those codes.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                SpUtils.getInstance().putInt("select_condition_1", options1);
                SpUtils.getInstance().putInt("select_condition_2", option2);
                SpUtils.getInstance().putInt("select_condition_3", options3);


                String start = SetLanguages.setlanguagesData1().get(options1);
                String end = SetLanguages.setlanguagesData3().get(options3);


                String start_str = SetLanguages.RetrunLanguagesType(start);

                String end_str = SetLanguages.RetrunLanguagesType(end);


                Rect frameRect = overlayView.getFrameRect();
                Bitmap bitmap = cropView.crop(frameRect);
                displayImageView.setImageBitmap(bitmap);
                doConfirmResult(start_str, end_str);
            }
        }).isDialog(true)
                .build();
        pvOptions.setSelectOptions(SpUtils.getInstance().getInt("select_condition_1"), SpUtils.getInstance().getInt("select_condition_2"), SpUtils.getInstance().getInt("select_condition_3"));
        pvOptions.setNPicker(SetLanguages.setlanguagesData1(), SetLanguages.setlanguagesData2(), SetLanguages.setlanguagesData3());
        pvOptions.show();

    }


    private void doConfirmResult(String start, String end) {
        // Runs on the camera thread pool so JPEG compression at quality 100 stays off the UI
        // thread. The bitmap is whatever displayImageView holds, so the crop must be set before
        // this runs; a write failure is only logged and TranslateResultActivity is still started
        // with the from/to codes in the "trans_bundle" extra.
        CameraThreadPool.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), TranslateResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", start);
                bundle.putString("to", end);
                intent.putExtra("trans_bundle", bundle);
                startActivity(intent);
            }
        });
    }


    private void showCrop() {
        // Shows the crop container while keeping the confirm container hidden; hiddenMainLayout
        // then hides the main content behind it.
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
    }

    private void hiddenMainLayout() {
        binding.nestScrollviewTxtfragment.setVisibility(View.INVISIBLE);
    }

    /**
     * Resolves a content URI to a file path through the DATA column of its first row; if the query
     * throws or returns no cursor, the URI's own path is used.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String filePath;
        if (cursor == null) {
            filePath = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            filePath = cursor.getString(idx);
            cursor.close();
        }
        return filePath;
    }

    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {

        }

        @Override
        public void keyBoardHide(int height) {
            // Hiding the soft keyboard is the translation trigger: non-empty source text is sent
            // with the stored source and target codes, using the same defaults as initView.
            if (!TextUtils.isEmpty(binding.editYuan.getText().toString())) {
                String start = SpUtils.getInstance().getString("start_txttype", "auto");
                String end = SpUtils.getInstance().getString("end_txttype", "en");
                try {
                    getTransResultDataForDiscern(binding.editYuan.getText().toString(), start, end);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    private View.OnClickListener cropConfirmButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Crops the overlay frame into displayImageView first so a bitmap exists before the
            // language picker opens.
            Rect frameRect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.crop(frameRect);
            displayImageView.setImageBitmap(bitmap);
            showOptionPickerView();
        }
    };

    private View.OnClickListener cropCancelButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the crop view's file and returns to the main layout.
            cropView.setFilePath(null);
            showTakePicture();

        }
    };

    private void showTakePicture() {
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        binding.nestScrollviewTxtfragment.setVisibility(View.VISIBLE);
    }


    private View.OnClickListener rotateButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap rotates the image in the crop view by 90 degrees.
            cropView.rotate(90);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 come from the language picker, and a null intent, e.g. after pressing
        // back, changes nothing. A result is stored and shown, then the source text is translated
        // again at once if present, otherwise a prompt toast appears; the target branch also
        // updates to and the play button. The image-pick code loads the chosen file into the crop
        // view and swaps the main layout for the crop container.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String result = data.getStringExtra("language_result");
                    binding.txtStart.setText(SetLanguages.RetrunLanguagesName(result));
                    SpUtils.getInstance().putString("start_txttype", result);
                    if (!TextUtils.isEmpty(binding.editYuan.getText().toString())) {
                        // Values are read back from preferences right after storing, so the
                        // request pairs the new source with the saved target.
                        String start = SpUtils.getInstance().getString("start_txttype", "auto");
                        String end = SpUtils.getInstance().getString("end_txttype", "en");
                        try {
                            getTransResultDataForDiscern(binding.editYuan.getText().toString(), start, end);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showShortToast("请输入翻译内容");
                    }
                }
                break;
            case 2:

                if (data != null) {
                    String result = data.getStringExtra("language_result");
                    // to is read from the same extra as result, so both hold the same code.
                    to = data.getStringExtra("language_result");
                    if (isShowPlayBtn(to)) {
                        binding.imgFanyiPlay.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgFanyiPlay.setVisibility(View.INVISIBLE);
                    }
                    binding.txtEnd.setText(SetLanguages.RetrunLanguagesName(result));
                    SpUtils.getInstance().putString("end_txttype", result);
                    if (!TextUtils.isEmpty(binding.editYuan.getText().toString())) {
                        String start = SpUtils.getInstance().getString("start_txttype", "auto");
                        String end = SpUtils.getInstance().getString("end_txttype", "en");
                        try {
                            getTransResultDataForDiscern(binding.editYuan.getText().toString(), start, end);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showShortToast("请输入翻译内容");
                    }
                }
                break;
            case REQUEST_CODE_PICK_IMAGE:
                // Only a RESULT_OK result is handled; the picked URI is resolved to a file path
                // before the crop view loads it.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();

                    cropView.setFilePath(getRealPathFromURI(uri));
                    showCrop();
                    hiddenMainLayout();

                }
                break;
            default:
                break;
        }
    }
}
