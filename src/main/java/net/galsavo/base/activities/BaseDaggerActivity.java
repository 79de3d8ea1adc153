package net.galsavo.base.activities;

import android.os.Bundle;
import android.view.MotionEvent;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Metadata;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Metadata(d1 = {
        "\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0012\b&\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0016J\u0010\u0010\f\u001a\n \u000e*\u0004\u0018\u00010\r0\rH\u0016J#\u0010\u000f\u001a\u0002H\u0010\"\b\b\0\u0010\u0010*\u00020\u00112\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00100\u0013\u00a2\u0006\u0002\u0010\u0014J\u0010\u0010\u0015\u001a\n \u000e*\u0004\u0018\u00010\u00160\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u0005H\u0016J\u0006\u0010\u0018\u001a\u00020\u0011J/\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001c2\u0012\u0010\u001e\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00110\u001f\"\u00020\u0011\u00a2\u0006\u0002\u0010 J\u0016\u0010!\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\"\u001a\u00020\u0011J&\u0010!\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\"\u001a\u00020\u00112\u0006\u0010#\u001a\u00020\t2\u0006\u0010$\u001a\u00020\tJ\b\u0010%\u001a\u00020\u001aH\u0016J\b\u0010&\u001a\u00020\u001aH\u0016J\u0012\u0010'\u001a\u00020\u001a2\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\u0010\u0010*\u001a\n \u000e*\u0004\u0018\u00010\u00160\u0016H\u0016J\b\u0010+\u001a\u00020\u001aH\u0014J\u0012\u0010,\u001a\u00020\u001a2\b\u0010(\u001a\u0004\u0018\u00010)H\u0014J\u0006\u0010-\u001a\u00020\u001aJ\u001a\u0010.\u001a\u00020\u001a2\n\u0010/\u001a\u0006\u0012\u0002\b\u00030\u00132\u0006\u00100\u001a\u00020\tJ\"\u0010.\u001a\u00020\u001a2\n\u0010/\u001a\u0006\u0012\u0002\b\u00030\u00132\u0006\u00100\u001a\u00020\t2\u0006\u00101\u001a\u000202J*\u0010.\u001a\u00020\u001a2\n\u0010/\u001a\u0006\u0012\u0002\b\u00030\u00132\u0006\u00100\u001a\u00020\t2\u0006\u00101\u001a\u0002022\u0006\u00103\u001a\u00020\u001cJ\u0012\u00104\u001a\u00020\u001a2\b\u00105\u001a\u0004\u0018\u000102H\u0016J\u0016\u00106\u001a\u00020\u001a2\u0006\u0010\"\u001a\u00020\u00112\u0006\u0010#\u001a\u00020\tJ\u0010\u00107\u001a\u00020\u001a2\b\b\u0001\u00108\u001a\u00020\u001cJ\u0012\u00109\u001a\u00020\u001a2\b\u0010:\u001a\u0004\u0018\u00010\u0016H\u0016J\u000e\u0010;\u001a\u00020\u001a2\u0006\u0010<\u001a\u00020\u0011J\u0016\u0010;\u001a\u00020\u001a2\u0006\u0010<\u001a\u00020\u00112\u0006\u0010=\u001a\u00020\u0011J\u000e\u0010>\u001a\u00020\u001a2\u0006\u0010\"\u001a\u00020\u0011J\u0016\u0010>\u001a\u00020\u001a2\u0006\u0010\"\u001a\u00020\u00112\u0006\u0010?\u001a\u00020\u001cJ\u0016\u0010@\u001a\u00020\u001a2\u0006\u0010\"\u001a\u00020\u00112\u0006\u0010A\u001a\u00020\u001cJ\u000e\u0010B\u001a\u00020\u001a2\u0006\u0010\"\u001a\u00020\u0011J\"\u0010C\u001a\u00020\u001a2\u0006\u0010\"\u001a\u00020\u00112\n\u0010/\u001a\u0006\u0012\u0002\b\u00030\u00132\u0006\u00100\u001a\u00020\tR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006D"}, d2 = {
        "Lnet/galsavo/base/activities/BaseDaggerActivity;", "Ldagger/android/support/DaggerAppCompatActivity;", "Lme/yokeyword/fragmentation/ISupportActivity;", "()V", "delegate", "Lme/yokeyword/fragmentation/SupportActivityDelegate;", "getDelegate", "()Lme/yokeyword/fragmentation/SupportActivityDelegate;", "dispatchTouchEvent", "", "ev", "Landroid/view/MotionEvent;", "extraTransaction", "Lme/yokeyword/fragmentation/ExtraTransaction;", "kotlin.jvm.PlatformType", "findFragment", "T", "Lme/yokeyword/fragmentation/ISupportFragment;", "fragmentClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Lme/yokeyword/fragmentation/ISupportFragment;", "getFragmentAnimator", "Lme/yokeyword/fragmentation/anim/FragmentAnimator;", "getSupportDelegate", "getTopFragment", "loadMultipleRootFragment", "", "containerId", "", "showPosition", "toFragments", "", "(II[Lme/yokeyword/fragmentation/ISupportFragment;)V", "loadRootFragment", "toFragment", "addToBackStack", "allowAnimation", "onBackPressed", "onBackPressedSupport", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateFragmentAnimator", "onDestroy", "onPostCreate", "pop", "popTo", "targetFragmentClass", "includeTargetFragment", "afterPopTransactionRunnable", "Ljava/lang/Runnable;", "popAnim", "post", "runnable", "replaceFragment", "setDefaultFragmentBackground", "backgroundRes", "setFragmentAnimator", "fragmentAnimator", "showHideFragment", "showFragment", "hideFragment", "start", "launchMode", "startForResult", "requestCode", "startWithPop", "startWithPopTo", "base_android_release"}, mv = {1, 1, 15})
public abstract class BaseDaggerActivity extends DaggerAppCompatActivity implements ISupportActivity {
    public final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return this.supportDelegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return this.supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return this.supportDelegate;
    }

    @Override
    public void onBackPressedSupport() {
        this.supportDelegate.onBackPressedSupport();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return this.supportDelegate.dispatchTouchEvent(motionEvent) || super.dispatchTouchEvent(motionEvent);
    }

    public final SupportActivityDelegate getDelegate() {
        return this.supportDelegate;
    }

    public final ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        this.supportDelegate.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.supportDelegate.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        this.supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        this.supportDelegate.onPostCreate(bundle);
    }
}
