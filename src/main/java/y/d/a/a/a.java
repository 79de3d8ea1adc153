// Merge host (outline): the app's small view, Bundle and adapter helpers that the minifier gathered here.
package y.d.a.a;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

/**
 * Static helpers for views, Bundles and lists; the class cannot be instantiated.
 */
public final class a {
    private a() {
    }

    /**
     * ContextCompat resolves the colour resource to an ARGB int before it is applied.
     */
    public static void A(Context context, @ColorRes int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static Bundle x(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Starts from the single-entry Bundle made by x and adds the second pair; a repeated key is
     * overwritten by value2.
     */
    public static Bundle G(String key1, String value1, String key2, String value2) {
        Bundle bundle = x(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * Sets a vertical LinearLayoutManager on the list; reverseLayout true lays items out from the
     * bottom. The returned adapter is empty and is not attached here, so the caller must register
     * item types and call setAdapter.
     */
    public static MultiTypeAdapter y(RecyclerView recycler, boolean reverseLayout) {
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), RecyclerView.VERTICAL, reverseLayout));
        return new MultiTypeAdapter();
    }

    /**
     * Returns a builder already holding s; a null s appends "null".
     */
    public static StringBuilder r(String s) {
        return new StringBuilder().append(s);
    }
}
