/*
 * Runs the startup gate before any other screen. Until a stored agreement flag is set it shows an
 * agreement dialog; once agreed, it initializes the SDK, registers the device if needed, posts an
 * update request, and then uses a delayed post to pick the next screen from server control values.
 * Every delayed jump goes through mHander and ends in isNeedMsgLogin, which always finishes this
 * activity. onStop sets mForceGoMain so that a later onResume schedules the jump again, in place
 * of one still pending; onDestroy drops any pending jump.
 */
package com.drarorix.trans_project.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.moli68.library.DataModel;
import com.moli68.library.beans.MoBaseResult;
import com.moli68.library.callback.SimpleCallback;
import com.moli68.library.http.HttpUtils;
import com.moli68.library.util.SpUtils;
import com.moli68.library.util.Utils;
import com.drarorix.transprj.trans_project.activity.BaseActivity;
import com.drarorix.transprj.trans_project.application.MyApplication;
import com.drarorix.transprj.trans_project.dialog.NoAgreementDialog;
import com.drarorix.transprj.trans_project.dialog.OldUserAgreementDialog;
import com.velladex.zeoy2.common.ProductEnvConstance;

public class SplashActiviy extends BaseActivity {
    private static final String TAG = "SplashActiviy";
    private static final int MSG_GO_MAIN = 1;

    /**
     * Handler used only for delayed navigation Runnables, posted with 1000, 2000 or 3000 ms delays
     * depending on which startup path reached it.
     */
    private Handler mHander = new Handler();
    private FrameLayout mSplashContainer;
    LinearLayout llSplash;
    /**
     * 是否强制跳转到主页面
     */
    private boolean mForceGoMain;
    private boolean isJump;
    private static final int AD_TIME_OUT = 3000;
    private int RESULT_ACTION_USAGE_ACCESS_SETTINGS = 1;

    /**
     * The title is hidden and fullscreen is set in this callback because requestWindowFeature only
     * takes effect before content is added to the window.
     */
    @Override
    protected int getLayouId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        return com.drarorix.transprj.trans_project.R.layout.activity_splash_activiy;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSplashContainer = findViewById(com.drarorix.transprj.trans_project.R.id.splash_container);
        llSplash = findViewById(com.drarorix.transprj.trans_project.R.id.ll_splash);

    }

    /**
     * The agreed branch here is the same sequence the agreement dialog runs on accept. Online goes
     * to regDevice. Offline but already registered jumps after 3 s. Offline and unregistered shows
     * a retry/exit dialog.
     */
    @Override
    protected void initDatas() {

        // The default is false, so a fresh install always takes the agreement-dialog path.
        if (!SpUtils.getInstance().getBoolean("is_agreement_xieyi", false)) {
            showAgreementtDialog();
        } else {
            MyApplication.initSDK(getApplicationContext());
            ProductEnvConstance.INSTANCE.initsdk(this, null);
            if (Utils.isNetworkAvailable(this)) {
                regDevice();
            } else {
                if (DataModel.getDefault().isHasReg()) {
                    mHander.postDelayed(() -> isNeedMsgLogin(), 3000);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    showRetryDialog();
                }
            }
        }

    }

    /**
     * Registration must come before update. If the device is not registered yet, update only runs
     * from the register success callback. A failed registration offers the retry/exit dialog.
     */
    private void regDevice() {
        if (!DataModel.getDefault().isHasReg()) {
            HttpUtils.getInstance().postRegister(new SimpleCallback() {
                @Override
                public void onSucceed(MoBaseResult baseResult) {
                    update();
                }

                @Override
                public void onFailed(Exception error, String msg) {
                    Log.e("TAG", "注册失败" + msg);
                    showRetryDialog();
                }
            });
        } else update();
    }

    /**
     * Success with control S0180156 value2 == 0 hides llSplash and schedules nothing. Any other
     * value shows llSplash and jumps after 2 s. On request failure, or when offline, the 1 s jump
     * happens only if DataModel reports isHasUpdata; otherwise the retry/exit dialog shows.
     */
    private void update() {
        if (Utils.isNetworkAvailable(this)) {
            HttpUtils.getInstance().postUpdate(new SimpleCallback() {
                @Override
                public void onSucceed(MoBaseResult baseResult) {
                    // The control is dereferenced directly, so after a successful update the
                    // control for this key must exist.
                    if (DataModel.getDefault().getControlByKey("S0180156").getValue2() == 0) {
                        llSplash.setVisibility(View.GONE);
                    } else {
                        llSplash.setVisibility(View.VISIBLE);
                        mHander.postDelayed(() -> isNeedMsgLogin(), 2000);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }

                @Override
                public void onFailed(Exception error, String msg) {
                    if (DataModel.getDefault().isHasUpdata()) {
                        mHander.postDelayed(() -> isNeedMsgLogin(), 1000);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else showRetryDialog();
                }
            });
        } else {
            if (DataModel.getDefault().isHasUpdata()) {
                mHander.postDelayed(() -> isNeedMsgLogin(), 1000);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else showRetryDialog();
        }
    }

    /**
     * Retry/exit choice for a start that can't go on. The retry calls regDevice without checking
     * the network again, so it registers (if needed) and updates directly; the dialog closes with
     * either button.
     */
    private void showRetryDialog() {
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("网络请求失败，请检查网络是否开启，并打开网络")
                .setPositiveButton("已打开", (dialog, which) -> regDevice())
                .setNegativeButton("退出", (dialog, which) -> finish()).show();
    }

    /**
     * The jump is scheduled only when the agreement is accepted and the activity has been stopped
     * at least once, so coming back from the background moves on after 1 s.
     */
    @Override
    protected void onResume() {

        if (SpUtils.getInstance().getBoolean("is_agreement_xieyi", false)) {
            if (mForceGoMain) {
                // A jump still pending from before the stop is replaced, so only one runs.
                mHander.removeCallbacksAndMessages(null);
                mHander.postDelayed(() -> isNeedMsgLogin(), 1000);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHander.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Nothing in this class resets the flag, so it stays true for the rest of this activity's
        // life.
        mForceGoMain = true;
    }

    /**
     * A control S0180131 value2 of 0 means login is checked. A logged-in user goes to
     * MainActivity; otherwise LoginActivity opens with where_from_ac = 0. Any other value goes
     * straight to MainActivity. Every branch finishes the splash.
     */
    private void isNeedMsgLogin() {

        if (DataModel.getDefault().getControlByKey("S0180131").getValue2() == 0){
            if(DataModel.getDefault().isHasLogin()){
                openActivity(MainActivity.class);
                finish();
            }else {
                Intent intent = new Intent(this,LoginActivity.class);
                intent.putExtra("where_from_ac",0);
                startActivity(intent);
                finish();
            }
        }else {
            openActivity(MainActivity.class);
            finish();
        }

    }
    /**
     * Kept in a field so the decline dialog's callback can dismiss it.
     */
    private OldUserAgreementDialog dialog;
    /**
     * Tag 0 opens the decline dialog. Tag 1 runs the same startup sequence as initDatas' agreed
     * branch. Other tags do nothing. The dialog cannot be dismissed with back, so the user must
     * choose.
     */
    private void showAgreementtDialog()
    {
       dialog=new OldUserAgreementDialog(this);

       dialog.show();

       dialog.setCancelable(false);

       dialog.setOnAgreementListener(new OldUserAgreementDialog.AgreementDialogListner() {
           @Override
           public void onDialogListener(int Tag) {
               if (Tag==0)
               {
                showNoAgreementDialog();
               }else if (Tag==1)
               {
                   MyApplication.initSDK(getApplicationContext());
                   ProductEnvConstance.INSTANCE.initsdk(SplashActiviy.this, null);
                   if (Utils.isNetworkAvailable(SplashActiviy.this)) {
                       regDevice();
                   } else {
                       if (DataModel.getDefault().isHasReg()) {
                           mHander.postDelayed(() -> isNeedMsgLogin(), 3000);
                           overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                       } else {
                           showRetryDialog();
                       }
                   }



               }
           }
       });
    }

    /**
     * The local variable named dialog shadows the field, which is why the agreement dialog is
     * reached through SplashActiviy.this.dialog. Only Tag 0 finishes the activity; other tags
     * leave both dialogs on screen.
     */
    private void showNoAgreementDialog()
    {
        NoAgreementDialog dialog=new NoAgreementDialog(this);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setOnNoAgreementDialogListener(new NoAgreementDialog.NoAgreeDialogListener() {
            @Override
            public void btnOnclick(int Tag) {
                if (Tag==0)
                {
                    finish();
                    SplashActiviy.this.dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initAction()
    {

    }
}
