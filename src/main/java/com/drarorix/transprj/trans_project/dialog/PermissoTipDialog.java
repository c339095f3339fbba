/*
 * Shows a top-anchored banner, built on BaseTopDialog, that displays one permission explanation
 * string at full width (scale 1).
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import com.drarorix.transprj.trans_project.R;

public class PermissoTipDialog extends BaseTopDialog {
    private String permissionMessage;
    private TextView tv_permission_explanation_banner;
    public PermissoTipDialog(Context context) {
        super(context);

    }

    @Override
    protected void init() {
        tv_permission_explanation_banner = findViewById(R.id.tvPermissionMessage);
        tv_permission_explanation_banner.setText(permissionMessage);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.permission_explanation_banner;
    }

    /**
     * The message reaches the TextView only inside init, so it must be set before the dialog
     * initialises. A later call leaves the banner unchanged, and a null message shows empty text.
     */
    public void setPermissionMessage(String message){
        permissionMessage=message;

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
        return 1;
    }



}
