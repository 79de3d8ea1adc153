// Stand-in for WPopup (com.wanglu.lib): only the members this app calls.
package com.wanglu.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WPopup {
    private final Builder builder;
    private final PopupWindow popupWindow;
    private final LinearLayout content;
    private float touchX;
    private float touchY;

    @SuppressLint("ClickableViewAccessibility")
    private WPopup(Builder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        content = new LinearLayout(activity);
        content.setOrientation(builder.orientation);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.popupBgColor);
        background.setCornerRadius(dp(4));
        content.setBackground(background);
        for (int i = 0; i < builder.data.size(); i++) {
            if (i > 0 && builder.dividerSize > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(builder.dividerColor);
                int size = dp(builder.dividerSize);
                content.addView(divider, builder.orientation == LinearLayout.HORIZONTAL
                        ? new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            }
            TextView item = new TextView(activity);
            item.setText(builder.data.get(i).getText());
            item.setTextColor(builder.textColor);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(12), dp(8), dp(12), dp(8));
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WPopup.this.builder.listener != null) {
                        WPopup.this.builder.listener.onItemClick(v, position);
                    }
                    dismiss();
                }
            });
            content.addView(item);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View clickView = builder.clickView;
        if (clickView instanceof RecyclerView) {
            ((RecyclerView) clickView).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    recordTouch(e);
                    return false;
                }
            });
        } else if (clickView != null) {
            clickView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    recordTouch(event);
                    return false;
                }
            });
        }
    }

    public void showAtFingerLocation(int direction) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = (int) touchX - width / 2;
        int y = (int) touchY - height / 2;
        switch (direction) {
            case WPopupDirection.LEFT:
                x = (int) touchX - width;
                break;
            case WPopupDirection.RIGHT:
                x = (int) touchX;
                break;
            case WPopupDirection.BOTTOM:
                y = (int) touchY;
                break;
            case WPopupDirection.TOP:
                y = (int) touchY - height;
                break;
        }
        View anchor = builder.clickView != null ? builder.clickView : builder.activity.getWindow().getDecorView();
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(0, Math.min(x, screenWidth - width));
        y = Math.max(0, y);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void recordTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getRawX();
            touchY = event.getRawY();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                builder.activity.getResources().getDisplayMetrics());
    }

    public static class Builder {
        public static final String HORIZONTAL = "HORIZONTAL";
        public static final String VERTICAL = "VERTICAL";

        private final Activity activity;
        private final List<WPopupModel> data = new ArrayList<>();
        private OnItemClickListener listener;
        private View clickView;
        private int orientation = LinearLayout.VERTICAL;
        private int popupBgColor = Color.parseColor("#A5000000");
        private int textColor = Color.WHITE;
        private int textSize = 14;
        private int dividerColor = Color.TRANSPARENT;
        private int dividerSize;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setData(List<WPopupModel> data) {
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        public Builder setPopupOrientation(String orientation) {
            this.orientation = HORIZONTAL.equals(orientation) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
            return this;
        }

        public Builder setClickView(View clickView) {
            this.clickView = clickView;
            return this;
        }

        public Builder setPopupBgColor(int popupBgColor) {
            this.popupBgColor = popupBgColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDividerSize(int dividerSize) {
            this.dividerSize = dividerSize;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public WPopup create() {
            return new WPopup(this);
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }
    }
}
