/*
 * A lazily created singleton that plays a raw resource with one MediaPlayer, reusing it until
 * playback completes or stopPlayer is called. Completion calls stopPlayer, which stops and
 * releases the player and clears the field, so the next startRawPlay creates a new one.
 */
package com.welmelin.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * 播放媒体工具
 */
public class ITMediaPlayer {

    private Handler handler;
    private String fileName = null;
    private MediaPlayer mediaPlayer = null;
    private static ITMediaPlayer instance;

    private ITMediaPlayer(Handler handler) {
        this.handler = handler;
    }

    /**
     * The handler from the first call is kept, and the handler passed on later calls is ignored.
     */
    public static ITMediaPlayer getInstance(Handler handler) {
        if (instance == null) {
            instance = new ITMediaPlayer(handler);
        }
        return instance;
    }

    /**
     * 停止播放
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 是否在播放状态
     *
     * @return true：正在播放 false：未播放
     */
    public boolean isPlaying() {
        if (null == mediaPlayer) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }


    /**
     * 播放音频文件
     */
    public void startRawPlay(Context context, int rawId, boolean loop) {
        // When a player already exists, context and rawId are not applied again, so the existing
        // sound is started again with the new loop setting.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, rawId);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
        }
        try {
            // With loop true the completion listener is not reached, so stopPlayer is the only way
            // to end and release the player.
            mediaPlayer.setLooping(loop);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
