/*
 * Runs a phone-number login screen. Sending an SMS code locks the send button for a 60-second
 * countdown and stores the key the server returns. Submitting sends the number, the typed code and
 * that stored key to the login call. On success the screen either opens MainActivity or just
 * closes, depending on the "where_from_ac" extra. A confirmation dialog clears the logged-in flag
 * held by DataModel. The timer field is shared by the countdown and the login success path, which
 * cancels it.
 */
package com.drarorix.trans_project.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.moli68.library.DataModel;
import com.moli68.library.beans.MoBaseResult;
import com.moli68.library.callback.SimpleCallback;
import com.moli68.library.http.HttpUtils;
import com.moli68.library.util.ToastUtils;
import com.drarorix.trans_project.util.PhoneUtils;
import com.drarorix.transprj.trans_project.R;
import com.drarorix.transprj.trans_project.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    /**
     * Taken from the message of a successful send-SMS response. It stays null until then, which
     * keeps the submit button from ever reaching postLogin.
     */
    private String loginKey;
    private CountDownTimer timer;
    /**
     * Caller marker from the "where_from_ac" extra, defaulting to 0 when the extra is absent. With
     * 0, a successful login opens MainActivity. With 1, it only closes the screen. Any other value
     * makes a successful login do nothing.
     */
    private int whereAC;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.main_color));

        inintView();
        inintAction();

        // Read after the listeners are attached. This works because the value is only consulted
        // when an asynchronous login response arrives.
        whereAC = getIntent().getIntExtra("where_from_ac",0);
    }

    private void inintView(){
        binding.head.headRelative.setBackgroundColor(getResources().getColor(R.color.main_color));
        binding.head.headCenterTitle.setText("登录界面");
        binding.head.headBack.setImageResource(R.mipmap.back);
    }

    private void inintAction(){
        //发送验证码点击
        binding.txtSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phonenumber = binding.editPhoneNum.getText().toString();
                if(TextUtils.isEmpty(phonenumber)){
                    ToastUtils.showShortToast("手机号码不能为空");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phonenumber)){
                    ToastUtils.showShortToast("请输入正确手机号");
                    return;
                }
                // The countdown starts before the request goes out, so the button is locked even
                // if the send later fails.
                initTimer();
                sendMsmCode(phonenumber);
            }
        });

        //注销按钮点击
        binding.rvZhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phonenumber = binding.editPhoneNum.getText().toString();
                String cdkey = binding.editCode.getText().toString();
                if(TextUtils.isEmpty(phonenumber)){
                    ToastUtils.showShortToast("电话号码不能为空");
                    return;
                }
                if(TextUtils.isEmpty(cdkey)){
                    ToastUtils.showShortToast("短信验证码为空");
                    return;
                }
                //验证手机号码是否合法
                if(!PhoneUtils.isPhoneNumber(phonenumber)){
                    ToastUtils.showShortToast("请输入正确手机号码");
                    return;
                }
                // A non-empty key means a code was requested and the server answered with success.
                // The typed code itself is not checked locally; the server validates it against
                // this key.
                if(TextUtils.isEmpty(loginKey)){
                    ToastUtils.showShortToast("请输入正确验证码");
                    return;
                }
                postLogin(phonenumber,cdkey,loginKey);
            }
        });

        binding.head.headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initTimer(){
        // 60 000 ms in total with 1 000 ms ticks. Each tick shows the remaining whole seconds by
        // integer division, so 45 300 ms left displays "45秒". Every tick keeps the button
        // unclickable, and onFinish restores the label and clickability.
        timer = new CountDownTimer(60*1000,1*1000) {
            @Override
            public void onTick(long l) {
                binding.txtSendcode.setText( l / 1000 + "秒");
                binding.txtSendcode.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.txtSendcode.setText("点击发送验证码");
                binding.txtSendcode.setClickable(true);
            }
        };
        timer.start();
    }

    //================网络请求===============
    //发送验证码
    private void sendMsmCode(String phone){
        HttpUtils.getInstance().postSendSms(phone, "示例科技", "SMS_TEMPLATE_ID", new SimpleCallback() {
            @Override
            public void onSucceed(MoBaseResult result) {
                if(result.isIssucc()){
                    ToastUtils.showShortToast("发送成功");
                    // The response message becomes the login key that the submit button later
                    // passes to postLogin as its third argument.
                    loginKey = result.getMsg();
                }
            }
            @Override
            public void onFailed(Exception err, String msg) {
                ToastUtils.showShortToast("发送失败"+msg);
            }
        });
    }

    //调取登录
    private void postLogin(String phone,String cdkey,String key){
        HttpUtils.getInstance().postLogin(phone, cdkey, key, new SimpleCallback() {
            @Override
            public void onSucceed(MoBaseResult result) {
                if(result.isIssucc()){
                    // Both cases cancel and clear a running countdown before finishing, so
                    // onTick/onFinish do not run against a closed screen. Case 0 also opens
                    // MainActivity first. The two branches of each inner if differ only in that
                    // cancellation.
                    switch (whereAC){
                        case 0:
                            if(timer!=null){
                                timer.cancel();
                                timer = null;

                                Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                startActivity(intent);

                                finish();

                            }else{
                                Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                                startActivity(intent);

                                finish();
                            }
                            break;
                        case 1:
                            if(timer!=null){
                                timer.cancel();
                                timer = null;

                                finish();

                            }else{

                                finish();
                            }
                            break;
                    }

                }
            }

            @Override
            public void onFailed(Exception err, String msg) {
                ToastUtils.showShortToast("登录失败"+msg);
            }
        });
    }

    private void showAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("尊敬的用户，您确定要注销此账号吗？");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Logout is purely local: it clears DataModel's flag and closes the screen, with
                // no server call. When no login is recorded, only a toast is shown and the dialog
                // stays open.
                if(DataModel.getDefault().isHasLogin() ){
                    dialogInterface.dismiss();
                    DataModel.getDefault().setHasLogin(false);
                    finish();
                }else{
                    ToastUtils.showShortToast("您还未登录过哦");
                }
            }
        });
        builder.show();
    }

    /**
     * A countdown still running when the screen closes is cancelled with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
