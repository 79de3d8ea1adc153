/*
 * Shows a swipeable, zoomable gallery of image URLs passed in the fragment arguments, starting at
 * a given index, with a current/total counter and a save button. initView builds a PagerAdapter
 * that makes one page per URL and a page listener that keeps position, the counter and the pager
 * tag in step. It also sets a save handler that asks for storage permission and hands the result
 * to SaveResultCallback. SaveResultCallback reads imageUrls at position and adds its download
 * subscription to disposables, which onDestroyView clears before the base teardown.
 */
package net.galsavo.gaming.main.news.detail.preview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import app.betting.dialog.PermissionRationale;
import app.bus.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.widgets.HackyViewPager;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class ImagePreviewDelegate extends BaseAppCompatDelegate {
    @Inject
    public ToastHelper toast;
    /**
     * Index of the page shown. It is set from ARGS_POSITION, then by onPageSelected, and
     * SaveResultCallback reads it to pick the URL to save.
     */
    public int position;
    public HashMap viewCache;
    /**
     * Replaced in initView by ARGS_IMAGES, or by an empty list when that is absent, so it is never
     * null.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Each granted save adds one subscription here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Subscriptions are disposed first, so no save result is delivered while the views are
        // being torn down.
        this.disposables.clear();
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        int startPosition;
        ArrayList<String> arrayList;
        Bundle arguments = getArguments();
        if (arguments != null) {
            startPosition = arguments.getInt("ARGS_POSITION");
        } else {
            startPosition = 0;
        }
        this.position = startPosition;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            arrayList = arguments2.getStringArrayList("ARGS_IMAGES");
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        this.imageUrls = arrayList;
        ((TextView) getCachedView(R.id.position)).setText((this.position + 1) + "/" + this.imageUrls.size());
        ((HackyViewPager) getCachedView(R.id.pager)).setAdapter(new PagerAdapter() {

            @Override // androidx.viewpager.widget.PagerAdapter
            public int getCount() {
                return ImagePreviewDelegate.this.imageUrls.size();
            }

            @Override // androidx.viewpager.widget.PagerAdapter
            public boolean isViewFromObject(View view, Object obj) {
                // instantiateItem returns the page view itself as the key, so identity is enough.
                return view == obj;
            }

            @Override // androidx.viewpager.widget.PagerAdapter
            public Object instantiateItem(ViewGroup viewGroup, int index) {
                ImagePreviewDelegate imagePreviewDelegate = ImagePreviewDelegate.this;
                // A blank URL still gets a plain empty View, so page indexes stay aligned with
                // imageUrls.
                if (imagePreviewDelegate.imageUrls.get(index).length() > 0) {
                    PhotoView photoView = new PhotoView(ImagePreviewDelegate.this.getContext());
                    photoView.setEnabled(true);
                    photoView.setZoomable(true);
                    photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Context context = ImagePreviewDelegate.this.getContext();
                    // Glide needs a Context, and if the fragment has none here the Kotlin check
                    // throws.
                    if (context != null) {
                        GlideApp.with(context).load(ImagePreviewDelegate.this.imageUrls.get(index)).into(photoView);
                        photoView.setOnClickListener(new View.OnClickListener() {

                            @Override // android.view.View.OnClickListener
                            public final void onClick(View view) {
                                // Tapping the image closes the preview through the host activity's
                                // back handling.
                                ImagePreviewDelegate.this.getProxyActivity().onBackPressed();
                            }
                        });
                        viewGroup.addView(photoView);
                        return photoView;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                View emptyPage = new View(viewGroup.getContext());
                viewGroup.addView(emptyPage);
                return emptyPage;
            }

            @Override // androidx.viewpager.widget.PagerAdapter
            public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
                // Removes the view added in instantiateItem, which is also the key object.
                viewGroup.removeView((View) obj);
            }
        });
        ((HackyViewPager) getCachedView(R.id.pager)).setCurrentItem(this.position);
        ((HackyViewPager) getCachedView(R.id.pager)).setTag(Integer.valueOf(this.position));
        ((HackyViewPager) getCachedView(R.id.pager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i) {
                ImagePreviewDelegate imagePreviewDelegate = ImagePreviewDelegate.this;
                // Keeps position in step, so the counter and a later save both use the page now
                // shown.
                imagePreviewDelegate.position = i;
                ((TextView) imagePreviewDelegate.getCachedView(R.id.position)).setText((ImagePreviewDelegate.this.position + 1) + "/" + ImagePreviewDelegate.this.imageUrls.size());
                ((HackyViewPager) ImagePreviewDelegate.this.getCachedView(R.id.pager)).setTag(Integer.valueOf(i));
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i) {
            }
        });
        ((AppCompatButton) getCachedView(R.id.save)).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Asks for permission first; the callbacks save the image or report the refusal
                RuntimeOption requestOption = AndPermission.with(ImagePreviewDelegate.this).runtime();
                // Only the storage permission group is requested.
                String[][] permissionGroups = {Permission.Group.STORAGE};
                PermissionRequest request = requestOption.permission(permissionGroups);
                PermissionRationale rationale = new PermissionRationale();
                PermissionRequest permissionRequest = request;
                permissionRequest.rationale((Rationale<List<String>>) (Rationale) rationale);
                // Kind 0 is the granted path that downloads and saves, and kind 1 is the denied
                // path that shows a toast.
                permissionRequest.onGranted(new SaveResultCallback<>(0, ImagePreviewDelegate.this));
                permissionRequest.onDenied(new SaveResultCallback<>(1, ImagePreviewDelegate.this));
                // Nothing is requested until start(), so the rationale and both callbacks are set
                // before it.
                permissionRequest.start();
            }
        });
    }

    @Override
    public boolean handleBackPressed() {
        // Back pops this fragment and reports the press as handled.
        popFragment();
        return true;
    }

    public final ToastHelper getToast() {
        ToastHelper toastHelper = this.toast;
        // Throws if the toast helper was never injected.
        if (toastHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw null;
        }
        return toastHelper;
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492948;
    }

    // Looks a view up by id once and keeps it in the cache
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
