/*
 * The one picture file shared by the OCR camera, the crop and the picture translation, and sharing
 * of a text through the system chooser.
 */
package com.drarorix.transprj.trans_project.util;

import android.content.Context;
import android.content.Intent;

import com.drarorix.transprj.trans_project.R;

import java.io.File;

public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
    }
}
