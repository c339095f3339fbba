/*
 * Base of the guide and agreement dialogs: the layout and init() are applied when the dialog is first
 * shown (so init has run when show() returns), and the width is the screen width times
 * setWidthScale(). The subclasses give no enter/exit animations (all return null).
 */
package com.drarorix.trans_project.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentViewId());
        init();
        getWindow().setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * setWidthScale()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected abstract void init();

    protected abstract int getContentViewId();

    protected abstract float setWidthScale();

    protected abstract AnimatorSet setEnterAnim();

    protected abstract AnimatorSet setExitAnim();
}
