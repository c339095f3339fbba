// Stand-in for MMKV (com.tencent:mmkv is served, but it loads an Android-only native library):
// initialize only, which makes the storage folder and gives its path.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
