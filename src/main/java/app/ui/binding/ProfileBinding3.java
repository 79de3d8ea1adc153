/*
 * Abstract profile binding whose constructor takes the profile views in a fixed order (name, date,
 * percent, score, photo, level layout, level text, level progress) and passes only the binding
 * arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {

    public ProfileBinding3(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView dateView, TextView percentView, TextView scoreView, CircleImageView photoView, LinearLayout levelView, TextView levelView2, TextView levelProgress) {
        super(bindingComponent, root, localFieldCount);
    }
}
