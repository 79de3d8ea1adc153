package app.setting;

import d0.a0.c.y_2;

import net.galsavo.gaming.data.entities.SettingItem;

/**
 * Picks the row binder for each SettingItem; the position argument does not affect the choice.
 */
public final class ItemTypeSelector extends d0.a0.c.j implements d0.a0.b.p {

    public static final ItemTypeSelector instance = new ItemTypeSelector();

    @Override
    public Object invoke(Object position, Object data) {
        ((Number)position).intValue();
        SettingItem item = (SettingItem)data;
        // Types 0 and 2 use the plain row; every other type, including unknown ones, uses the
        // avatar row.
        switch (item.getType()){
            case 0:
            case 2:{
                return y_2.a(SettingPlainItemBinder.class);
            }
            default:{
                return y_2.a(SettingAvatarItemBinder.class);
            }
        }
    }

    public ItemTypeSelector() {
        super(2);
    }
}
