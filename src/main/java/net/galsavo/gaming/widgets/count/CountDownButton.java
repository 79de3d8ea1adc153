// A button that, once a click is allowed to count down, disables itself and shows the seconds left until it may be clicked again.
package net.galsavo.gaming.widgets.count;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Once setEnableCountDown(true) is called, each click runs the normal click handling and then
 * starts a 60-second countdown. During the countdown the button is disabled and shows the seconds
 * left. stopCountDown, or the timer finishing, restores the saved text and re-enables the button.
 * A non-null timer means a countdown is running.
 */
public class CountDownButton extends AppCompatButton {
    private static final long COUNT_DOWN_MS = 60000;
    private static final long INTERVAL_MS = 1000;

    private boolean enableCountDown;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableCountDown(boolean enableCountDown) {
        this.enableCountDown = enableCountDown;
    }

    public boolean isCountingDown() {
        return timer != null;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The timer check stops a click from starting a second countdown while one is running.
        if (enableCountDown && timer == null) {
            startCountDown();
        }
        return handled;
    }

    public void startCountDown() {
        // stopCountDown puts this saved text back.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MS, INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows "59s"; ticks arrive about
                // once a second.
                setText((millisUntilFinished / INTERVAL_MS) + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        timer.start();
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
        }
        // Runs even when no timer exists, so calling stopCountDown on an idle button only
        // re-enables it.
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the timer from updating a view that has left the window.
        if (timer != null) {
            stopCountDown();
        }
        super.onDetachedFromWindow();
    }
}
