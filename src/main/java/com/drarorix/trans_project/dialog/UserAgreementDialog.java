/*
 * Presents the user-agreement and privacy-policy consent dialog at full width, with a feed ad in
 * frame_content. init binds the text links and buttons, and each document link opens HtmlActivity
 * with a url and a title extra. Consent goes out through AgreementDialogListner: agreeing
 * dismisses the dialog, ticks the check box and passes true, while declining passes false and
 * leaves the dialog shown. As in the guide dialogs, the ad is built only after the first layout
 * pass. A lasting layout callback then keeps the window height at WRAP_CONTENT once the ad
 * container has a height.
 */
package com.drarorix.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelor.ad.mds.views_notload.NewGroMoreFeedAdManager;
import com.drarorix.trans_project.activity.HtmlActivity;
import com.drarorix.transprj.trans_project.R;

/**
 * 显示用户隐私协议的弹窗
 */

public class UserAgreementDialog extends BaseDialog {
    private RelativeLayout mAgree_agreement;
    private TextView txt_privteId;
    private TextView txt_xieyi;
    private TextView txt_yinsi;
    private TextView txt_noAgree;
    private TextView txt_Agree;
    private Context mContent;
    private FrameLayout frame_content;
    private CheckBox mAgree_check;
    /**
     * Must be set before the agree row or the decline text can be tapped, since both handlers call
     * it directly.
     */
    public AgreementDialogListner agreementDialogListner;

    public UserAgreementDialog(@NonNull Context context) {
        super(context);
        this.mContent = context;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_useragreement;
    }

    @Override
    protected float setWidthScale() {
        return 1f;
    }
    private NewGroMoreFeedAdManager newGromoreFeedAd;
    @Override
    protected void init() {
        // Runs before frame_content is assigned on the next line without harm: the callback reads
        // the field only after layout, when init has finished.
        initAdAfterLayoutMeasured();
        frame_content = findViewById(R.id.frame_content);

        txt_xieyi = findViewById(R.id.txt_xieyi);
        txt_yinsi = findViewById(R.id.txt_yinsi);
        txt_privteId = findViewById(R.id.txt_private);
        txt_Agree = findViewById(R.id.txt_Agree);
        txt_noAgree = findViewById(R.id.txt_NoAgree);
        mAgree_agreement = findViewById(R.id.mAgree_agreement);
        mAgree_check = findViewById(R.id.mAgree_check);

        // The agree row stays visible while the separate txt_Agree view is hidden, so consent can
        // only come from mAgree_agreement.
        mAgree_agreement.setVisibility(View.VISIBLE);
        txt_Agree.setVisibility(View.GONE);

        txt_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击跳转到用户协议
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("url", "http://agreements.example/service?appId=3&channel=00002");
                intent.putExtra("title","用户协议");
                mContext.startActivity(intent);
            }
        });
        txt_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//点击跳转到隐私协议界面
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("url", "http://agreements.example/policy?appId=3&channel=00002");
                intent.putExtra("title","隐私政策");
                mContext.startActivity(intent);
            }
        });
        mAgree_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//同意隐私协议
                // The dialog is dismissed first and the check box ticked afterwards, so its state
                // is set though it is off screen; the listener then receives true.
                dismiss();
                mAgree_check.setChecked(true);
                agreementDialogListner.onDialogListener(true);
            }
        });
        txt_noAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//不同意隐私协议
                // Unlike agreeing, this leaves the dialog open; any closing is up to the listener.
                agreementDialogListner.onDialogListener(false); 
            }
        });

    }
    private void initAdAfterLayoutMeasured() {
        View decorView = getWindow().getDecorView();
        // One-shot: removed on its first call, so one ad manager is built per dialog, sized from
        // frame_content's measured width rather than the 0 it reports before layout.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Dialog实际宽度
                int dialogWidth = decorView.getWidth();
                Log.d("FunctionGuideDialog", "Dialog宽度: " + dialogWidth);

                // With a non-Activity context no ad is built and only an error is logged.
                if (mContext instanceof android.app.Activity) {
                    newGromoreFeedAd = new NewGroMoreFeedAdManager((android.app.Activity) mContext, "AD_SLOT_ID_PLACEHOLDER", frame_content, 8);

                    // 动态设置广告宽度
                    int adWidth = frame_content.getWidth();
                    newGromoreFeedAd.setFeedAdWidth(adWidth, 350);

                    newGromoreFeedAd.loadAd();

                    setupAdHeightListener();
                } else {
                    Log.e("FunctionGuideDialog", "必须使用 Activity 的 Context");
                }
            }
        });
    }

    private void setupAdHeightListener() {
        final FrameLayout adContainer = frame_content;
        // Never removed, so any later layout in which frame_content is taller than 0 re-applies
        // WRAP_CONTENT to the window height.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int adHeight = adContainer.getHeight();
                        if (adHeight > 0) {
                            Window window = getWindow();
                            if (window != null) {
                                WindowManager.LayoutParams params = window.getAttributes();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                window.setAttributes(params);
                            }
                        }
                    }
                }
        );
    }

    @Nullable
    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Nullable
    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    /**
     * Works only after init has assigned txt_privteId; before that the field is null.
     */
    public void setPrivateId(String privteId) {
        txt_privteId.setText(privteId);
    }

    public void setOnAgreementListener(AgreementDialogListner agreementDialogListner){
        this.agreementDialogListner = agreementDialogListner;
    }


    public interface AgreementDialogListner{
        /**
         * The handlers in this class pass only true for agree or false for decline.
         */
        public void onDialogListener(Boolean agree);
    }
}
