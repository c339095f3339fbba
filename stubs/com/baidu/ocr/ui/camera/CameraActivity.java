// Stand-in for the Baidu OCR UI camera screen (a device): takes the picture the "camera" sees (the image
// file named by the system property stub.camera.picture, else a dark frame), saves it as a JPEG to the output path
// and returns that file's Uri as the result's data.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String seen = System.getProperty("stub.camera.picture");
        Bitmap picture = seen == null ? null : BitmapFactory.decodeFile(seen);
        if (picture == null) {
            picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        }
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
