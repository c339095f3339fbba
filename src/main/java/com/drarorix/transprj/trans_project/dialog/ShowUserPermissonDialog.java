/*
 * Generic two-button permission notice used by PermissionDialog: a title, a body text, and
 * cancel/confirm buttons that forward to one onBtnClickListener. The dialog never dismisses
 * itself; each listener decides when to close it.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorix.transprj.trans_project.R;

/**
 * 介 绍：权限提示对话框
 */
public class ShowUserPermissonDialog extends BaseDialog {

    private TextView txt_title;
    private TextView txt_info2;
    private TextView btn_cancel;
    private TextView btn_sure;
    private onBtnClickListener listener;


    public ShowUserPermissonDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        txt_info2 = findViewById(R.id.txt_info2);
        txt_title = findViewById(R.id.txt_title);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_sure = findViewById(R.id.btn_sure);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, both buttons do nothing.
                if (listener != null) {
                    listener.onCancelClick();
                }

            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSureClick();
                }
            }
        });
    }

    public void setOnBtnClickListner(onBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Title setter; null or empty input is ignored and the layout's own text stays. It writes into
     * txt_title, which init assigns, so call it only after the dialog has initialised, as
     * PermissionDialog does by calling show() first.
     */
    public void setVipInfoData(String data) {
        if (!TextUtils.isEmpty(data)) {
            txt_title.setText(data);
        }
    }

    /**
     * Body setter with the same rules as setVipInfoData for empty input and call order.
     */
    public void setVipInfoData1(String data) {
        if (!TextUtils.isEmpty(data)) {
            txt_info2.setText(data);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_readphonestate_permisson;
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

    public interface onBtnClickListener {
        void onCancelClick();

        void onSureClick();
    }
}
