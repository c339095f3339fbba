// Stand-in for the maker's SDK (com.moli68.library, not served): start sets up the SDK's own helpers
// with the application context.
package com.moli68.library.initialization;

import android.content.Context;

import com.moli68.library.util.SpUtils;
import com.moli68.library.util.ToastUtils;

public class MoliSDK {
    public static void start(Context context) {
        SpUtils.getInstance().init(context.getApplicationContext());
        ToastUtils.init(context.getApplicationContext());
    }
}
