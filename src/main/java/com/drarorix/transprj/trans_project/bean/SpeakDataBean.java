/*
 * One saved pair of the voice conversation (a LitePal row): what was said, its translation, the
 * recognition id that replays the translation's audio, and the side that spoke (0 left, 1 right).
 */
package com.drarorix.transprj.trans_project.bean;

import org.litepal.crud.DataSupport;

public class SpeakDataBean extends DataSupport {
    private long id;
    private String speakStr;
    private String recognitionId;
    private String transResult;
    private int isFrom;

    public long getId() {
        return id;
    }

    public String getSpeakStr() {
        return speakStr;
    }

    public void setSpeakStr(String speakStr) {
        this.speakStr = speakStr;
    }

    public String getRecognitionId() {
        return recognitionId;
    }

    public void setRecognitionId(String recognitionId) {
        this.recognitionId = recognitionId;
    }

    public String getTransResult() {
        return transResult;
    }

    public void setTransResult(String transResult) {
        this.transResult = transResult;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }
}
