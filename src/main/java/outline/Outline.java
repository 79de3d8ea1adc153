// Merge host (outline): the adapter helper that the minifier gathered here, the same as y.d.a.a.a.y.
package outline;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

public final class Outline {
    private Outline() {
    }

    public static MultiTypeAdapter newAdapter(RecyclerView recycler, boolean reverseLayout) {
        return y.d.a.a.a.y(recycler, reverseLayout);
    }
}
