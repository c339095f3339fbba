/*
 * Shows the translated text of an image and lets the user hear, copy or share it. On start it
 * reads source and target language keys from the intent bundle and sends the image at
 * FileUtil.getSaveFile to an OCR translation client. It writes the combined translation into
 * editContent while a loading dialog is up. The play button toggles speech through the shared
 * SpeakVoiceUtil instance; clickNUm, pausrResult and isendSpeech together decide between starting,
 * resuming and pausing. Text of 500 characters or more is split into chunks and queued as a batch.
 * An interstitial ad is requested on start and again after a successful result.
 */
package com.drarorix.trans_project.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.baidu.translate.ocr.OcrCallback;
import com.baidu.translate.ocr.OcrClient;
import com.baidu.translate.ocr.OcrClientFactory;
import com.baidu.translate.ocr.entity.OcrContent;
import com.baidu.translate.ocr.entity.OcrResult;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.pritelor.ad.mds.IAdView;
import com.pritelor.ad.mds.manager.AdManager;
import com.moli68.library.callback.BaseCallback;
import com.moli68.library.http.HttpUtils;
import com.moli68.library.util.MapUtils;
import com.moli68.library.util.PermissionUtils;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.trans_project.util.SpeakVoiceUtil;
import com.drarorix.transprj.trans_project.activity.BaseActivity;
import com.drarorix.transprj.trans_project.bean.TransBaseBean;
import com.drarorix.transprj.trans_project.databinding.ActivityTranslateResultBinding;
import com.drarorix.transprj.trans_project.dialog.PermissionDialog;
import com.drarorix.transprj.trans_project.listener.SpeechListener;
import com.drarorix.transprj.trans_project.util.FileUtil;
import com.drarorix.transprj.trans_project.util.encryptStrUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class TranslateResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * initViews passes this binding's root to setContentView, which replaces any content set
     * earlier, so all view access goes through it.
     */
    private ActivityTranslateResultBinding binding;

    /**
     * Loading dialog created and shown in initViews. The OCR callback dismisses it; it can also be
     * cancelled by back or an outside touch.
     */
    LoadingDailog dialog;

    @Override
    protected int getLayouId() {
        return com.drarorix.transprj.trans_project.R.layout.activity_translate_result;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityTranslateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.headBack.setVisibility(View.VISIBLE);
        binding.title.headBack.setImageResource(com.drarorix.transprj.trans_project.R.mipmap.back);
        binding.title.headRelative.setBackgroundColor(getResources().getColor(com.drarorix.transprj.trans_project.R.color.main_color));
        binding.title.headCenterTitle.setText("翻译结果");

        binding.title.headBack.setOnClickListener(this);

        binding.rvPlay.setOnClickListener(this);
        binding.rvCopy.setOnClickListener(this);
        binding.rvPutout.setOnClickListener(this);
        initLoadingDialog();
    }

    /**
     * Shown immediately, so it is already visible when initDatas starts the OCR request.
     */
    private void initLoadingDialog() {
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(TranslateResultActivity.this)
                .setMessage("翻译中...")
                .setCancelable(true)
                .setCancelOutside(true);
        dialog = loadBuilder.create();
        dialog.show();
    }

    /**
     * The intent must carry a "trans_bundle" extra, because getBundleExtra returns null when it is
     * missing and the getString calls would then throw. If either key is empty no OCR runs and the
     * loading dialog stays until the user cancels it. The ad request happens in both cases.
     */
    @Override
    protected void initDatas() {
        Bundle bundle = getIntent().getBundleExtra("trans_bundle");
        String fromLanguageKey = bundle.getString("from");
        String toLanguageKey = bundle.getString("to");

        if (!TextUtils.isEmpty(fromLanguageKey) && !TextUtils.isEmpty(toLanguageKey)) {
            getDiscernResultDataForTrans(fromLanguageKey, toLanguageKey);
        }
        showAd_chapin();
    }

    @Override
    protected void initAction() {
        // onFinish sets isendSpeech so the next play press restarts speech instead of resuming,
        // and resets the press counter so that press plays. It posts the icon and label reset to
        // the main looper so the view changes run on the UI thread whatever thread delivers the
        // callback.
        SpeakVoiceUtil.getInstance().onSpeechListener(new SpeechListener() {
            @Override
            public void onFinish(Context context, String utteranceId) {
                isendSpeech = true;
                clickNUm = 1;
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        binding.imgPlay.setImageResource(com.drarorix.transprj.trans_project.R.mipmap.ic_paly);
                        binding.txtPlay.setText("播放");
                    }
                });

            }

            @Override
            public void onError(Context context, String utteranceId, SpeechError speechError) {
            }

            @Override
            public void onInitFinish() {

            }

            @Override
            public void onStart(Context context, String utteranceId) {

            }

            @Override
            public void onProgress(Context context, String utteranceId, int progress) {
            }
        });

    }

    /**
     * Sends the text as "q" together with the common parameter map, and dismisses the loading
     * dialog on success, failure and error alike.
     */
    private void deductionPost(String content) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("q", content);
        HttpUtils.getInstance().post("http://test.service.example/app/fanyi.to_words", map, new BaseCallback<TransBaseBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, TransBaseBean bean) {
                dialog.dismiss();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Both client credentials are passed through decryptPassword before use. The image file is
     * whatever FileUtil.getSaveFile points to when this runs.
     */
    private void getDiscernResultDataForTrans(String fromLanguageKey, String toLanguageKey) {
        final OcrClient client = OcrClientFactory.create(
                this,
                encryptStrUtils.decryptPassword("sAyZutrdV50tArjc+xyc6sDnh9E8ydaq"),
                encryptStrUtils.decryptPassword("klpfOpeDG+q/j7ZKaQxQyBz3Hf2B5bCu"));

        String imgPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
        // 使用这个创建一个待OCR处理的文件
        File imgFile = new File(imgPath);

        client.getOcrResult(fromLanguageKey, toLanguageKey, imgFile, new OcrCallback() {
            @Override
            public void onOcrResult(OcrResult result) {
                // Dismissing first closes the dialog on every path, including error codes and a
                // null result.
                dialog.dismiss();
                // toResultString accepts null, so this log line runs before the null check.
                Log.e("TAG", toResultString(result));
                if (result != null) {
                    if (result.getError() == 0) {
                        dialog.dismiss();
                        // OCR完成，result包含ocr结果
                        binding.editContent.setText("  " + result.getSumDst());
                        showAd_chapin();


                    } else {
                        // 处理常见异常
                        int error = result.getError();
                        // Each known error code gets its own toast, and the code is appended to
                        // every message. For example, 54003 shows the rate-limit text followed by
                        // "54003". Unlisted codes fall to the default message.
                        switch (error) {

                            case 52001:
                                ToastUtils.showShortToast("请求超时，请重新再试" + result.getError());
                                break;
                            case 58001:
                                ToastUtils.showShortToast("请选择正确的原文或者译文语种" + result.getError());
                                break;

                            case 54005:
                                ToastUtils.showShortToast("请求内容过长或请求频繁，3s后再试" + result.getError());
                                break;
                            case 54003:
                                ToastUtils.showShortToast("访问频率受限，降低您的访问频率" + result.getError());
                                break;
                            case 54004:
                                ToastUtils.showShortToast("系统出错，通知客服解决" + result.getError());
                                break;
                            default:
                                ToastUtils.showShortToast("翻译识别，请重新试试" + result.getError());
                                break;

                        }
                    }
                } else {
                    ToastUtils.showShortToast("识别出错，请重新试试");

                }


            }
        });
    }

    /**
     * Builds a multi-line debug string of every result field for logging. A null result gives
     * "null".
     */
    private static String toResultString(OcrResult result) {
        if (result == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("OcrResult{\n");
        builder.append("   error=").append(result.getError()).append(",\n");
        builder.append("   errorMsg=").append(result.getErrorMsg()).append(",\n");
        builder.append("   from='").append(result.getFrom()).append(",\n");
        builder.append("   to='").append(result.getTo()).append(",\n");
        builder.append("   contents=").append(toContentsString(result.getContents())).append(",\n");
        builder.append("   sumSrc='").append(result.getSumSrc()).append(",\n");
        builder.append("   sumDst='").append(result.getSumDst()).append("\n");
        builder.append('}');
        return builder.toString();
    }

    /**
     * Null or empty lists give "[]". Otherwise the items are joined with ", ", so two contents
     * give "[A, B]", where each item comes from toContentString.
     */
    private static String toContentsString(List<OcrContent> contents) {
        if (contents == null) {
            return "[]";
        }

        Iterator<OcrContent> iterator = contents.iterator();
        if (!iterator.hasNext()) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('[');
        // The loop only ends through the return once the iterator is exhausted. The earlier
        // hasNext check makes the first next() call valid.
        while (true) {
            OcrContent content = iterator.next();
            builder.append(toContentString(content));
            if (!iterator.hasNext()) {
                return builder.append(']').toString();
            }
            builder.append(", ");
        }
    }

    /**
     * getRect() is dereferenced, so every non-null content must carry a rect.
     */
    private static String toContentString(OcrContent content) {
        if (content == null) {
            return "null";
        }
        return "\n OcrContent{" +
                "src='" + content.getSrc() + ", " +
                "dst='" + content.getDst() + ", " +
                "rect=" + content.getRect().toString() + ", " +
                "lineCount=" + content.getLineCount() +
                '}';
    }

    /**
     * Becomes true when the speech listener reports a finished utterance, and false again once
     * the next play press starts over. While it is false, a play press may resume paused speech
     * instead of starting over.
     */
    private boolean isendSpeech = false;

    /**
     * The back arrow sets RESULT_OK before finishing, matching onBackPressed, so the caller sees
     * the same result either way.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.drarorix.transprj.trans_project.R.id.head_back) {
            setResult(RESULT_OK);
            finish();
        } else if (id == com.drarorix.transprj.trans_project.R.id.rv_play) {
            if (!TextUtils.isEmpty(binding.editContent.getText().toString())) {
                // clickNUm starts at 1, so the first press makes it 2 (even) and plays, the second
                // makes it 3 (odd) and pauses, and so on alternately.
                clickNUm++;
                if ((clickNUm % 2) == 0) {  // 偶数播放
                    if (isendSpeech == true) {
                        speek();
                        isendSpeech = false;
                    } else {
                        // Only a pause() return of 0 leads to resume(). Any other value, including
                        // the initial 1 before any pause, restarts with speek().
                        if (pausrResult == 0) {
                            SpeakVoiceUtil.getInstance().resume();
                        } else {
                            speek();
                        }
                    }
                    binding.imgPlay.setImageResource(com.drarorix.transprj.trans_project.R.mipmap.ic_pause);
                    binding.txtPlay.setText("暂停");

                } else {// 奇数暂停
                    pausrResult = SpeakVoiceUtil.getInstance().pause();
                    binding.imgPlay.setImageResource(com.drarorix.transprj.trans_project.R.mipmap.ic_paly);
                    binding.txtPlay.setText("播放");
                }
            } else {
                ToastUtils.showShortToast("未找到朗读内容");
            }
        } else if (id == com.drarorix.transprj.trans_project.R.id.rv_putout) {
            if (!TextUtils.isEmpty(binding.editContent.getText().toString())) {
                share(this, binding.editContent.getText().toString());
            } else {
                ToastUtils.showShortToast("暂无内容可导出");
            }
        } else if (id == com.drarorix.transprj.trans_project.R.id.rv_copy) {
            // Copies whatever the field holds, even when it is empty.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setText(binding.editContent.getText());
            Toast.makeText(this, "复制成功。", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Press counter whose parity picks play (even) or pause (odd).
     */
    private int clickNUm = 1;
    /**
     * Last value returned by SpeakVoiceUtil.pause(); it starts at 1 so the first play never
     * resumes.
     */
    private int pausrResult = 1;

    /**
     * Splits the string into ceil(length/size) pieces. For example, 1200 characters with length
     * 500 give size 3: [0,500), [500,1000) and [1000,1200). length must be positive, or the
     * division throws.
     */
    public List<String> getStrList(String inputString, int length) {
        int size = inputString.length() / length;
        if (inputString.length() % length != 0) {
            size += 1;
        }
        return getStr(inputString, length, size);
    }

    public List<String> getStr(String inputString, int length,
                               int size) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length,
                    (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    /**
     * Returns null when f is past the end and clamps t to the string length. With sizes from
     * getStrList, f is always below the length, so null never reaches the list there.
     */
    public String substring(String str, int f, int t) {
        if (f > str.length())
            return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    /**
     * Sends the text as a text/plain ACTION_SEND. The action_share string is used both as the
     * subject and as the chooser title.
     */
    public static void share(Context context, String result) {
        Intent shareInt = new Intent(Intent.ACTION_SEND);
        shareInt.setType("text/plain");
        shareInt.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(com.drarorix.transprj.trans_project.R.string.action_share));
        shareInt.putExtra(android.content.Intent.EXTRA_TEXT, result);
        shareInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareInt, context.getString(com.drarorix.transprj.trans_project.R.string.action_share)));
    }

    /**
     * Request code that onRequestPermissionsResult filters on.
     */
    private final int mRequestCodeSpeek = 101;


    protected Handler mainHandler;

    /**
     * Text under 500 characters is spoken in one call. Otherwise it is cut into 500-character
     * pieces, each wrapped with its index as the utterance id, and queued together. For example,
     * 1200 characters become bags "0", "1" and "2". Exactly 500 characters takes the batch path as
     * a single bag.
     */
    private void speek() {
        if (binding.editContent.getText().toString().length() < 500) {
            SpeakVoiceUtil.getInstance().speak(binding.editContent.getText().toString());
        } else {
            List<String> maxtext = getStrList(binding.editContent.getText().toString(), 500);
            List<SpeechSynthesizeBag> speechSynthesizeBags = new ArrayList<>();
            for (int i = 0; i < maxtext.size(); i++) {
                SpeechSynthesizeBag speechSynthesizeBag = SpeakVoiceUtil.getInstance().getSpeechSynthesizeBag(maxtext.get(i), String.valueOf(i));
                speechSynthesizeBags.add(speechSynthesizeBag);

            }
            SpeakVoiceUtil.getInstance().batchSpeak(speechSynthesizeBags);
        }
    }


    /**
     * Stops the reading when this screen is destroyed; the shared speech instance stays for the
     * text tab.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeakVoiceUtil.getInstance().stop();
    }
    @Override
    public void onBackPressed() {
        this.setResult(RESULT_OK);
        super.onBackPressed();
    }
    /**
     * Handles only the speech request code and checks the READ_EXTERNAL_STORAGE grant. Granted
     * clears the cancel flag and initializes speech. Denied sets
     * isCancel_PERMISSIONS_EXTERNAL_STORAGE. Denied with "don't ask again" sets the separate _ALL
     * key and shows PermissionDialog.CancelSpeed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == mRequestCodeSpeek) {
            PermissionUtils.onRequestPermissionResult(TranslateResultActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", false);
                    SpeakVoiceUtil.getInstance().init(TranslateResultActivity.this);

                    ToastUtils.showShortToast("已获得朗读权限");
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE", true);
                    ToastUtils.showShortToast("已拒绝朗读权限");
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    SpUtils.getInstance().putBoolean("isCancel_PERMISSIONS_EXTERNAL_STORAGE_ALL", true);
                    PermissionDialog.CancelSpeed(TranslateResultActivity.this);
                }
            });
        }

    }
    /**
     * Requests an interstitial ad with type 2 and no extra argument. Load failures are ignored.
     * Since initDatas and a successful OCR both call this, one screen visit can request two ads.
     */
    private void showAd_chapin() {
        AdManager.INSTANCE.loadChapin(this, 2, null, new AdManager.AdLoadListener() {
            @Override
            public void onAdLoadFailed(IAdView ad) {

            }
        });

    }
}
