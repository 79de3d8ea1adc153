package app.betting.dialog.sticky;

// Tells a sticky-header list which positions are headers, and how a header view is shown and hidden.

import android.view.View;

public interface StickyHeaderCallback {

    boolean isHeader(int position);

    interface HeaderAnimator {
        void showAnimated(View view);

        void hideAnimated(View view);
    }
}
