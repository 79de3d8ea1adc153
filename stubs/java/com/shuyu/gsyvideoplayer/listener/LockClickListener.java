// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls; no decoding.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
