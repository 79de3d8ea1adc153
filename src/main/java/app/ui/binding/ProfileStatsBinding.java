/*
 * Declares the view references of a profile stats block: a header TextView, five
 * AppCompatImageViews, five TextViews and a badge AppCompatImageView, each final and non-null. The
 * constructor assigns them once after the base binding is set up, and callers reach the views only
 * through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileStatsBinding extends ViewDataBinding  {

    @NonNull public final TextView headerText;

    @NonNull public final AppCompatImageView iconOne;

    @NonNull public final AppCompatImageView iconTwo;

    @NonNull public final AppCompatImageView iconThree;

    @NonNull public final AppCompatImageView iconFour;

    @NonNull public final AppCompatImageView iconFive;

    @NonNull public final TextView textOne;

    @NonNull public final TextView textTwo;

    @NonNull public final TextView textThree;

    @NonNull public final TextView textFour;

    @NonNull public final TextView textFive;

    @NonNull public final AppCompatImageView badgeIcon;

    /**
     * Fields are filled from arguments by position; many arguments share the TextView or
     * AppCompatImageView type, so a caller passing them in another order compiles and silently
     * swaps views.
     */
    public ProfileStatsBinding(Object bindingComponent, View root, int localFieldCount, TextView extraTextOne, TextView headerText, TextView extraTextTwo, TextView extraTextThree, TextView extraTextFour, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView extraTextFive, TextView textFive, TextView extraTextSix, AppCompatImageView badgeIcon, TextView extraTextSeven) {
        super(bindingComponent, root, localFieldCount);

        this.headerText = headerText;

        this.iconOne = iconOne;

        this.iconTwo = iconTwo;

        this.iconThree = iconThree;

        this.iconFour = iconFour;

        this.iconFive = iconFive;

        this.textOne = textOne;

        this.textTwo = textTwo;

        this.textThree = textThree;

        this.textFour = textFour;

        this.textFive = textFive;

        this.badgeIcon = badgeIcon;
    }

}
