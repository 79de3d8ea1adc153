package net.galsavo.gaming;

import u.h.a.c;

import y.a.m;
import y.h;
import y.y.c.l;
import y.y.c.w;

@h(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b+\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R+\u0010\t\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR+\u0010\u0010\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u000f\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\u0012R+\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0016\u0010\u000f\u001a\u0004\b\u0014\u0010\u0006\"\u0004\b\u0015\u0010\u0012R+\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u000f\u001a\u0004\b\u0017\u0010\u0006\"\u0004\b\u0018\u0010\u0012R+\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001c\u0010\u000f\u001a\u0004\b\u001a\u0010\u0006\"\u0004\b\u001b\u0010\u0012R\u0014\u0010\u001d\u001a\u00020\bX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u000bR+\u0010\u001f\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\"\u0010\u000f\u001a\u0004\b \u0010\u000b\"\u0004\b!\u0010\rR+\u0010#\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b&\u0010\u000f\u001a\u0004\b$\u0010\u000b\"\u0004\b%\u0010\rR+\u0010'\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b*\u0010\u000f\u001a\u0004\b(\u0010\u000b\"\u0004\b)\u0010\rR+\u0010+\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b.\u0010\u000f\u001a\u0004\b,\u0010\u000b\"\u0004\b-\u0010\rR+\u0010/\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b2\u0010\u000f\u001a\u0004\b0\u0010\u000b\"\u0004\b1\u0010\r\u00a8\u00063", d2 = {"Lnet/galsavo/gaming/Prefs;", "Lcom/chibatching/kotpref/KotprefModel;", "()V", "commitAllPropertiesByDefault", "", "getCommitAllPropertiesByDefault", "()Z", "<set-?>", "", "cookies", "getCookies", "()Ljava/lang/String;", "setCookies", "(Ljava/lang/String;)V", "cookies$delegate", "Lkotlin/properties/ReadWriteProperty;", "isAgreePrivacy", "setAgreePrivacy", "(Z)V", "isAgreePrivacy$delegate", "isBindInviteCode", "setBindInviteCode", "isBindInviteCode$delegate", "isNeedShow", "setNeedShow", "isNeedShow$delegate", "isUserOrder", "setUserOrder", "isUserOrder$delegate", "kotprefName", "getKotprefName", "maxDiamond", "getMaxDiamond", "setMaxDiamond", "maxDiamond$delegate", "maxNoticeDiamond", "getMaxNoticeDiamond", "setMaxNoticeDiamond", "maxNoticeDiamond$delegate", "minDiamond", "getMinDiamond", "setMinDiamond", "minDiamond$delegate", "onlyKey", "getOnlyKey", "setOnlyKey", "onlyKey$delegate", "userId", "getUserId", "setUserId", "userId$delegate", "app_huaweiRelease"}, mv = {1, 1, 16})
public final class Prefs extends c {
   public static final m[] $$delegatedProperties = new m[]{w.a(new l(w.a(Prefs.class), "isUserOrder", "isUserOrder()Z")), w.a(new l(w.a(Prefs.class), "userId", "getUserId()Ljava/lang/String;")), w.a(new l(w.a(Prefs.class), "onlyKey", "getOnlyKey()Ljava/lang/String;")), w.a(new l(w.a(Prefs.class), "isAgreePrivacy", "isAgreePrivacy()Z")), w.a(new l(w.a(Prefs.class), "maxNoticeDiamond", "getMaxNoticeDiamond()Ljava/lang/String;")), w.a(new l(w.a(Prefs.class), "cookies", "getCookies()Ljava/lang/String;")), w.a(new l(w.a(Prefs.class), "maxDiamond", "getMaxDiamond()Ljava/lang/String;")), w.a(new l(w.a(Prefs.class), "minDiamond", "getMinDiamond()Ljava/lang/String;")), w.a(new l(w.a(Prefs.class), "isBindInviteCode", "isBindInviteCode()Z")), w.a(new l(w.a(Prefs.class), "isNeedShow", "isNeedShow()Z"))};
   public static final Prefs INSTANCE;
   public static final String PREFS_NAME = "PREFS_REPLAYS_ESPORTS";
   public static final boolean commitAllPropertiesByDefault;
   public static final y.z.c cookies$delegate;
   public static final y.z.c isAgreePrivacy$delegate;
   public static final y.z.c isBindInviteCode$delegate;
   public static final y.z.c isNeedShow$delegate;
   public static final y.z.c isUserOrder$delegate;
   public static final y.z.c maxDiamond$delegate;
   public static final y.z.c maxNoticeDiamond$delegate;
   public static final y.z.c minDiamond$delegate;
   public static final y.z.c onlyKey$delegate;
   public static final y.z.c userId$delegate;

   static {
      Prefs prefs = new Prefs();
      INSTANCE = prefs;
      commitAllPropertiesByDefault = true;
      isUserOrder$delegate = c.a(prefs, false, 2131755195, false, 4, null);
      userId$delegate = c.a(prefs, null, 2131755194, false, 5, null);
      onlyKey$delegate = c.a(prefs, null, 2131755192, false, 5, null);
      isAgreePrivacy$delegate = c.a(prefs, false, 2131755193, false, 5, null);
      maxNoticeDiamond$delegate = c.a(prefs, null, 2131755190, false, 5, null);
      cookies$delegate = c.a(prefs, null, 2131755186, false, 5, null);
      maxDiamond$delegate = c.a(prefs, "100", 2131755189, false, 4, null);
      minDiamond$delegate = c.a(prefs, "100", 2131755191, false, 4, null);
      isBindInviteCode$delegate = c.a(prefs, false, 2131755187, false, 4, null);
      isNeedShow$delegate = c.a(prefs, false, 2131755188, false, 4, null);
   }

   public Prefs() {
      super(null, 1);
   }

   // Whether all properties are committed by default
   @Override
   public boolean d() {
      return commitAllPropertiesByDefault;
   }

   // Name of the preferences file
   @Override
   public String i() {
      return PREFS_NAME;
   }

   public final String getCookies() {
      return (String)cookies$delegate.a(this, $$delegatedProperties[5]);
   }

   public final boolean isAgreePrivacy() {
      return ((Boolean)isAgreePrivacy$delegate.a(this, $$delegatedProperties[3])).booleanValue();
   }

   public final boolean isBindInviteCode() {
      return ((Boolean)isBindInviteCode$delegate.a(this, $$delegatedProperties[8])).booleanValue();
   }

   public final boolean isNeedShow() {
      return ((Boolean)isNeedShow$delegate.a(this, $$delegatedProperties[9])).booleanValue();
   }

   public final String getMaxNoticeDiamond() {
      return (String)maxNoticeDiamond$delegate.a(this, $$delegatedProperties[4]);
   }

   public final String getMinDiamond() {
      return (String)minDiamond$delegate.a(this, $$delegatedProperties[7]);
   }

   public final String getOnlyKey() {
      return (String)onlyKey$delegate.a(this, $$delegatedProperties[2]);
   }

   public final String getUserId() {
      return (String)userId$delegate.a(this, $$delegatedProperties[1]);
   }

   public final void setAgreePrivacy(boolean value) {
      isAgreePrivacy$delegate.a(this, $$delegatedProperties[3], value);
   }

   public final void setBindInviteCode(boolean value) {
      isBindInviteCode$delegate.a(this, $$delegatedProperties[8], value);
   }

   public final void setCookies(String value) {
      cookies$delegate.a(this, $$delegatedProperties[5], value);
   }

   public final void setMaxDiamond(String value) {
      maxDiamond$delegate.a(this, $$delegatedProperties[6], value);
   }

   public final void setMaxNoticeDiamond(String value) {
      maxNoticeDiamond$delegate.a(this, $$delegatedProperties[4], value);
   }

   public final void setMinDiamond(String value) {
      minDiamond$delegate.a(this, $$delegatedProperties[7], value);
   }

   public final void setNeedShow(boolean value) {
      isNeedShow$delegate.a(this, $$delegatedProperties[9], value);
   }

   public final void setOnlyKey(String value) {
      onlyKey$delegate.a(this, $$delegatedProperties[2], value);
   }

   public final void setUserId(String value) {
      userId$delegate.a(this, $$delegatedProperties[1], value);
   }

   public final void setUserOrder(boolean value) {
      isUserOrder$delegate.a(this, $$delegatedProperties[0], value);
   }
}
