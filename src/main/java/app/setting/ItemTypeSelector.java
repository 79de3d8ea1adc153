/*
 * Chooses a row binder for each SettingItem by its type: 0 and 2 get the plain binder, every other
 * value gets the avatar binder.
 */
package app.setting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.galsavo.gaming.data.entities.SettingItem;

public final class ItemTypeSelector extends Lambda implements Function2 {

    /**
     * Holds no state, so the one shared instance serves every SettingListBinder.
     */
    public static final ItemTypeSelector instance = new ItemTypeSelector();

    @Override
    public Object invoke(Object position, Object data) {
        ((Number)position).intValue();
        SettingItem item = (SettingItem)data;
        switch (item.getType()){
            case 0:
            case 2:{
                return Reflection.getOrCreateKotlinClass(SettingPlainItemBinder.class);
            }
            // The returned class must be one of the binders passed to flow.to. In
            // SettingListBinder those are exactly these two.
            default:{
                return Reflection.getOrCreateKotlinClass(SettingAvatarItemBinder.class);
            }
        }
    }

    public ItemTypeSelector() {
        super(2);
    }
}
