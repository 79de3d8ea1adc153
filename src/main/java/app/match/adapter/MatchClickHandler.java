package app.match.adapter;

import d0.s;

/**
 * Relays a list click to the parent binder's listener with the clicked item and its position.
 */
public final class MatchClickHandler extends d0.a0.c.j implements d0.a0.b.q {

    public final MatchScheduleBinder parent;

    public MatchClickHandler(MatchScheduleBinder parent) {
        super(3);
        this.parent = parent;
    }

    @Override
    public Object l(Object view,Object item,Object pos) {

        // Position arrives boxed as a Number.
        final int position = ((Number) pos).intValue();

        MatchScheduleBinder.OnMatchClickListener listener=parent.listener;
        // With no listener the click is ignored.
        if(listener!=null){
            if(item!=null){
                listener.onItemClick(item,position);
            }else{
                d0.a0.c.i.f();
                throw null;
            }
        }

        return s.a;

    }

}
