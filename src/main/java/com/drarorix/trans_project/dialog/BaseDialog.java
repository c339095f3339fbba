/*
 * Base of the guide and agreement dialogs: the app's BaseDialog under this package's name (layout and
 * init() applied when the dialog is first shown, width from setWidthScale()).
 */
package com.drarorix.trans_project.dialog;

import android.content.Context;

public abstract class BaseDialog extends com.drarorix.transprj.trans_project.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
