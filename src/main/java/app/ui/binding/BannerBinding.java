/*
 * Holds one non-null reference to the layout's Banner view, assigned once in the constructor after
 * the base binding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding  {

    @NonNull public final Banner banner;

    public BannerBinding(Object bindingComponent, View root, int localFieldCount, Banner banner) {
        super(bindingComponent, root, localFieldCount);

        this.banner = banner;
    }

}
