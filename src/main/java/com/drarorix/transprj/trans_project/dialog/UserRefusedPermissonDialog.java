/*
 * Tells the user that a single permission was refused and offers to open its settings page.
 * Confirm calls XXPermissions.startPermissionActivity for the permission given to the constructor
 * and then dismisses; cancel just dismisses.
 */
package com.drarorix.transprj.trans_project.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.drarorix.transprj.trans_project.R;

public class UserRefusedPermissonDialog extends BaseDialog {

    private Context mContext;
    private String mPermission;
    private TextView txt_content;
    private String mtxt_content;

    public UserRefusedPermissonDialog(Context context, String permission) {
        super(context);
        mContext = context;
        mPermission = permission;
    }

    @Override
    protected void init() {
        txt_content = findViewById(R.id.mText_content);
        findViewById(R.id.mCancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.mAccredit).setOnClickListener(view -> {
            XXPermissions.startPermissionActivity(mContext, mPermission);
            dismiss();
        });
        // Custom text is applied only if setPermissionMessage ran before init; otherwise the
        // layout's default text stays.
        if (mtxt_content != null) {
            txt_content.setText(mtxt_content);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.popup_all_nopermission;
    }
    public void setPermissionMessage(String message){
        mtxt_content=message;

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
