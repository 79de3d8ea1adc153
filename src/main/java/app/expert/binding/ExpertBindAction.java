package app.expert.binding;

import d0.a0.c.i;

/**
 * Three-argument callback that passes an item click to the owner's listener, along with the
 * position fixed at construction.
 */
public final class ExpertBindAction extends d0.a0.c.j implements d0.a0.b.q {
    public final HotExpertBinder owner;
    public final int position;

    public ExpertBindAction(HotExpertBinder owner, int i) {
        super(3);
        this.owner = owner;
        this.position = i;
    }

    @Override
    public Object l(Object view, Object item, Object index) {
        HotExpertBinder.HotExpertListener listener = this.owner.listener;
        if (listener != null) {
            // A null item throws here and never reaches the listener.
            if (item == null) {
                i.f();
                throw null;
            }
            listener.onItemClick(item, this.position);
        }
        return d0.s.a;
    }
}
