/*
 * Click callback taking three arguments that forwards the clicked item, and the position fixed at
 * construction, to the owner's listener; the view and index arguments it is given are ignored.
 */
package app.expert.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ExpertBindAction extends Lambda implements Function3 {
    public final HotExpertBinder owner;
    public final int position;

    public ExpertBindAction(HotExpertBinder owner, int i) {
        super(3);
        this.owner = owner;
        this.position = i;
    }

    @Override
    public Object invoke(Object view, Object item, Object index) {
        HotExpertBinder.HotExpertListener listener = this.owner.listener;
        if (listener != null) {
            // A null item throws NullPointerException, but only when a listener is set; with no
            // listener the call does nothing and returns Unit.
            if (item == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onItemClick(item, this.position);
        }
        return Unit.INSTANCE;
    }
}
