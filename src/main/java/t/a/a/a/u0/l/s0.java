// Merge host (map B): the Fragmentation call that the minifier gathered here.
package t.a.a.a.u0.l;

import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

public final class s0 {
    private s0() {
    }

    public static ISupportFragment b(FragmentManager fragmentManager) {
        return SupportHelper.getTopFragment(fragmentManager);
    }
}
