/*
 * Maps a setting row to the Kotlin class of the binder that draws it: type 0 gets
 * SettingHeaderItemBinder, type 1 SettingArrowItemBinder and every other type
 * SettingAvatarItemBinder. The first argument, the position, is ignored; the second must be a
 * SettingItem or the cast throws. The shared INSTANCE can serve every call, since the selector
 * holds no state.
 */
package net.galsavo.gaming.main.mine.setting;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.setting.SettingArrowItemBinder;
import app.setting.SettingAvatarItemBinder;
import app.setting.SettingHeaderItemBinder;

import net.galsavo.gaming.data.entities.SettingItem;

/**
 * Chooses the binder of a top-level setting row by its type: 0 the photo row, 1 the logout row.
 */
public final class ItemTypeSelector extends Lambda implements Function2 {
    public static final ItemTypeSelector INSTANCE = new ItemTypeSelector();

    public ItemTypeSelector() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object settingItem) {
        switch (((SettingItem) settingItem).getType()) {
            case 0:
                return Reflection.getOrCreateKotlinClass(SettingHeaderItemBinder.class);
            case 1:
                return Reflection.getOrCreateKotlinClass(SettingArrowItemBinder.class);
            default:
                return Reflection.getOrCreateKotlinClass(SettingAvatarItemBinder.class);
        }
    }
}
