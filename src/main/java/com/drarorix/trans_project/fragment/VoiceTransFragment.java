/*
 * Runs a two-way voice translation screen: holding the left or right button records speech in one
 * of two chosen languages, and the recognition client returns text plus its translation. Each
 * result is saved through LitePal and appended to the shared mDatas list that the RecyclerView
 * adapter renders. Language choices, permission flags and a usage counter live in SpUtils
 * preferences, which the touch handlers, result callback and language picker all read and write.
 * The touch handlers set btnType on release; the recognition callback later reads it to tag which
 * side spoke. onViewCreated must build the views and list before the client, because its callback
 * writes into mDatas and mAdapter.
 */
package com.drarorix.trans_project.fragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.baidu.translate.asr.OnRecognizeListener;
import com.baidu.translate.asr.OnTTSPlayListener;
import com.baidu.translate.asr.TransAsrClient;
import com.baidu.translate.asr.TransAsrConfig;
import com.baidu.translate.asr.data.RecognitionResult;
import com.pritelor.ad.mds.IAdView;
import com.pritelor.ad.mds.manager.AdManager;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.trans_project.adapter.RecorderAdapter;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.activity.EndVoiceLanguageActivity;
import com.drarorix.transprj.trans_project.bean.SpeakDataBean;
import com.drarorix.transprj.trans_project.databinding.FrgmentVoicetransBinding;
import com.drarorix.transprj.trans_project.dialog.PermissionDialog;
import com.drarorix.transprj.trans_project.dialog.PermissoTipDialog;
import com.drarorix.transprj.trans_project.dialog.PopupWindowList;
import com.drarorix.transprj.trans_project.fragment.BaseFragment;
import com.drarorix.transprj.trans_project.util.FileUtil;
import com.drarorix.transprj.trans_project.util.PermissionUtils;
import com.drarorix.transprj.trans_project.util.SetLanguages;
import com.drarorix.transprj.trans_project.view.DialogManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Fragment hosting the voice conversation list; it also handles clicks on the two language labels.
 */
public class VoiceTransFragment extends BaseFragment implements View.OnClickListener {
    private FrgmentVoicetransBinding binding;
    private RecyclerView mListView;
    private List<SpeakDataBean> mDatas;
    private RecorderAdapter mAdapter;
    private TransAsrClient client;
    private String final_result;

    /**
     * Side of the last released recording button, 0 for left and 1 for right; the recognition
     * callback copies it into isFrom.
     */
    private int btnType;
    private LoadingDailog dialog;
    private DialogManager mDialogManager;
    private PopupWindowList mPopupWindowList;
    private PermissoTipDialog pernissonTopdialog;
    private VoiceTransFragment voiceTransFragment;
    /**
     * Request code matched in onRequestPermissionsResult to route the record-audio result.
     */
    private static final int PERMISSIONS_RECORD_AUDIO = 111;
    /**
     * Loaded from preferences in initView; saveNoVipUseCount increments the stored value itself
     * rather than this field.
     */
    private int noVipUseCount;
    /**
     * Static, so it is shared by every instance in the process; this class only ever sets it to
     * true, so the denied-permission tip shows at most once per process from the buttons.
     */
    public static boolean isShow=false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so later methods and onActivityResult can reach the labels, buttons
        // and list.
        binding = FrgmentVoicetransBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView sets mListView, which setListViewAdapter needs, and the client
        // callback uses mDatas, mAdapter and dialog.
        initView();
        setListViewAdapter();
        initTransAsrClient();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // Cancellable loading dialog; the recognition callback dismisses it whenever any result
        // arrives.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("翻译中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        // Shows and hides the recording indicator between press and release.
        mDialogManager = new DialogManager(getActivity());
    }

    private void initTransAsrClient() {
        String appKey = "YOUR_APP_ID";
        String secretKey = "YOUR_SECRET_KEY";
        final TransAsrConfig asrConfig = new TransAsrConfig(appKey, secretKey);
        // With auto-play on, the client may speak the translation after each recognition, and list
        // items can replay it later through client.play with the stored id.
        asrConfig.setAutoPlayTts(true);
        client = new TransAsrClient(getActivity(), asrConfig);
        //识别语音回调
        client.setRecognizeListener(new OnRecognizeListener() {
            // Only id 0 is handled; a result with another id is ignored, apart from closing the
            // loading dialog.
            @Override
            public void onRecognized(int id, RecognitionResult recognitionResult) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (id == 0) {
                    // Error 0 means success: build a SpeakDataBean from the recognized text,
                    // translation and id, persist it, then append it to the list.
                    if (recognitionResult.getError() == 0) {
                        SpeakDataBean dataBean = new SpeakDataBean();
                        dataBean.setSpeakStr(recognitionResult.getAsrResult());
                        dataBean.setRecognitionId(recognitionResult.getId());
                        Log.e("TAG", "这里" + recognitionResult.getErrorMsg() + "/" + recognitionResult.getError() + "/" + recognitionResult.getAsrResult() + "/" + recognitionResult.getTransResult());
                        dataBean.setTransResult(recognitionResult.getTransResult());
                        // btnType was set on the last button release, so a left press gives isFrom
                        // 0 and a right press gives isFrom 1.
                        dataBean.setIsFrom(btnType == 0 ? 0 : 1);
                        // Saving before adding gives the bean a database id, which a later
                        // long-press delete passes to DataSupport.delete.
                        dataBean.save();
                        mDatas.add(dataBean);
                        mAdapter.notifyDataSetChanged();
                        // mDatas is the same list the adapter holds, so after notifyDataSetChanged
                        // the new last index, size minus one, is scrolled into view.
                        mListView.smoothScrollToPosition(mDatas.size() - 1);
                        showAd_chapin();
                        // Adds one to the stored use count on every successful recognition; the
                        // argument does not change the result.
                        saveNoVipUseCount(noVipUseCount);
                    } else {
                        // On error, the two button languages are compared: if they match, e.g.
                        // both zh, a different-languages toast is shown, otherwise a
                        // no-voice-heard toast.
                        String startType = SpUtils.getInstance().getString("left_btn_type", "zh");
                        String endType = SpUtils.getInstance().getString("right_btn_type", "en");
                        if (startType.equals(endType)) {
                            ToastUtils.showShortToast("请选择两种不同语言语翻译哦");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            ToastUtils.showShortToast("未识别到您的声音,请长按重新试试哦");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voiceTransFragment = this;
    }

    private void initView() {
        // Defaults are zh for the source side and en for the target side whenever preferences hold
        // no value.
        noVipUseCount = SpUtils.getInstance().getInt("no_vip_use_count");
        String startLanguage = SpUtils.getInstance().getString("start_voic_txttype", "zh");
        String endLanguage = SpUtils.getInstance().getString("end_voice_txttype", "en");
        binding.txtStart.setOnClickListener(this);
        // Labels read start_voic_txttype and end_voice_txttype, while the button captions read
        // left_btn_type and right_btn_type; onActivityResult writes each pair together so they
        // stay in step.
        binding.txtStart.setText(SetLanguages.RetrunLanguagesNameVoice(startLanguage));
        String start_voic_txttype = SpUtils.getInstance().getString("left_btn_type", "zh");
        binding.idRecorderButton1.setText(SetLanguages.RetrunLanguagesNameVoice(start_voic_txttype) + "(长按)");
        binding.txtEnd.setOnClickListener(this);
        binding.txtEnd.setText(SetLanguages.RetrunLanguagesNameVoice(endLanguage));
        String end_voice_txttype = SpUtils.getInstance().getString("right_btn_type", "en");
        binding.idRecorderButton2.setText(SetLanguages.RetrunLanguagesNameVoice(end_voice_txttype) + "(长按)");
        mListView = binding.idListview;
        // Returning true from onTouch consumes the whole gesture, so DOWN, UP and CANCEL all reach
        // this listener.
        binding.idRecorderButton1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The negated check result is stored as isCancel_voice, so the branch below
                // depends on both what checkPermission returns and that negation.
                boolean hasPermission=PermissionUtils.checkPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                SpUtils.getInstance().putBoolean("isCancel_voice",!hasPermission);
                if (SpUtils.getInstance().getBoolean("isCancel_voice")){
                    // When the flag is set, the tip dialog and Cancel_Voice are shown only if
                    // isShow is still false, and no recording starts.
                    if (!VoiceTransFragment.isShow){
                        showPermissonTipsDialog(getActivity(), "需要获取您的录音权限来进行语音转文字");
                        PermissionDialog.Cancel_Voice(getActivity());
                        VoiceTransFragment.isShow=true;
                    }
                }else {
                    // Otherwise every touch event of the gesture goes through the permission
                    // helper, which runs the recording logic in its callback.
                    initPermission_btn1(view,event);
                }
                return true;
            }
        });
        binding.idRecorderButton2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean hasPermission=PermissionUtils.checkPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                SpUtils.getInstance().putBoolean("isCancel_voice",!hasPermission);
                if (SpUtils.getInstance().getBoolean("isCancel_voice")){
                    if (!VoiceTransFragment.isShow){
                        showPermissonTipsDialog(getActivity(), "需要获取您的录音权限来进行语音转文字");
                        PermissionDialog.Cancel_Voice(getActivity());
                        VoiceTransFragment.isShow=true;
                    }
                }else {
                    initPermission_btn2(view,event);
                }
                return true;
            }
        });

    }

    private void initPermission_btn1(View view, MotionEvent event) {
        // The tip dialog opens before the request and is dismissed inside onHasPermission or in
        // onRequestPermissionsResult.
        showPermissonTipsDialog(getActivity(), "需要获取您的录音权限来进行语音转文字");
        PermissionUtils.checkAndRequestPermission_fragmnet(this, Manifest.permission.RECORD_AUDIO, PERMISSIONS_RECORD_AUDIO, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                if (pernissonTopdialog != null) {
                    pernissonTopdialog.dismiss();
                }
                SpUtils.getInstance().putBoolean("ishas_per", true);
                // The MotionEvent is captured from the touch, so the callback acts on that event's
                // action.
                int event_action = event.getActionMasked();
                switch (event_action) {
                    case MotionEvent.ACTION_DOWN:
                        view.setPressed(true);
                        //show dialog
                        mDialogManager.showRecordingDialog();
                        // ishas_per was just set true above, so this branch always runs here and
                        // the not-granted toast is not reached from this path.
                        if (SpUtils.getInstance().getBoolean("ishas_per", false)) {
                            // 开始录音
                            String startTxt = SpUtils.getInstance().getString("start_voic_txttype", "zh");
                            String endTxt = SpUtils.getInstance().getString("end_voice_txttype", "en");
                            // Only zh, en, yue and jp can be recorded; e.g. start zh and end jp
                            // gives startRecognize("zh","jp"), while start zh and end zh gives
                            // startRecognize("zh","en").
                            if (isCanStartTrans(startTxt)) {
                                if (startTxt.equals(endTxt)) {
                                    client.startRecognize(startTxt, "en");
                                } else {
                                    client.startRecognize(startTxt, endTxt);
                                }
                            } else {
                                ToastUtils.showLongToast("暂不支持该语种的语音输出哦");
                            }
                        } else {
                            ToastUtils.showShortToast("未获得权限");
                        }
                        break;
                    case MotionEvent.ACTION_UP://手指离开屏幕,停止录音
                        view.setPressed(false);
                        String startTxt = SpUtils.getInstance().getString("start_voic_txttype", "zh");
                        // Release and cancel both stop recognition and set btnType to 0, so the
                        // result that follows is tagged as the left side.
                        if (isCanStartTrans(startTxt)) {
                            client.stopRecognize();
                            btnType = 0;
                        } else {
                            ToastUtils.showLongToast("暂不支持该语种的语音输出哦");
                        }
                        // The recording indicator closes on UP and CANCEL even when the language
                        // was not supported.
                        mDialogManager.dimissDialog();
                        break;
                    case MotionEvent.ACTION_CANCEL://取消录音
                        view.setPressed(false);
                        String start_txt = SpUtils.getInstance().getString("start_voic_txttype", "zh");
                        if (isCanStartTrans(start_txt)) {
                            client.stopRecognize();
                            btnType = 0;
                        } else {
                            ToastUtils.showLongToast("暂不支持该语种的语音输出哦");
                        }
                        mDialogManager.dimissDialog();
                        break;
                }
            }
        });
    }

    /**
     * Mirror of initPermission_btn1 for the right button, with the languages swapped.
     */
    private void initPermission_btn2(View view, MotionEvent event) {
        showPermissonTipsDialog(getActivity(), "需要获取您的录音权限来进行语音转文字");
        PermissionUtils.checkAndRequestPermission_fragmnet(this, Manifest.permission.RECORD_AUDIO, PERMISSIONS_RECORD_AUDIO, new PermissionUtils.PermissionRequestSuccessCallBack() {
            @Override
            public void onHasPermission() {
                if (pernissonTopdialog != null) {
                    pernissonTopdialog.dismiss();
                }
                SpUtils.getInstance().putBoolean("ishas_per", true);
                int event_action = event.getActionMasked();
                switch (event_action) {
                    case MotionEvent.ACTION_DOWN:
                        //show dialog
                        mDialogManager.showRecordingDialog();
                        if (SpUtils.getInstance().getBoolean("ishas_per", false)) {
                            // 开始录音
                            String startTxt = SpUtils.getInstance().getString("start_voic_txttype", "zh");
                            String endTxt = SpUtils.getInstance().getString("end_voice_txttype", "en");
                            // Source is the end language and target is the start language; e.g.
                            // end jp and start zh gives startRecognize("jp","zh"), and equal
                            // languages fall back to en as the target.
                            if (isCanStartTrans(endTxt)) {
                                if (startTxt.equals(endTxt)) {
                                    client.startRecognize(endTxt, "en");
                                } else {
                                    client.startRecognize(endTxt, startTxt);
                                }
                            } else {
                                ToastUtils.showLongToast("暂不支持该语种的语音输出哦");
                            }
                        } else {
                            ToastUtils.showShortToast("未获得录音权限");
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("TAG", "MotionEvent.ACTION_UP");
                        view.setPressed(false);
                        String endTxt = SpUtils.getInstance().getString("end_voice_txttype", "en");
                        // Unlike the left button, an unsupported language on release gives no
                        // toast; recognition is simply not stopped.
                        if (isCanStartTrans(endTxt)) {
                            Log.e("TAG", "MotionEvent.ACTION_UP-----stop");
                            client.stopRecognize();
                            // Marks the pending result as coming from the right side, isFrom 1.
                            btnType = 1;
                        }
                        mDialogManager.dimissDialog();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        Log.e("TAG", "MotionEvent.ACTION_CANCEL");
                        view.setPressed(false);
                        String end_txt = SpUtils.getInstance().getString("end_voice_txttype", "en");
                        if (isCanStartTrans(end_txt)) {
                            Log.e("TAG", "MotionEvent.ACTION_CANCEL----stop");
                            client.stopRecognize();
                            btnType = 1;
                        }
                        mDialogManager.dimissDialog();
                        break;
                }
            }
        });
    }

    /**
     * Each call builds a new dialog and replaces pernissonTopdialog, so the later dismiss calls
     * reach only the most recent one.
     */
    public void showPermissonTipsDialog(Context context, String message) {

        pernissonTopdialog = new PermissoTipDialog(context);
        pernissonTopdialog.setPermissionMessage(message);
        pernissonTopdialog.show();
        pernissonTopdialog.setCancelable(true);
    }

    private void setListViewAdapter() {
        // Flag making sure the guide entry is seeded only once per install.
        boolean is_saved_firstdata = SpUtils.getInstance().getBoolean("is_save_firstdata", false);
        // Loads every saved conversation row from LitePal; this list becomes the adapter's data.
        mDatas = DataSupport.findAll(SpeakDataBean.class);
        // On first run a sample bilingual entry is saved with recognition id "0" and appended,
        // then the flag is set so later runs only load saved rows.
        if (!is_saved_firstdata) {
            SpeakDataBean dataBean = new SpeakDataBean();
            dataBean.setSpeakStr("长按下方语音按钮，说出您的第一段话吧！");
            dataBean.setRecognitionId("0");
            dataBean.setTransResult("Long press down the voice button and say your first paragraph.");
            dataBean.setIsFrom(0);
            dataBean.save();
            mDatas.add(dataBean);
            SpUtils.getInstance().putBoolean("is_save_firstdata", true);
        }
        if (mDatas != null) {
            mAdapter = new RecorderAdapter(getActivity(), mDatas);
            mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mListView.setAdapter(mAdapter);
        }
        // A tap on an item replays its translation audio through the client, using the item's
        // stored ttsId.
        mAdapter.setOnItemClickListener(new RecorderAdapter.onItemClickListener() {
            @Override
            public void onSpeackListener(View view, String ttsId, String transResult) {
                Log.e("TAG", "ttsid:" + ttsId);
                client.play(ttsId, new OnTTSPlayListener() {
                    @Override
                    public void onPlayStop(String ttsId) {
                        Log.e("TAG", "播放停止");
                    }

                    @Override
                    public void onPlayFailed(String ttsId, int code, String errorMsg) {
                        Log.e("TAG", ttsId + code + errorMsg);
                    }
                });
            }
        });
        // Long press looks up the bean by adapter position and passes both its database id and its
        // list position to the popup.
        mAdapter.setOnItemLongClickListener(new RecorderAdapter.onItemLongClistener() {
            @Override
            public void onLongClickListener(View view, String TAG, int position) {
                // Reads from the adapter's own list, which is the same mDatas list given to it
                // above.
                SpeakDataBean mBean = mAdapter.mData.get(position);
                showPopWindows(view, mBean.getSpeakStr(), mBean.getId(), position);
            }
        });
    }

    /**
     * Popup menu with copy, share and delete, in that order; the click index below relies on that
     * order.
     */
    private void showPopWindows(View view, String msg, long data_id, int position) {
        List<String> titleNames = new ArrayList<>();
        titleNames.add("复制");
        titleNames.add("发送给朋友");
        titleNames.add("删除");
        // The popup is created once and reused, with its anchor and items reset on each long
        // press.
        if (mPopupWindowList == null) {
            mPopupWindowList = new PopupWindowList(view.getContext());
        }
        mPopupWindowList.setAnchorView(view);
        mPopupWindowList.setItemData(titleNames);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show();
        // The listener is set again on each show, so it always holds the msg, data_id and position
        // of the latest long-pressed item.
        mPopupWindowList.setOnItemClickListener((parent, vitw, position_1, id) -> {
            mPopupWindowList.hide();
            switch (position_1) {
                case 0:
                    ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(msg);
                    Toast.makeText(requireActivity(), "复制成功。", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    FileUtil.shareText(requireActivity(), msg);
                    break;
                case 2:
                    // Delete removes the database row by its id and then the list row by position,
                    // so the stored history and the screen stay consistent.
                    DataSupport.delete(SpeakDataBean.class, data_id);
                    mAdapter.removeData(position);
                    break;
            }
        });
    }

    private void showAd_chapin() {
        // Requests an interstitial ad after each successful recognition; load failures are
        // ignored.
        AdManager.INSTANCE.loadChapin(getActivity(), 2, null, new AdManager.AdLoadListener() {
            @Override
            public void onAdLoadFailed(@NonNull IAdView adView) {
            }
        });
    }

    private void saveNoVipUseCount(int noVipUseCount) {
        // Reads the stored count and adds one, e.g. 4 becomes 5, then writes it back.
        int usecount = SpUtils.getInstance().getInt("no_vip_use_count") + 1;
        Log.e("TAG", "mCount：" + usecount);
        SpUtils.getInstance().putInt("no_vip_use_count", usecount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; it is rebuilt in onCreateView.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Both labels open the same language picker, told apart on return by request code 1 for
        // start and 2 for end.
        if (viewId == R.id.txt_start) {
            Intent intent = new Intent(requireActivity(), EndVoiceLanguageActivity.class);
            startActivityForResult(intent, 1);
        } else if (viewId == R.id.txt_end) {
            Intent intent = new Intent(requireActivity(), EndVoiceLanguageActivity.class);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no Intent, so nothing changes.
        if (data == null) {
            return;
        }
        // Request 1 updates the left label, the left button caption and both left preference keys
        // with the chosen code; request 2 does the same for the right side.
        if (requestCode == 1) {
            String language_name = data.getStringExtra("language_result");
            binding.txtStart.setText(SetLanguages.RetrunLanguagesNameVoice(language_name));
            binding.idRecorderButton1.setText(SetLanguages.RetrunLanguagesNameVoice(language_name) + "(长按)");
            SpUtils.getInstance().putString("start_voic_txttype", language_name);
            SpUtils.getInstance().putString("left_btn_type", language_name);
        } else if (requestCode == 2) {
            String language_name = data.getStringExtra("language_result");
            binding.txtEnd.setText(SetLanguages.RetrunLanguagesNameVoice(language_name));
            binding.idRecorderButton2.setText(SetLanguages.RetrunLanguagesNameVoice(language_name) + "(长按)");
            SpUtils.getInstance().putString("end_voice_txttype", language_name);
            SpUtils.getInstance().putString("right_btn_type", language_name);
        }
    }

    /**
     * Whitelist of language codes recording may start with: zh, en, yue and jp return true, while
     * any other code, such as fr, returns false.
     */
    private boolean isCanStartTrans(String language) {
        if (language.equals("zh") || language.equals("en")
                || language.equals("yue") || language.equals("jp")) {
            return true;
        } else {
            return false;
        }
    }

    private void showVipPayDialog() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the record-audio request code is handled; PermissionUtils reports granted, denied,
        // or denied with do-not-ask-again.
        if (requestCode == PERMISSIONS_RECORD_AUDIO) { //录音权限请求结果
            PermissionUtils.onRequestPermissionResult(requireActivity(), Manifest.permission.RECORD_AUDIO, grantResults, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    if (pernissonTopdialog != null) {
                        pernissonTopdialog.dismiss();
                    }
                    SpUtils.getInstance().putBoolean("ishas_per", true);
                    SpUtils.getInstance().putBoolean("isCancel_voice",false);
                    Toast.makeText(requireActivity(), "获取权限成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    if (pernissonTopdialog != null) {
                        pernissonTopdialog.dismiss();
                    }
                    // A plain denial sets isCancel_voice; the next touch recomputes that flag from
                    // the permission check anyway.
                    SpUtils.getInstance().putBoolean("isCancel_voice",true);
                    Toast.makeText(requireActivity(), "您已拒绝此功能", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    if (pernissonTopdialog != null) {
                        pernissonTopdialog.dismiss();
                    }
                    // The permanent denial sets its own isCancel_voice_All key and opens the
                    // Cancel_Voice dialog.
                    SpUtils.getInstance().putBoolean("isCancel_voice_All",true);
                    PermissionDialog.Cancel_Voice(requireActivity());
                }
            });
        }
    }
}
