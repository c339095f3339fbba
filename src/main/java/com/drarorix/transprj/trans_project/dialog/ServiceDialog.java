/*
 * Displays a WeChat ID passed to the constructor and lets the user copy it to the system clipboard
 * with one button.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.moli68.library.util.ToastUtils;
import com.drarorix.transprj.trans_project.R;

public class ServiceDialog extends BaseDialog {

    private TextView txt_wxcode;
    private String wxcode;
    /**
     * Kept so the click handler can reach the clipboard service.
     */
    private Context mContext;
    private Button btn_copy;

    public ServiceDialog(Context context, String wxcode) {
        super(context);
        this.mContext = context;
        this.wxcode = wxcode;
    }

    @Override
    protected void init() {
        txt_wxcode = findViewById(R.id.txt_wxcode);
        btn_copy = findViewById(R.id.btn_copy);
        txt_wxcode.setText(wxcode);
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads back the displayed text rather than the wxcode field. With a null or empty
                // code nothing is copied, a toast reports it, and the dialog stays open.
                if (!TextUtils.isEmpty(txt_wxcode.getText().toString())) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(txt_wxcode.getText());
                    ToastUtils.showShortToast("复制微信号成功！");
                    // The dialog is dismissed only after a successful copy.
                    dismiss();
                } else {
                    ToastUtils.showShortToast("无复制内容！");
                }

            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_service;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    protected float setWidthScale() {
        return 0.8f;
    }
}
