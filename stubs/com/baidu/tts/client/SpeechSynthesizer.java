// Stand-in for the Baidu TTS engine (speech synthesis): speaks nothing. Queued utterances play one after
// another: each reports its start, "lasts" 200 ms a character (timed on the main looper) and reports its
// finish; pause/resume hold and continue the current one. Methods return 0 on success, else -1.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;

public class SpeechSynthesizer {
    private static final long MILLIS_PER_CHAR = 200;
    private static SpeechSynthesizer instance;

    private final ArrayDeque<SpeechSynthesizeBag> queue = new ArrayDeque<>();
    private final Runnable finish = this::finishCurrent;
    private Handler handler;
    private SpeechSynthesizerListener listener;
    private SpeechSynthesizeBag current;
    private long remaining;
    private long startedAt;
    private boolean paused;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    /**
     * This takes a context and needs no credentials, unlike the real initTts, which takes a
     * TtsMode once the context and keys are set.
     */
    public int initTts(Context context) {
        handler = new Handler(context.getMainLooper());
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int speak(String text, String utteranceId) {
        SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
        bag.setText(text);
        bag.setUtteranceId(utteranceId);
        return batchSpeak(Collections.singletonList(bag));
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        if (handler == null) {
            return -1;
        }
        queue.addAll(bags);
        if (current == null) {
            next();
        }
        return 0;
    }

    public int pause() {
        if (current == null || paused) {
            return -1;
        }
        handler.removeCallbacks(finish);
        // A 10-character text gets 2000 ms. Pausing 500 ms in leaves 1500 ms, which resume posts
        // afresh, whereas the real engine pauses its audio.
        remaining -= SystemClock.uptimeMillis() - startedAt;
        paused = true;
        return 0;
    }

    public int resume() {
        if (!paused) {
            return -1;
        }
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(finish, remaining);
        return 0;
    }

    public int stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        queue.clear();
        current = null;
        paused = false;
        return 0;
    }

    public int release() {
        stop();
        listener = null;
        handler = null;
        return 0;
    }

    private void next() {
        current = queue.poll();
        if (current == null) {
            return;
        }
        String id = current.getUtteranceId();
        if (current.getText() == null || current.getText().isEmpty()) {
            if (listener != null) {
                listener.onError(id, new SpeechError(-1, "text is empty"));
            }
            next();
            return;
        }
        if (listener != null) {
            listener.onSpeechStart(id);
        }
        remaining = current.getText().length() * MILLIS_PER_CHAR;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(finish, remaining);
    }

    private void finishCurrent() {
        String id = current.getUtteranceId();
        current = null;
        if (listener != null) {
            listener.onSpeechFinish(id);
        }
        next();
    }
}
