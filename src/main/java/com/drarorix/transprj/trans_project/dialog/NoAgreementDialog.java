/*
 * Shows a dialog explaining that service cannot be provided without accepting the privacy policy.
 * It offers two buttons that both close the dialog and report a flag to a listener. init fills the
 * text and wires the buttons, and the listener must be set before either button is pressed.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drarorix.transprj.trans_project.R;

public class NoAgreementDialog extends BaseDialog {

    /**
     * Receives 0 when the close button is pressed and 1 when the continue button is pressed.
     */
    public interface NoAgreeDialogListener {
        void btnOnclick(int flag);
    }

    public NoAgreeDialogListener noAgreeDialogListener;
    private Button btn_close;
    private Button btn_continue;
    private Context mContext;
    private TextView txt_content;

    public NoAgreementDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void init() {
        txt_content = findViewById(R.id.txt_content);
        btn_close = findViewById(R.id.btn_close);
        btn_continue = findViewById(R.id.btn_continue);

        // The message embeds the app name from resources between the policy title brackets, so it
        // follows whatever R.string.app_name holds.
        txt_content.setText("十分抱歉,若您不同意,《"+mContext.getResources().getString(R.string.app_name)+"隐私政策》，我们将无法为您提供服务。");
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs. The listener is called without
                // a null check, so it must have been set through setOnNoAgreementDialogListener.
                dismiss();
                noAgreeDialogListener.btnOnclick(0);
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                noAgreeDialogListener.btnOnclick(1);
            }
        });
    }

    public void setOnNoAgreementDialogListener(NoAgreeDialogListener listener) {
        noAgreeDialogListener = listener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_no_agreement;
    }

    @Override
    protected float setWidthScale() {
        // Returns 0.8 as the dialog's width scale.
        return 0.8f;
    }

    @Override
    protected AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }
}
