package net.galsavo.gaming.base.delegates;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import q0.b.a.c;
import q0.b.a.f_2;

public class BaseDialogDelegate extends DialogFragment implements c {
    /**
     * Created eagerly in the field initializer, so it exists before any lifecycle callback.
     */
    public final f_2 helper = new f_2(this);

    @Override // q0.b.a.c
    public f_2 F() {
        return this.helper;
    }

    /**
     * Unlike BaseDaggerDelegate, these c callbacks do nothing and do not touch the helper.
     */
    @Override // q0.b.a.c
    public void P2(@Nullable Bundle bundle) {
    }

    @Override // q0.b.a.c
    public void a2(@Nullable Bundle bundle) {
    }

    @Override // q0.b.a.c
    public void a5(int i, int i2, Bundle bundle) {
    }

    @Override // q0.b.a.c
    public void c3() {
    }

    @Override // q0.b.a.c
    public void k1(Bundle bundle) {
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        this.helper.f(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to any other context throws
        // ClassCastException.
        this.helper.g((Activity) context);
        FragmentActivity activity = this.helper.s;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.helper.h(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        return this.helper.i(i, z);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // The helper runs before super here and in onDestroyView, but after super in the other
        // callbacks.
        this.helper.j();
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        this.helper.k();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        this.helper.l(z);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        this.helper.m();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.helper.n();
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.helper.o(bundle);
    }

    @Override // q0.b.a.c
    public boolean q0() {
        return this.helper.e().a;
    }

    @Override // q0.b.a.c
    public boolean s() {
        // Always returns false.
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        this.helper.p(z);
    }

    @Override // q0.b.a.c
    public void y2() {
    }

    @Override // q0.b.a.c
    public FragmentAnimator u() {
        // The animator comes from the helper's t rather than a value stored here.
        return this.helper.t.G();
    }
}
