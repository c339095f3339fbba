/*
 * A BaseDialog anchored to the top of the screen (permission banners).
 */
package com.drarorix.transprj.trans_project.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

public abstract class BaseTopDialog extends BaseDialog {

    public BaseTopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.TOP);
    }
}
