/*
 * Receives the speech-synthesis events that SpeakVoiceUtil passes on from the TTS engine.
 */
package com.drarorix.transprj.trans_project.listener;

import android.content.Context;

import com.baidu.tts.client.SpeechError;

public interface SpeechListener {
    void onInitFinish();

    void onStart(Context context, String utteranceId);

    /** Called when the whole text (the last utterance of a batch) has been spoken. */
    void onFinish(Context context, String utteranceId);

    void onProgress(Context context, String utteranceId, int progress);

    void onError(Context context, String utteranceId, SpeechError speechError);
}
