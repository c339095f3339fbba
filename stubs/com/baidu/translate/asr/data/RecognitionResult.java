// Stand-in for the Baidu speech-translation SDK (not served): one recognition; error 0 means success.
package com.baidu.translate.asr.data;

public class RecognitionResult {
    private final int error;
    private final String errorMsg;
    private final String asrResult;
    private final String transResult;
    private final String id;

    public RecognitionResult(int error, String errorMsg, String asrResult, String transResult, String id) {
        this.error = error;
        this.errorMsg = errorMsg;
        this.asrResult = asrResult;
        this.transResult = transResult;
        this.id = id;
    }

    public int getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getAsrResult() {
        return asrResult;
    }

    public String getTransResult() {
        return transResult;
    }

    public String getId() {
        return id;
    }
}
