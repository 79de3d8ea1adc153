/*
 * Abstract binding for a profile layout that exposes text views, two circular images, a
 * PercentProgressView and a RoundCornerLayout as final fields. It has no bindable variables, so
 * every view is populated by calling code through these fields. The constructor hands the
 * component, root and local field count to ViewDataBinding and then assigns the views to the
 * fields in declaration order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.PercentProgressView;
import net.galsavo.gaming.widgets.round.RoundCornerLayout;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final PercentProgressView progressView;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final CircleImageView badgeImage;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final RoundCornerLayout cornerLayout;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The arguments are positional, so a subclass must pass them in exactly this order; adjacent
     * AppCompatTextView parameters can be swapped without any compile error, which would show data
     * in the wrong view.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView nameText, CircleImageView avatarImage, AppCompatTextView dateText
        , AppCompatTextView countText, PercentProgressView progressView
        , AppCompatTextView scoreText, CircleImageView badgeImage, AppCompatTextView statusText
        , RoundCornerLayout cornerLayout, AppCompatTextView detailText
        , AppCompatTextView actionText, AppCompatTextView footerText
        , AppCompatTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.countText = countText;
        this.progressView = progressView;
        this.scoreText = scoreText;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
        this.cornerLayout = cornerLayout;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
