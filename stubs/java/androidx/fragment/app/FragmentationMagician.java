// Stand-in for Fragmentation 1.x androidx (androidx.fragment.app.FragmentationMagician): only the member this app calls.
package androidx.fragment.app;

import java.util.List;

public class FragmentationMagician {
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getFragments();
    }
}
