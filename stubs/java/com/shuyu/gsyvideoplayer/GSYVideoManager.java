// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls; no decoding.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds one player listener; with no media player, releaseAllVideos only detaches it and reports
 * completion.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYMediaPlayerListener listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = INSTANCE.listener;
        INSTANCE.listener = null;
        if (current != null) {
            current.onCompletion();
        }
    }

    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.removeFullscreenPlayer(context);
    }
}
