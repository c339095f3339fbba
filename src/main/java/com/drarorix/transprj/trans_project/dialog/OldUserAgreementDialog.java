/*
 * Shows the software agreement dialog with links to the agreement and privacy pages and agree and
 * disagree buttons. Agreeing closes the dialog and stores a preference flag through SpUtils before
 * notifying the listener with 1. Disagreeing only notifies with 0. The listener must be set
 * through setOnAgreementListener before the buttons are used.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.moli68.library.util.SpUtils;
import com.drarorix.trans_project.activity.HelpActivity;
import com.drarorix.trans_project.activity.XieyiActivity;
import com.drarorix.transprj.trans_project.R;

public class OldUserAgreementDialog extends BaseDialog {

    private Context mContent;
    private CheckBox checkBox;
    private Button btn_no_agree;
    private Button btn_agree;
    private TextView txt_xieyi;
    private TextView txt_yinsi;
    private TextView xieyi_title;

    /**
     * Receives 1 after the user agrees and the flag has been stored, or 0 when the user disagrees.
     */
    public interface AgreementDialogListner {
        void onDialogListener(int li);
    }

    public AgreementDialogListner agreementDialogListner;

    public OldUserAgreementDialog(Context context) {
        super(context);
        mContent = context;
    }

    @Override
    protected void init() {
        checkBox = findViewById(R.id.xieyi_checkbox);
        btn_no_agree = findViewById(R.id.btn_no_agree);
        btn_agree = findViewById(R.id.btn_agree);
        txt_xieyi = findViewById(R.id.txt_xieyi);
        txt_yinsi = findViewById(R.id.txt_yinsi);
        xieyi_title = findViewById(R.id.xieyi_title);
        // The title combines the app name from resources with a fixed suffix, so it changes with
        // R.string.app_name.
        xieyi_title.setText(mContext.getResources().getString(R.string.app_name) + "软件协议");

        txt_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement text opens XieyiActivity, started from the constructor's context.
                // The dialog stays open so the user can return to it.
                Intent intent = new Intent(mContent, XieyiActivity.class);
                mContent.startActivity(intent);
            }
        });

        txt_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy text opens HelpActivity in the same way, also leaving the dialog
                // showing.
                Intent intent = new Intent(mContent, HelpActivity.class);
                mContent.startActivity(intent);
            }
        });

        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters here: the dialog is dismissed, is_agreement_xieyi is written as
                // true, and only then is the listener called. A listener reading the preference
                // therefore already sees true.
                boolean isAgreementXieyi = SpUtils.getInstance().getBoolean("is_agreement_xieyi", false);
                dismiss();
                SpUtils.getInstance().putBoolean("is_agreement_xieyi", true);
                agreementDialogListner.onDialogListener(1);
            }
        });

        btn_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike agreeing, this branch does not dismiss and stores nothing. The dialog
                // stays visible and the listener alone decides what follows.
                agreementDialogListner.onDialogListener(0);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_usetagreement;
    }

    public void setOnAgreementListener(AgreementDialogListner listener) {
        agreementDialogListner = listener;
    }

    @Override
    protected float setWidthScale() {
        // Returns 0.8 as the width scale, the same value the no-agreement dialog uses.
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
