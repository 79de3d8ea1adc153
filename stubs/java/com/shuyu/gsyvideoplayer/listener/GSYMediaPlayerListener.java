// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls; no decoding.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
