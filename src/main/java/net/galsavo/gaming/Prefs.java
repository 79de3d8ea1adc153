package net.galsavo.gaming;

import com.chibatching.kotpref.KotprefModel;

import kotlin.Metadata;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b+\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R+\u0010\t\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR+\u0010\u0010\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0013\u0010\u000f\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\u0012R+\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0016\u0010\u000f\u001a\u0004\b\u0014\u0010\u0006\"\u0004\b\u0015\u0010\u0012R+\u0010\u0017\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u000f\u001a\u0004\b\u0017\u0010\u0006\"\u0004\b\u0018\u0010\u0012R+\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00048F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001c\u0010\u000f\u001a\u0004\b\u001a\u0010\u0006\"\u0004\b\u001b\u0010\u0012R\u0014\u0010\u001d\u001a\u00020\bX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u000bR+\u0010\u001f\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\"\u0010\u000f\u001a\u0004\b \u0010\u000b\"\u0004\b!\u0010\rR+\u0010#\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b&\u0010\u000f\u001a\u0004\b$\u0010\u000b\"\u0004\b%\u0010\rR+\u0010'\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b*\u0010\u000f\u001a\u0004\b(\u0010\u000b\"\u0004\b)\u0010\rR+\u0010+\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b.\u0010\u000f\u001a\u0004\b,\u0010\u000b\"\u0004\b-\u0010\rR+\u0010/\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b2\u0010\u000f\u001a\u0004\b0\u0010\u000b\"\u0004\b1\u0010\r\u00a8\u00063", d2 = {"Lnet/galsavo/gaming/Prefs;", "Lcom/chibatching/kotpref/KotprefModel;", "()V", "commitAllPropertiesByDefault", "", "getCommitAllPropertiesByDefault", "()Z", "<set-?>", "", "cookies", "getCookies", "()Ljava/lang/String;", "setCookies", "(Ljava/lang/String;)V", "cookies$delegate", "Lkotlin/properties/ReadWriteProperty;", "isAgreePrivacy", "setAgreePrivacy", "(Z)V", "isAgreePrivacy$delegate", "isBindInviteCode", "setBindInviteCode", "isBindInviteCode$delegate", "isNeedShow", "setNeedShow", "isNeedShow$delegate", "isUserOrder", "setUserOrder", "isUserOrder$delegate", "kotprefName", "getKotprefName", "maxDiamond", "getMaxDiamond", "setMaxDiamond", "maxDiamond$delegate", "maxNoticeDiamond", "getMaxNoticeDiamond", "setMaxNoticeDiamond", "maxNoticeDiamond$delegate", "minDiamond", "getMinDiamond", "setMinDiamond", "minDiamond$delegate", "onlyKey", "getOnlyKey", "setOnlyKey", "onlyKey$delegate", "userId", "getUserId", "setUserId", "userId$delegate", "app_huaweiRelease"}, mv = {1, 1, 16})
public final class Prefs extends KotprefModel {
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "isUserOrder", "isUserOrder()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "userId", "getUserId()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "onlyKey", "getOnlyKey()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "isAgreePrivacy", "isAgreePrivacy()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "maxNoticeDiamond", "getMaxNoticeDiamond()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "cookies", "getCookies()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "maxDiamond", "getMaxDiamond()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "minDiamond", "getMinDiamond()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "isBindInviteCode", "isBindInviteCode()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "isNeedShow", "isNeedShow()Z"))};
   public static final Prefs INSTANCE;
   public static final String PREFS_NAME = "PREFS_REPLAYS_ESPORTS";
   public static final boolean commitAllPropertiesByDefault;
   public static final ReadWriteProperty cookies$delegate;
   public static final ReadWriteProperty isAgreePrivacy$delegate;
   public static final ReadWriteProperty isBindInviteCode$delegate;
   public static final ReadWriteProperty isNeedShow$delegate;
   public static final ReadWriteProperty isUserOrder$delegate;
   public static final ReadWriteProperty maxDiamond$delegate;
   public static final ReadWriteProperty maxNoticeDiamond$delegate;
   public static final ReadWriteProperty minDiamond$delegate;
   public static final ReadWriteProperty onlyKey$delegate;
   public static final ReadWriteProperty userId$delegate;

   static {
      Prefs prefs = new Prefs();
      INSTANCE = prefs;
      commitAllPropertiesByDefault = true;
      isUserOrder$delegate = prefs.booleanPref(false, 2131755195, prefs.getCommitAllPropertiesByDefault());
      userId$delegate = prefs.stringPref("", 2131755194, prefs.getCommitAllPropertiesByDefault());
      onlyKey$delegate = prefs.stringPref("", 2131755192, prefs.getCommitAllPropertiesByDefault());
      isAgreePrivacy$delegate = prefs.booleanPref(false, 2131755193, prefs.getCommitAllPropertiesByDefault());
      maxNoticeDiamond$delegate = prefs.stringPref("", 2131755190, prefs.getCommitAllPropertiesByDefault());
      cookies$delegate = prefs.stringPref("", 2131755186, prefs.getCommitAllPropertiesByDefault());
      maxDiamond$delegate = prefs.stringPref("100", 2131755189, prefs.getCommitAllPropertiesByDefault());
      minDiamond$delegate = prefs.stringPref("100", 2131755191, prefs.getCommitAllPropertiesByDefault());
      isBindInviteCode$delegate = prefs.booleanPref(false, 2131755187, prefs.getCommitAllPropertiesByDefault());
      isNeedShow$delegate = prefs.booleanPref(false, 2131755188, prefs.getCommitAllPropertiesByDefault());
   }

   public Prefs() {
      super();
   }

   // Whether all properties are committed by default
   @Override
   public boolean getCommitAllPropertiesByDefault() {
      return commitAllPropertiesByDefault;
   }

   // Name of the preferences file
   @Override
   public String getKotprefName() {
      return PREFS_NAME;
   }

   public final String getCookies() {
      return (String)cookies$delegate.getValue(this, $$delegatedProperties[5]);
   }

   public final boolean isAgreePrivacy() {
      return ((Boolean)isAgreePrivacy$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
   }

   public final boolean isBindInviteCode() {
      return ((Boolean)isBindInviteCode$delegate.getValue(this, $$delegatedProperties[8])).booleanValue();
   }

   public final boolean isNeedShow() {
      return ((Boolean)isNeedShow$delegate.getValue(this, $$delegatedProperties[9])).booleanValue();
   }

   public final String getMaxNoticeDiamond() {
      return (String)maxNoticeDiamond$delegate.getValue(this, $$delegatedProperties[4]);
   }

   public final String getMinDiamond() {
      return (String)minDiamond$delegate.getValue(this, $$delegatedProperties[7]);
   }

   public final String getOnlyKey() {
      return (String)onlyKey$delegate.getValue(this, $$delegatedProperties[2]);
   }

   public final String getUserId() {
      return (String)userId$delegate.getValue(this, $$delegatedProperties[1]);
   }

   public final void setAgreePrivacy(boolean value) {
      isAgreePrivacy$delegate.setValue(this, $$delegatedProperties[3], value);
   }

   public final void setBindInviteCode(boolean value) {
      isBindInviteCode$delegate.setValue(this, $$delegatedProperties[8], value);
   }

   public final void setCookies(String value) {
      cookies$delegate.setValue(this, $$delegatedProperties[5], value);
   }

   public final void setMaxDiamond(String value) {
      maxDiamond$delegate.setValue(this, $$delegatedProperties[6], value);
   }

   public final void setMaxNoticeDiamond(String value) {
      maxNoticeDiamond$delegate.setValue(this, $$delegatedProperties[4], value);
   }

   public final void setMinDiamond(String value) {
      minDiamond$delegate.setValue(this, $$delegatedProperties[7], value);
   }

   public final void setNeedShow(boolean value) {
      isNeedShow$delegate.setValue(this, $$delegatedProperties[9], value);
   }

   public final void setOnlyKey(String value) {
      onlyKey$delegate.setValue(this, $$delegatedProperties[2], value);
   }

   public final void setUserId(String value) {
      userId$delegate.setValue(this, $$delegatedProperties[1], value);
   }

   public final void setUserOrder(boolean value) {
      isUserOrder$delegate.setValue(this, $$delegatedProperties[0], value);
   }
}
