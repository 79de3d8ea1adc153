// The app's Rx and RecyclerView extensions: applySchedulers and setupLoadMore (the merge host d0.a.a.a.v0.l.c1.b hands on to them).
package app.generated.binding

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The upstream work runs on the io scheduler, and items reach the subscriber on the Android main
 * thread.
 */
fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Only onLoadMore is required. Every other callback is skipped when null.
 */
fun RecyclerView.setupLoadMore(
    onTop: (() -> Unit)? = null,
    onScrollUp: ((Int) -> Unit)? = null,
    onScrollDown: ((Int) -> Unit)? = null,
    onScrolled: ((Int) -> Unit)? = null,
    onLoadMore: () -> Unit,
    onIdle: (() -> Unit)? = null,
    onDragging: (() -> Unit)? = null
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any state other than idle, both dragging and settling, calls onDragging.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) onIdle?.invoke() else onDragging?.invoke()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A positive dy scrolls toward the end of the list. When it can no longer scroll down,
            // onLoadMore runs, and it can run on several consecutive scroll events at the bottom.
            if (dy > 0) {
                onScrollDown?.invoke(dy)
                if (!recyclerView.canScrollVertically(1)) onLoadMore()
            } else if (dy < 0) {
                onScrollUp?.invoke(dy)
                // onTop runs when an upward scroll reaches the first item.
                if (!recyclerView.canScrollVertically(-1)) onTop?.invoke()
            }
            // Called on every scroll event with the raw dy, including 0.
            onScrolled?.invoke(dy)
        }
    })
}
