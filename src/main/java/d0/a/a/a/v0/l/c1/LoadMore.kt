// Merge host, Kotlin part: the extension that the minifier renamed to v0, handing on to the app's setupLoadMore.
package d0.a.a.a.v0.l.c1

import androidx.recyclerview.widget.RecyclerView
import app.generated.binding.setupLoadMore

fun RecyclerView.v0(
    onTop: (() -> Unit)? = null,
    onScrollUp: ((Int) -> Unit)? = null,
    onScrollDown: ((Int) -> Unit)? = null,
    onScrolled: ((Int) -> Unit)? = null,
    onLoadMore: () -> Unit,
    onIdle: (() -> Unit)? = null,
    onDragging: (() -> Unit)? = null
) = setupLoadMore(onTop, onScrollUp, onScrollDown, onScrolled, onLoadMore, onIdle, onDragging)
