/*
 * Plays audio files through one shared static MediaPlayer, created on the first playSound and
 * reused by resetting it for each new file. pause, resume and release act on that same player, and
 * isPause records whether pause actually stopped playback.
 */
package com.drarorix.transprj.trans_project.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaManager {
    private static MediaPlayer mMediaPlayer;

    public static void playSound(String filePath,final MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            //设置错误监听,出错时重置
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    mMediaPlayer.reset();
                    // Returning false means the error is not handled here, so MediaPlayer also
                    // calls the completion listener.
                    return false;
                }
            });

        } else {
            // Reset returns the reused player to the idle state that setDataSource requires. A new
            // file started this way cuts off any sound still playing.
            mMediaPlayer.reset();
        }


        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            // prepare blocks until the file is ready. An IOException is only printed, so nothing
            // plays and the caller is not told.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isPause;

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Clearing the field makes the next playSound build a fresh player.
            mMediaPlayer = null;
        }
    }
}
