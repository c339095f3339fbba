// Stand-in for the Baidu speech-translation SDK (microphone + service): between startRecognize and stopRecognize
// the "microphone" hears the text of the system property stub.microphone (none: a failed recognition); the text
// is translated through the translation stand-in and reported on the main thread. play speaks nothing.
package com.baidu.translate.asr;

import android.content.Context;
import android.os.Handler;

import com.baidu.translate.GeneralTranslate;
import com.baidu.translate.asr.data.RecognitionResult;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

public class TransAsrClient {
    private static final int ERROR_NO_SPEECH = 1;
    private static final int ERROR_NETWORK = 2;

    private final TransAsrConfig config;
    private final Handler main;
    private OnRecognizeListener listener;
    private String from;
    private String to;

    public TransAsrClient(Context context, TransAsrConfig config) {
        this.config = config;
        main = new Handler(context.getMainLooper());
    }

    public void setRecognizeListener(OnRecognizeListener listener) {
        this.listener = listener;
    }

    public void startRecognize(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public void stopRecognize() {
        if (from == null) {
            return;
        }
        String source = from;
        String target = to;
        from = null;
        String heard = System.getProperty("stub.microphone", "");
        String id = UUID.randomUUID().toString();
        if (heard.isEmpty()) {
            report(new RecognitionResult(ERROR_NO_SPEECH, "no speech heard", "", "", id));
            return;
        }
        new Thread(() -> {
            RecognitionResult result;
            try {
                JsonObject answer = GeneralTranslate.translate(heard, source, target, config.appKey, config.secretKey);
                result = answer.has("error_code")
                        ? new RecognitionResult(answer.get("error_code").getAsInt(), answer.get("error_msg").getAsString(), heard, "", id)
                        : new RecognitionResult(0, "success", heard, GeneralTranslate.dst(answer), id);
            } catch (IOException e) {
                result = new RecognitionResult(ERROR_NETWORK, String.valueOf(e.getMessage()), heard, "", id);
            }
            report(result);
        }).start();
    }

    private void report(RecognitionResult result) {
        // Each outcome, errors included, goes out as type 0, so the listener never gets an
        // intermediate result from this stub.
        main.post(() -> listener.onRecognized(0, result));
    }

    public void play(String ttsId, OnTTSPlayListener listener) {
        // The stop is reported on a later main-loop turn, and onPlayFailed is never called here.
        main.post(() -> listener.onPlayStop(ttsId));
    }
}
