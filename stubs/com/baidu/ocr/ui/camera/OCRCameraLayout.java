// Stand-in for the Baidu OCR UI module (not served): the layout that holds its camera and crop views.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OCRCameraLayout extends FrameLayout {
    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
