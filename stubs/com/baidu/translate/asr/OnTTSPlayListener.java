// Stand-in for the Baidu speech-translation SDK (not served): told when playing a translation ends.
package com.baidu.translate.asr;

public interface OnTTSPlayListener {
    void onPlayStop(String ttsId);

    void onPlayFailed(String ttsId, int code, String errorMsg);
}
