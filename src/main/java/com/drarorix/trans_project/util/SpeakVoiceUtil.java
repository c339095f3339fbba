/*
 * The app's one reader-aloud, over the speech-synthesis engine: speaks a text or a batch of pieces,
 * pauses and resumes, and tells the SpeechListener set last when the whole text has been spoken
 * (the finish of the last utterance queued).
 */
package com.drarorix.trans_project.util;

import android.content.Context;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.drarorix.transprj.trans_project.listener.SpeechListener;

import java.util.List;

public class SpeakVoiceUtil {
    private static final SpeakVoiceUtil INSTANCE = new SpeakVoiceUtil();
    private Context mContext;
    private SpeechSynthesizer mSpeechSynthesizer;
    private SpeechListener mSpeechListener;
    private String lastUtteranceId;

    public static SpeakVoiceUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSpeechStart(String utteranceId) {
                if (mSpeechListener != null) {
                    mSpeechListener.onStart(mContext, utteranceId);
                }
            }

            @Override
            public void onSpeechFinish(String utteranceId) {
                if (mSpeechListener != null && utteranceId.equals(lastUtteranceId)) {
                    mSpeechListener.onFinish(mContext, utteranceId);
                }
            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                if (mSpeechListener != null) {
                    mSpeechListener.onError(mContext, utteranceId, error);
                }
            }
        });
        mSpeechSynthesizer.initTts(context);
        if (mSpeechListener != null) {
            mSpeechListener.onInitFinish();
        }
    }

    public void onSpeechListener(SpeechListener listener) {
        mSpeechListener = listener;
    }

    public void speak(String text) {
        lastUtteranceId = "0";
        mSpeechSynthesizer.speak(text, lastUtteranceId);
    }

    public SpeechSynthesizeBag getSpeechSynthesizeBag(String text, String utteranceId) {
        SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
        bag.setText(text);
        bag.setUtteranceId(utteranceId);
        return bag;
    }

    public void batchSpeak(List<SpeechSynthesizeBag> bags) {
        lastUtteranceId = bags.get(bags.size() - 1).getUtteranceId();
        mSpeechSynthesizer.batchSpeak(bags);
    }

    /** 0 when the speech was paused (and can be resumed). */
    public int pause() {
        return mSpeechSynthesizer.pause();
    }

    public void resume() {
        mSpeechSynthesizer.resume();
    }

    /** Ends the reading, keeping the engine for the next one. */
    public void stop() {
        mSpeechSynthesizer.stop();
    }

    public void Destroy() {
        mSpeechSynthesizer.release();
    }
}
