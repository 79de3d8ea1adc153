/*
 * Acts as the Kotlin class linker for SettingItem rows in AboutDelegate's adapter; AboutDelegate
 * passes the singleton INSTANCE there.
 */
package net.galsavo.gaming.main.mine.about;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.setting.SettingArrowItemBinder;
import app.setting.SettingSwitchItemBinder;

import net.galsavo.gaming.data.entities.SettingItem;

/**
 * Chooses the binder for a setting item by its type.
 */
public final class ItemLayoutSelector extends Lambda implements Function2 {
    public static final ItemLayoutSelector INSTANCE = new ItemLayoutSelector();

    public ItemLayoutSelector() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object settingItem) {
        // The position argument is ignored. Type 1 maps to the arrow binder, and every other type,
        // including 0, maps to the switch binder.
        return ((SettingItem) settingItem).getType() != 1
                ? Reflection.getOrCreateKotlinClass(SettingSwitchItemBinder.class)
                : Reflection.getOrCreateKotlinClass(SettingArrowItemBinder.class);
    }
}
