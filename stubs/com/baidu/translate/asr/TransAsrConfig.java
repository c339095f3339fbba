// Stand-in for the Baidu speech-translation SDK (not served): the client's credentials.
package com.baidu.translate.asr;

public class TransAsrConfig {
    final String appKey;
    final String secretKey;

    public TransAsrConfig(String appKey, String secretKey) {
        this.appKey = appKey;
        this.secretKey = secretKey;
    }

    public void setAutoPlayTts(boolean autoPlayTts) {
        // The stand-in speaks nothing, so there is nothing to play automatically.
    }
}
