/*
 * Abstract binding for a player card layout that exposes its name, score and rank TextViews as
 * final fields, set once from the views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView rankView;

    /**
     * The five views must arrive in this fixed order: name, icon, country, score, rank.
     */
    public PlayerCardBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView nameView, final CircleImageView iconView, final TextView countryView, final TextView scoreView, final TextView rankView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.rankView = rankView;
    }
}
