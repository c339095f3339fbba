/*
 * The "recording" indicator of the voice tab, shown while a talk button is held.
 */
package com.drarorix.transprj.trans_project.view;

import android.app.Dialog;
import android.content.Context;

import com.drarorix.transprj.trans_project.R;

public class DialogManager {
    private final Context mContext;
    private Dialog mDialog;

    public DialogManager(Context context) {
        mContext = context;
    }

    /**
     * Each call builds and shows a new themed dialog and overwrites mDialog, so dimissDialog
     * reaches only the dialog from the latest call.
     */
    public void showRecordingDialog() {
        mDialog = new Dialog(mContext, R.style.Theme_AudioDialog);
        mDialog.setContentView(R.layout.dialog_recorder);
        mDialog.show();
    }

    /**
     * Does nothing when no dialog was shown or it is already closed. Clearing the reference makes
     * a repeated call a no-op.
     */
    public void dimissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
