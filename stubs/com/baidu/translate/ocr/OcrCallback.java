// Stand-in for the Baidu picture-translation SDK (not served): receives the result on the main thread.
package com.baidu.translate.ocr;

import com.baidu.translate.ocr.entity.OcrResult;

public interface OcrCallback {
    void onOcrResult(OcrResult result);
}
