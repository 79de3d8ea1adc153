/*
 * Persistent user settings kept in one shared KotprefModel whose store is MMKV's default instance.
 * The static block creates INSTANCE first, then fills properties with ten Kotlin property
 * references, then builds one delegate per setting with its default value and a string-resource
 * key. Each getter or setter passes this object and the properties entry at the matching index to
 * its delegate, so an index must stay paired with its delegate. Static helpers and alias fields
 * expose the same delegates and values under extra names.
 */
package app.generated.binding;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.StaticContextProvider;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class UserPreferences extends KotprefModel {

    public UserPreferences() {
        // The preferences factory ignores the context, name and mode it is given and always
        // returns MMKV.defaultMMKV(), so every instance reads and writes the same store.
        super(StaticContextProvider.INSTANCE, (context, name, mode) -> MMKV.defaultMMKV());
    }

    /**
     * Slot order is fixed by the static block: 0 isUserOrder, 1 userId, 2 onlyKey, 3
     * isAgreePrivacy, 4 maxNoticeDiamond, 5 cookies, 6 maxDiamond, 7 minDiamond, 8
     * isBindInviteCode, 9 isNeedShow.
     */
    public static final KProperty[] properties = new KProperty[10];
    public static final ReadWriteProperty isUserOrderDelegate;
    public static final ReadWriteProperty userIdDelegate;
    public static final ReadWriteProperty onlyKeyDelegate;
    public static final ReadWriteProperty isAgreePrivacyDelegate;
    public static final ReadWriteProperty maxNoticeDiamondDelegate;
    public static final ReadWriteProperty cookiesDelegate;
    public static final ReadWriteProperty maxDiamondDelegate;
    public static final ReadWriteProperty minDiamondDelegate;
    public static final ReadWriteProperty isBindInviteCodeDelegate;
    public static final ReadWriteProperty isNeedShowDelegate;

    public static final UserPreferences INSTANCE;

    public final String getCookies2() {
        return (String)cookiesDelegate.getValue(this, properties[5]);
    }

    public final String getMinDiamond2() {
        return (String)minDiamondDelegate.getValue(this, properties[7]);
    }

    public final String getUserId2() {
        return (String)userIdDelegate.getValue(this, properties[1]);
    }

    /**
     * The delegate returns a boxed Boolean that the cast unboxes; a store with nothing saved
     * yields the default false.
     */
    public final boolean isNeedShow2() {
        return (Boolean)isNeedShowDelegate.getValue(this, properties[9]);
    }

    public final void setAgreePrivacy(boolean agreePrivacy) {
        isAgreePrivacyDelegate.setValue(this, properties[3], agreePrivacy);
    }

    public final void setCookies(String cookies) {
        cookiesDelegate.setValue(this, properties[5], cookies);
    }

    static {
        // INSTANCE must be assigned before the property references are built, because each of them
        // calls INSTANCE.getClass().
        UserPreferences preferences = new UserPreferences();
        INSTANCE = preferences;

        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "isUserOrder", "isUserOrder()Z"));
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "userId", "getUserId()Ljava/lang/String;"));
        properties[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "onlyKey", "getOnlyKey()Ljava/lang/String;"));
        properties[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "isAgreePrivacy", "isAgreePrivacy()Z"));
        properties[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "maxNoticeDiamond", "getMaxNoticeDiamond()Ljava/lang/String;"));
        properties[5] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "cookies", "getCookies()Ljava/lang/String;"));
        properties[6] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "maxDiamond", "getMaxDiamond()Ljava/lang/String;"));
        properties[7] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "minDiamond", "getMinDiamond()Ljava/lang/String;"));
        properties[8] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "isBindInviteCode", "isBindInviteCode()Z"));
        properties[9] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(INSTANCE.getClass()), "isNeedShow", "isNeedShow()Z"));

        // Preference keys are given as string resource ids
        isUserOrderDelegate = preferences.booleanPref(false, 2131755228, preferences.getCommitAllPropertiesByDefault());
        userIdDelegate = preferences.stringPref("", 2131755227, preferences.getCommitAllPropertiesByDefault());
        onlyKeyDelegate = preferences.stringPref("", 2131755225, preferences.getCommitAllPropertiesByDefault());
        isAgreePrivacyDelegate = preferences.booleanPref(false, 2131755226, preferences.getCommitAllPropertiesByDefault());
        maxNoticeDiamondDelegate = preferences.stringPref("", 2131755223, preferences.getCommitAllPropertiesByDefault());
        cookiesDelegate = preferences.stringPref("", 2131755219, preferences.getCommitAllPropertiesByDefault());
        // maxDiamond and minDiamond default to the string "100"; the other string settings default
        // to the empty string and the flags to false.
        maxDiamondDelegate = preferences.stringPref("100", 2131755222, preferences.getCommitAllPropertiesByDefault());
        minDiamondDelegate = preferences.stringPref("100", 2131755224, preferences.getCommitAllPropertiesByDefault());
        isBindInviteCodeDelegate = preferences.booleanPref(false, 2131755220, preferences.getCommitAllPropertiesByDefault());
        isNeedShowDelegate = preferences.booleanPref(false, 2131755221, preferences.getCommitAllPropertiesByDefault());
    }

    /**
     * These aliases are declared after the static block, and static fields initialize in source
     * order, so each one copies a delegate that is already set; declared above the block they
     * would be null.
     */
    public static final UserPreferences instance = INSTANCE;
    public static final UserPreferences SessionStore = INSTANCE;
    public static final KProperty[] delegatedProperties = properties;
    public static final ReadWriteProperty orderOfUserDelegate = isUserOrderDelegate;
    /**
     * verifyCodeDelegate and passwordKeyDelegate both refer to the onlyKey delegate, so writing
     * through either changes the same stored value.
     */
    public static final ReadWriteProperty verifyCodeDelegate = onlyKeyDelegate;
    public static final ReadWriteProperty passwordKeyDelegate = onlyKeyDelegate;
    /**
     * maxDiamond and maxDiamond2 are the same delegate object, as are minDiamond and minDiamond2.
     */
    public static final ReadWriteProperty maxDiamond = maxDiamondDelegate;
    public static final ReadWriteProperty maxDiamond2 = maxDiamondDelegate;
    public static final ReadWriteProperty minDiamond = minDiamondDelegate;
    public static final ReadWriteProperty minDiamond2 = minDiamondDelegate;
    public static final ReadWriteProperty bindInviteCodeDelegate = isBindInviteCodeDelegate;

    public static String getUserId() {
        return INSTANCE.getUserId2();
    }

    /**
     * Same result as getUserId: the stored userId string, empty until one is saved.
     */
    public static String getUid() {
        return INSTANCE.getUserId2();
    }

    /**
     * Returns the stored cookies string, the same value as getCookies, not a separate setting.
     */
    public static String getUserInfo() {
        return INSTANCE.getCookies2();
    }

    public static String getCookies() {
        return INSTANCE.getCookies2();
    }

    /**
     * Both this and shouldShowCounts return the isNeedShow flag held in properties slot 9.
     */
    public static boolean getIsNeedShow2() {
        return INSTANCE.isNeedShow2();
    }

    public static boolean shouldShowCounts() {
        return INSTANCE.isNeedShow2();
    }

    public final boolean getAgreePrivacy() {
        return (Boolean) isAgreePrivacyDelegate.getValue(this, properties[3]);
    }

    /**
     * Forwards to setAgreePrivacy, which writes through the isAgreePrivacy delegate with slot 3.
     */
    public final void setPrivacyAgreed(boolean agreed) {
        setAgreePrivacy(agreed);
    }

    /**
     * Reads slot 8; setBindInviteCode below writes the same delegate and slot.
     */
    public final boolean isBindInviteCode() {
        return (Boolean) isBindInviteCodeDelegate.getValue(this, properties[8]);
    }

    public final void setBindInviteCode(boolean bindInviteCode) {
        isBindInviteCodeDelegate.setValue(this, properties[8], bindInviteCode);
    }

    public final String getMaxNoticeDiamond() {
        return (String) maxNoticeDiamondDelegate.getValue(this, properties[4]);
    }

    public final void setMaxNoticeDiamond(String maxNoticeDiamond) {
        maxNoticeDiamondDelegate.setValue(this, properties[4], maxNoticeDiamond);
    }
}
