// Stand-in for the Baidu TTS SDK (not served): told, on the main thread, when each utterance starts and
// finishes, or why it could not be spoken.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
    void onSpeechStart(String utteranceId);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
