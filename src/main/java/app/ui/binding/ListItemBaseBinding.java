package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the component, root and field count reach ViewDataBinding; no view reference is kept.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {

    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView scoreText, TextView rateText, TextView countText
        , CircleImageView icon, LinearLayout itemContainer, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
