/*
 * Base DialogFragment that joins the same fragment navigation scheme through a
 * SupportFragmentDelegate created when the dialog is constructed. Fragment lifecycle calls are
 * passed to that helper, with super first on create, attach, pause and resume, and the helper
 * first on destroy. Most ISupportFragment callbacks are empty; onLazyInitView forwards to
 * initDialog, and back presses are never consumed here.
 */
package net.galsavo.gaming.base.delegates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class BaseDialogDelegate extends DialogFragment implements ISupportFragment {
    /**
     * Built eagerly with this dialog as its fragment, so the helper exists from construction
     * onward, unlike the lazy helper in BaseDaggerDelegate.
     */
    public final SupportFragmentDelegate helper = new SupportFragmentDelegate(this);

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public SupportFragmentDelegate getSupportDelegate() {
        return this.helper;
    }

    /**
     * Unlike BaseDaggerDelegate, these ISupportFragment callbacks do nothing and do not touch the helper.
     */
    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onEnterAnimationEnd(@Nullable Bundle bundle) {
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onLazyInitView(@Nullable Bundle bundle) {
        // Every override of initDialog runs at this point, passing on the bundle, which may be
        // null.
        initDialog(bundle);
    }

    /** The subclasses' first-start hook, called from onLazyInitView. */
    public void initDialog(@Nullable Bundle savedInstanceState) {
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onFragmentResult(int i, int i2, Bundle bundle) {
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onSupportVisible() {
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onNewBundle(Bundle bundle) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The helper sees onActivityCreated only after the DialogFragment has handled it.
        this.helper.onActivityCreated(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the dialog is attached to a context that is not an
        // Activity.
        this.helper.onAttach((Activity) context);
        FragmentActivity activity = this.helper.getActivity();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.helper.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // The helper tears down before the DialogFragment, the reverse of onCreate.
        this.helper.onDestroy();
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Same order as onDestroy: the helper first, then super.
        this.helper.onDestroyView();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // The helper is told of the hidden change after super has updated the fragment.
        this.helper.onHiddenChanged(z);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        this.helper.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.helper.onResume();
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public boolean isSupportVisible() {
        // Visibility is whatever the helper tracks; the callbacks above do not change it.
        return this.helper.isSupportVisible();
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public boolean onBackPressedSupport() {
        // Always false, so a back press always passes on to whatever handles it next.
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // super runs first so the fragment's hint is updated before the helper sees it.
        this.helper.setUserVisibleHint(z);
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public void onSupportInvisible() {
    }

    @Override // me.yokeyword.fragmentation.ISupportFragment
    public FragmentAnimator onCreateFragmentAnimator() {
        // The animator comes from the helper rather than a value stored here.
        return this.helper.onCreateFragmentAnimator();
    }
}
