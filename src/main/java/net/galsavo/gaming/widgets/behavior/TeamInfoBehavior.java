/*
 * Attaches a child view of a CoordinatorLayout to any NestedScrollView sibling. When that sibling
 * changes, the behavior only logs a debug message under its tag and defers to the base class,
 * which leaves the child where it is.
 */
package net.galsavo.gaming.widgets.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import logging.Logger;

public final class TeamInfoBehavior extends CoordinatorLayout.Behavior<View> {
  public final String tag;

  /**
   * CoordinatorLayout calls this two-argument constructor when the behavior is named in layout
   * XML.
   */
  @SuppressWarnings("unused") public TeamInfoBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.tag = "TeamInfoBehavior";
    // Both dimensions are resolved but their values are not kept.
    context.getResources().getDimensionPixelOffset(2131165340);
    context.getResources().getDimensionPixelOffset(2131165418);
  }

  @Override
  public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child,
      @NonNull View dependency) {
    // Subclasses of NestedScrollView also match, so every move or resize of such a sibling
    // triggers onDependentViewChanged.
    return dependency instanceof NestedScrollView;
  }

  @Override
  public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child,
      @NonNull View dependency) {
    Logger.tag(tag).debug("onDependentViewChanged");

    // The base Behavior returns false, reporting that the child's size and position were not
    // changed.
    return super.onDependentViewChanged(parent, child, dependency);
  }
}
