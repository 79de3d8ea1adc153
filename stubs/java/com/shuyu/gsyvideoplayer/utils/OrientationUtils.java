// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls; no decoding.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Sets the activity to portrait or to either landscape as the sensor turns, and skips angles
 * between the bands. After resolveByClick flips the orientation by hand, sensor changes are
 * ignored until the device turns to the same portrait or landscape side.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener orientationEventListener;
    private boolean enable = true;
    private boolean clicked;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!enable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int target;
                if (rotation <= 30 || rotation >= 330) {
                    target = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation >= 60 && rotation <= 120) {
                    target = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else if (rotation >= 240 && rotation <= 300) {
                    target = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    return;
                }
                if (clicked) {
                    if (isLandscape(target) == isLandscape(OrientationUtils.this.activity.getRequestedOrientation())) {
                        clicked = false;
                    }
                    return;
                }
                if (OrientationUtils.this.activity.getRequestedOrientation() != target) {
                    OrientationUtils.this.activity.setRequestedOrientation(target);
                }
            }
        };
        orientationEventListener.enable();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void resolveByClick() {
        clicked = true;
        activity.setRequestedOrientation(isLandscape(activity.getRequestedOrientation())
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public int backToProtVideo() {
        if (isLandscape(activity.getRequestedOrientation())) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    public void releaseListener() {
        orientationEventListener.disable();
    }

    private static boolean isLandscape(int orientation) {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }
}
