/*
 * Adapts the three-argument click callback of the settings adapter to SettingListBinder's
 * listener. It drops the clicked view and unboxes the position.
 */
package app.setting;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function3 {

    public final SettingListBinder binder;

    @Override
    public Object invoke(Object clicked, Object item, Object index) {
        View view = (View)clicked;
        int position = ((Number)index).intValue();
        SettingListBinder.OnItemClickListener onItemClickCallBack = binder.listener;
        // The listener is read at click time; when it is null, the click is ignored.
        if (onItemClickCallBack != null){
            // A null item with a listener present throws a NullPointerException.
            if (item == null){
                Intrinsics.throwNpe();
                throw null;
            }
            else {
                onItemClickCallBack.onItemClick(item, position);
            }
        }
        return Unit.INSTANCE;
    }

    public ItemClickHandler(SettingListBinder binder) {
        // Arity 3 matches the three invoke parameters.
        super(3);
        this.binder = binder;
    }
}
