// Stand-in for the Baidu speech-translation SDK (not served): receives each recognition; resultType 0 is final.
package com.baidu.translate.asr;

import com.baidu.translate.asr.data.RecognitionResult;

public interface OnRecognizeListener {
    void onRecognized(int resultType, RecognitionResult result);
}
