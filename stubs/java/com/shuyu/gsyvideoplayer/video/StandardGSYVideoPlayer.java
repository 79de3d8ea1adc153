// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls; no decoding.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A black frame with a back button, a title and a fullscreen button that keeps only play state and
 * callbacks. Window fullscreen adds a tagged copy to the activity content view and passes it the
 * manager listener and state. removeFullscreenPlayer copies them back and restores the bars.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    private static final String FULLSCREEN_TAG = "GSYVideoPlayer.fullscreen";

    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private int currentState = CURRENT_STATE_NORMAL;
    private int stateBeforePause = CURRENT_STATE_NORMAL;
    private VideoAllCallBack videoAllCallBack;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private StandardGSYVideoPlayer fullscreenPlayer;
    private StandardGSYVideoPlayer sourcePlayer;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = dp(40);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleTextView.setText(title);
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        this.enlargeImageRes = enlargeImageRes;
        showFullscreenImage();
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        this.shrinkImageRes = shrinkImageRes;
        showFullscreenImage();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer : this;
    }

    /**
     * Unlike the library, nothing is prepared or played: the state stays at preparing, onPrepared
     * never fires and CURRENT_STATE_PLAYING is never reached.
     */
    public void startPlayLogic() {
        currentState = CURRENT_STATE_PREPAREING;
        GSYVideoManager.instance().setListener(this);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title);
        }
    }

    /**
     * Only resets the state and drops this player as the manager listener; there is no media to
     * release.
     */
    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(null);
        }
    }

    @Override
    public void onCompletion() {
        currentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPAREING) {
            stateBeforePause = currentState;
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = stateBeforePause;
        }
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        final Activity activity = scanForActivity(context);
        if (fullscreenPlayer != null || activity == null) {
            return fullscreenPlayer;
        }
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setTag(FULLSCREEN_TAG);
        full.sourcePlayer = this;
        full.setUp(url, cacheWithPlay, title);
        full.currentState = currentState;
        full.stateBeforePause = stateBeforePause;
        full.videoAllCallBack = videoAllCallBack;
        full.enlargeImageRes = enlargeImageRes;
        full.shrinkImageRes = shrinkImageRes;
        full.showFullscreenImage();
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View v) {
                GSYVideoManager.backFromWindowFull(activity);
            }
        };
        full.backButton.setOnClickListener(back);
        full.fullscreenButton.setOnClickListener(back);
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                full.hidActionBar = true;
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.hidStatusBar = true;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenPlayer = full;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title);
        }
        return full;
    }

    public static boolean removeFullscreenPlayer(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content == null ? null : content.findViewWithTag(FULLSCREEN_TAG);
        if (!(view instanceof StandardGSYVideoPlayer)) {
            return false;
        }
        StandardGSYVideoPlayer full = (StandardGSYVideoPlayer) view;
        content.removeView(full);
        if (full.hidActionBar) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        if (full.hidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StandardGSYVideoPlayer source = full.sourcePlayer;
        source.fullscreenPlayer = null;
        source.currentState = full.currentState;
        source.stateBeforePause = full.stateBeforePause;
        if (GSYVideoManager.instance().listener() == full) {
            GSYVideoManager.instance().setListener(source);
        }
        if (source.videoAllCallBack != null) {
            source.videoAllCallBack.onQuitFullscreen(source.url, source.title);
        }
        return true;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullscreenPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreenPlayer != null) {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }

    private void showFullscreenImage() {
        int res = sourcePlayer != null ? shrinkImageRes : enlargeImageRes;
        if (res != 0) {
            fullscreenButton.setImageResource(res);
        }
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
