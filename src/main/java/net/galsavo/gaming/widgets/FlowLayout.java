/*
 * Arranges children left to right and wraps them onto a new row when the next child would pass the
 * available width, up to 100 rows. onMeasure measures each visible child, groups the children into
 * Row objects in the shared rows list and adds up the row heights for its own height. onLayout
 * walks that same list, so it relies on onMeasure having run first. Each child is centered
 * vertically on its row's tallest child, and the spacing fields separate children and rows.
 */
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {
    //自动换行布局
    public FlowLayout(Context context) {
        super(context);
    }

    /**
     * One wrapped line: width is the sum of child widths without spacing, and height is the
     * tallest child.
     */
    public class Row {
        public int width;
        public int height;
        public List<View> views = new ArrayList<>();
        public static void addView(Row row, View child) {
            row.views.add(child);
            row.height = Math.max(child.getMeasuredHeight(), row.height);
            row.width += child.getMeasuredWidth();
        }
    }

    /**
     * Raw pixel gaps, added without dp scaling.
     */
    public int horizontalSpacing = 6;
    public int verticalSpacing = 6;

    public List<Row> rows = new ArrayList<>();

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 给viewGroup里面的所有view布局，确定尺寸
        int left = getPaddingLeft();
        int top = getPaddingTop();

        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);

            // 每一行都从左边的padding开始排
            int childLeft = left;
            for (int j = 0; j < row.views.size(); j++) {
                View child = row.views.get(j);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                int widthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);

                child.measure(widthSpec, heightSpec);
                // Centers vertically: a 20 px child in a 30 px row starts 5 px below the row top.
                int childTop = (row.height - childHeight) / 2 + top;
                // 控制每个view
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + childHeight);
                childLeft += child.getMeasuredWidth() + horizontalSpacing;
            }
            // top是累加上所有的Row的height再加上该Row的height
            top += row.height + verticalSpacing;
        }

    }

    /**
     * Scratch state for onMeasure; currentRowWidth includes the spacing after each child placed in
     * the row.
     */
    public Row currentRow;
    public int currentRowWidth;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 给viewGroup的子view测量尺寸，宽度采用剩余空间模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int targetWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int targetHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // 先清空一下原有存储的views
        rows.clear();
        // 每次重新计算View大小的时候都开启一个新的行
        currentRow = new Row();
        currentRowWidth = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // An EXACTLY parent size reaches children as AT_MOST, so they wrap their content
            // instead of filling the row.
            int widthSpec = MeasureSpec.makeMeasureSpec(targetWidth, (modeWidth == MeasureSpec.EXACTLY) ?
                    MeasureSpec.AT_MOST : modeWidth);
            int heightSpec = MeasureSpec.makeMeasureSpec(targetHeight, (modeHeight == MeasureSpec.EXACTLY) ?
                    MeasureSpec.AT_MOST : modeHeight);
            child.measure(widthSpec, heightSpec);

            if (currentRow == null) {
                currentRow = new Row();
            }

            int childWidth = child.getMeasuredWidth();
            // The width is checked before spacing is added: with target 100 and spacing 6, a 60 px
            // child brings the running width to 66; a next child of 40 gives 106 > 100, so that
            // child starts a new row.
            currentRowWidth += childWidth;

            if (currentRowWidth <= targetWidth) { //如果宽度<=父View的宽度
                Row.addView(currentRow, child);

                // 再往后累加horizontalSpacing
                currentRowWidth += horizontalSpacing;
                // If the spacing alone fills the row, the row is closed now and the next child
                // starts fresh.
                if (currentRowWidth >= targetWidth) { //如果加上间距后已经放满
                    // 就可以换一行了
                    if (!startNewRow()) {
                        break;
                    }
                }
            } else {
                // 大于父View的宽度
                // 新开一行
                if (!startNewRow()) {
                    break;
                }
                //在新的一行写入
                Row.addView(currentRow, child);
                currentRowWidth += childWidth + horizontalSpacing;
            }
        }

        // 最后一行还有child view时也要加进去
        if (currentRow != null && currentRow.views.size() > 0 && !rows.contains(currentRow)) {
            rows.add(currentRow);
        }

        // 宽度直接取父容器给的尺寸
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = 0;
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            height += row.height;
        }
        // 在填完所有的childView之后，增加了字段verticalSpacing
        height = height + verticalSpacing * Math.max(0, rows.size() - 1);
        height += getPaddingTop() + getPaddingBottom();
        // 为自身赋值
        setMeasuredDimension(width, height);
    }

    /**
     * Commits currentRow and opens a new one. It returns false once 100 rows are stored; this ends
     * measuring, and the remaining children stay out of rows, so they are never laid out.
     */
    public final boolean startNewRow() {
        rows.add(currentRow);
        //另起一行，继续测量布局
        if (rows.size() < 100) {  // 最多100行
            currentRow = new Row();
            currentRowWidth = 0;
            return true;
        }
        return false;
    }

}
