/*
 * Adapts a three-argument Kotlin function (view, item, position) into a call on the
 * OnMatchClickListener held by its MatchScheduleBinder parent, which wraps it in a
 * LambdaItemClickCallback.
 */
package app.match.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchClickHandler extends Lambda implements Function3 {

    public final MatchScheduleBinder parent;

    public MatchClickHandler(MatchScheduleBinder parent) {
        super(3);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object view,Object item,Object pos) {

        final int position = ((Number) pos).intValue();

        // The listener is read at click time. A null listener makes the click do nothing, while a
        // null item with a listener present throws.
        MatchScheduleBinder.OnMatchClickListener listener=parent.listener;
        if(listener!=null){
            if(item!=null){
                listener.onItemClick(item,position);
            }else{
                Intrinsics.throwNpe();
                throw null;
            }
        }

        return Unit.INSTANCE;

    }

}
