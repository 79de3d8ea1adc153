package app.setting;

import android.view.View;

import d0.s;

/**
 * Forwards inner-list clicks to the owning binder's listener; the clicked view is not passed on.
 */
public final class ItemClickHandler extends d0.a0.c.j implements d0.a0.b.q {

    public final SettingListBinder binder;

    @Override
    public Object l(Object clicked, Object item, Object index) {
        View view = (View)clicked;
        int position = ((Number)index).intValue();
        SettingListBinder.OnItemClickListener onItemClickCallBack = binder.listener;
        // Without a listener the click is dropped; with one, a null item ends in an exception.
        if (onItemClickCallBack != null){
            if (item == null){
                d0.a0.c.i.f();
                throw null;
            }
            else {
                onItemClickCallBack.onItemClick(item, position);
            }
        }
        return s.a;
    }

    public ItemClickHandler(SettingListBinder binder) {
        super(3);
        this.binder = binder;
    }
}
