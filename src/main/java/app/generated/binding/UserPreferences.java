package app.generated.binding;

import d0.a.l;
import d0.a0.c.m;
import d0.a0.c.y_2;

import q0.a.a.b;

/**
 * Singleton whose values are read and written through delegates. Each delegate is paired with the
 * descriptor at a fixed index in properties.
 */
public final class UserPreferences extends b {

    public UserPreferences() {
        super(null, 1);
    }

    /**
     * Indices follow the static block: 0 isUserOrder, 1 userId, 3 isAgreePrivacy, 5 cookies, 7
     * minDiamond, 9 isNeedShow. Accessors must pass the matching index.
     */
    public static final l[] properties = new l[10];
    public static final d0.b0.b isUserOrderDelegate;
    public static final d0.b0.b userIdDelegate;
    public static final d0.b0.b onlyKeyDelegate;
    public static final d0.b0.b isAgreePrivacyDelegate;
    public static final d0.b0.b maxNoticeDiamondDelegate;
    public static final d0.b0.b cookiesDelegate;
    public static final d0.b0.b maxDiamondDelegate;
    public static final d0.b0.b minDiamondDelegate;
    public static final d0.b0.b isBindInviteCodeDelegate;
    public static final d0.b0.b isNeedShowDelegate;

    public static final UserPreferences INSTANCE;

    public final String getCookies2() {
        // Index 5 must stay the cookies descriptor. Any other index would pass the wrong property
        // to the delegate.
        return (String)cookiesDelegate.b(this, properties[5]);
    }

    public final String getMinDiamond2() {
        return (String)minDiamondDelegate.b(this, properties[7]);
    }

    public final String getUserId2() {
        return (String)userIdDelegate.b(this, properties[1]);
    }

    public final boolean isNeedShow2() {
        // Returning boolean unboxes the value, so a null from the delegate throws
        // NullPointerException.
        return (Boolean)isNeedShowDelegate.b(this, properties[9]);
    }

    public final void setAgreePrivacy(boolean agreePrivacy) {
        isAgreePrivacyDelegate.a(this, properties[3], agreePrivacy);
    }

    public final void setCookies(String cookies) {
        cookiesDelegate.a(this, properties[5], cookies);
    }

    static {
        // INSTANCE must be assigned before the descriptors, because each one calls
        // INSTANCE.getClass().
        UserPreferences preferences = new UserPreferences();
        INSTANCE = preferences;

        properties[0] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "isUserOrder", "isUserOrder()Z"));
        properties[1] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "userId", "getUserId()Ljava/lang/String;"));
        properties[2] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "onlyKey", "getOnlyKey()Ljava/lang/String;"));
        properties[3] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "isAgreePrivacy", "isAgreePrivacy()Z"));
        properties[4] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "maxNoticeDiamond", "getMaxNoticeDiamond()Ljava/lang/String;"));
        properties[5] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "cookies", "getCookies()Ljava/lang/String;"));
        properties[6] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "maxDiamond", "getMaxDiamond()Ljava/lang/String;"));
        properties[7] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "minDiamond", "getMinDiamond()Ljava/lang/String;"));
        properties[8] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "isBindInviteCode", "isBindInviteCode()Z"));
        properties[9] = y_2.c(new m(y_2.a(INSTANCE.getClass()), "isNeedShow", "isNeedShow()Z"));

        // Preference keys are given as string resource ids
        isUserOrderDelegate = preferences.a(false, 2131755228);
        // These four string values have no explicit default.
        userIdDelegate = b.c(preferences, null, 2131755227, 1, null);
        onlyKeyDelegate = b.c(preferences, null, 2131755225, 1, null);
        // Every boolean flag defaults to false.
        isAgreePrivacyDelegate = preferences.a(false, 2131755226);
        maxNoticeDiamondDelegate = b.c(preferences, null, 2131755223, 1, null);
        cookiesDelegate = b.c(preferences, null, 2131755219, 1, null);
        // Both diamond limits default to the string "100", not to a number.
        maxDiamondDelegate = preferences.b("100", 2131755222);
        minDiamondDelegate = preferences.b("100", 2131755224);
        isBindInviteCodeDelegate = preferences.a(false, 2131755220);
        isNeedShowDelegate = preferences.a(false, 2131755221);
    }
}
