/*
 * Runs the create-group form, where the user picks an avatar image and types a name, and the
 * create button stays disabled until both are present. Tapping the avatar requests storage and
 * camera permissions. A picked image comes back through onActivityResult under request code 1,
 * which records imageUri and shows the image. Submitting validates the input again, then uploads
 * the name and image as a multipart request through the presenter's remote API, with consumers
 * built on the presenter handling the response. Views are looked up once and kept in cachedViews,
 * which is emptied when the view is destroyed.
 */
package net.galsavo.gaming.main.group.create;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import app.bus.EnabledFlag;
import app.bus.EventBus;
import app.bus.ToastHelper;
import app.bus.UriRequestBody;
import app.data.source.RemoteSource;
import app.group.create.CreateGroupErrorConsumer;
import app.group.create.CreateGroupPresenter;
import app.group.create.CreateGroupPresenterBase;
import app.group.create.CreateGroupResultConsumer;
import app.group.create.CreateGroupView;
import app.util.CommonUtils;
import app.betting.dialog.PermissionRationale;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import javax.inject.Inject;

import kotlin.Unit;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.App;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;

import okhttp3.MultipartBody;

import unnamed.CreateGroupAvatarUpdater;
import app.bus.GlideApp;

public final class CreateGroupDelegate extends BaseAppCompatDelegate implements CreateGroupView {

    @Inject
    public ToastHelper toast;
    @Inject
    public CreateGroupPresenterBase presenter;
    /**
     * File stored just before an image activity is launched. It is used as the image source when
     * the result carries no URI, and it is reset to null after every OK result for request code 1.
     */
    public File imageFile;
    /**
     * Chosen avatar, null until an image result arrives; both the create button and submitCreate
     * require it.
     */
    public Uri imageUri;
    /**
     * Views keyed by resource id, filled lazily by getCachedView and emptied by clear.
     */
    public HashMap<Integer, View> cachedViews;

    /**
     * Static bridge called by the name-change callback in initView; it returns whether the button
     * ended up enabled.
     */
    public static final boolean checkCreateButton(CreateGroupDelegate delegate) {
        return delegate.updateCreateButtonState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.delegate_create_group;
    }

    /**
     * Binds this fragment as the presenter's view first, then installs the toolbar as the action
     * bar with the title hidden and an up arrow. After that it wires the three click actions and
     * the name watcher.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((CreateGroupPresenter) presenter).view = this;
        getProxyActivity().setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));
        TextView toolbarTitle = (TextView) getCachedView(R.id.toolbarTitle);
        Context context = getContext();
        y.d.a.a.a.A(context, R.color.white, toolbarTitle);
        ((TextView) getCachedView(R.id.toolbarTitle)).setText(getString(R.string.txt_create_group));
        ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new ActionClickListener(0, this));
        ((CircleImageView) getCachedView(R.id.image)).setOnClickListener(new ActionClickListener(1, this));
        ((AppCompatButton) getCachedView(R.id.create)).setOnClickListener(new ActionClickListener(2, this));
        ((EditText) getCachedView(R.id.name)).setOnClickListener(FocusClickListener.INSTANCE);
        // re-evaluate the create button whenever the group name changes
        d0.a.a.a.v0.l.c1.b.d((EditText) getCachedView(R.id.name), text -> {
            checkCreateButton(this);
            return Unit.INSTANCE;
        });
    }


    // CreateGroupView
    @Override
    public void showError(String title, String message) {
        // Hides the keyboard and dismisses dialogs, such as the one submitCreate shows, then
        // toasts only the message; title is not displayed.
        CommonUtils.hideSoftInputFromFragment(this);

        dismissDialogs();
        toast.showToast(message);
    }

    @Override
    public void onGroupCreated(Group group) {
        CommonUtils.hideSoftInputFromFragment(this);
        dismissDialogs();
        // Posts an EnabledFlag with enabled set to true on the shared bus subject before any
        // navigation.
        EnabledFlag event = new EnabledFlag();
        event.enabled = true;
        EventBus.subject.onNext(event);
        // A null group still clears the keyboard and dialogs and still posts the event, but opens
        // no chat screen. Otherwise the group is passed under the key
        // GroupChatDelegate.args_room_group.
        if (group != null) {
            Bundle args = new Bundle();
            args.putSerializable("GroupChatDelegate.args_room_group", group);
            GroupChatDelegate chatDelegate = new GroupChatDelegate();
            chatDelegate.setArguments(args);
            startFragment(chatDelegate);
        }
    }

    /**
     * Pops this fragment itself and returns true so the back press counts as handled.
     */
    @Override
    public boolean handleBackPressed() {
        popFragment();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    // UI Listener
    public final boolean updateCreateButtonState() {
        // Enabled only when an avatar URI is set and the name is non-empty. For example, a picked
        // image with name "ab" gives true, and the same name with no image gives false. Length is
        // not limited here, so an 11-character name enables the button but is rejected in
        // submitCreate.
        boolean enabled = imageUri != null && ((EditText) getCachedView(R.id.name)).getText().toString().length() != 0;
        ((AppCompatButton) getCachedView(R.id.create)).setEnabled(enabled);
        return enabled;
    }

    /**
     * Stores the value from b.q0 in imageFile before launching, so onActivityResult can use that
     * file when the result holds no URI.
     */
    public static final void pickImage(CreateGroupDelegate delegate) {
        // request code 1 is handled in onActivityResult
        delegate.startActivityForResult(d0.a.a.a.v0.l.c1.b.s0(true, delegate.imageFile = d0.a.a.a.v0.l.c1.b.q0(), delegate.getProxyActivity()),
                1);
    }

    public static final void requestStoragePermission(CreateGroupDelegate delegate) {
        // Asks for the storage and camera permission groups together and shows PermissionRationale
        // when the library asks for one. Grant and denial are handed to CreateGroupAvatarUpdater
        // with modes 0 and 1.
        RuntimeOption runtimeRequest = AndPermission.with(delegate).runtime();
        String[][] groups = {Permission.Group.STORAGE, Permission.Group.CAMERA};
        PermissionRequest permissionRequest = runtimeRequest.permission(groups);
        PermissionRationale rationale = new PermissionRationale();
        // The double cast only adapts the raw PermissionRationale type to the generic Rationale
        // signature the request takes.
        permissionRequest.rationale((Rationale<List<String>>) (Rationale) rationale);
        permissionRequest.onGranted(new CreateGroupAvatarUpdater<>(0, delegate));
        permissionRequest.onDenied(new CreateGroupAvatarUpdater<>(1, delegate));
        permissionRequest.start();
    }

    public static final void submitCreate(CreateGroupDelegate delegate) {
        // Checks run in a fixed order and stop at the first failure: missing avatar, then an empty
        // name (which also refocuses the field), then a name longer than 10 characters. A
        // 10-character name passes and an 11-character one fails.
        CommonUtils.hideSoftInputFromFragment(delegate);
        if (delegate.imageUri == null) {
            delegate.toast.showToast("请上传群头像");
        } else if (((EditText) delegate.getCachedView(R.id.name)).getText().toString().length() == 0) {
            delegate.toast.showToast("请填写群名称");
            ((EditText) delegate.getCachedView(R.id.name)).requestFocus();
        } else if (((EditText) delegate.getCachedView(R.id.name)).getText().toString().length() > 10) {
            delegate.toast.showToast("群名称不能超过10个字符");
            ((EditText) delegate.getCachedView(R.id.name)).requestFocus();
        } else {
            // The center dialog stays up during the request; showError and onGroupCreated both
            // call dismissDialogs.
            delegate.showCenterDialog();
            String groupName = ((EditText) delegate.getCachedView(R.id.name)).getText().toString();
            Uri avatarUri = delegate.imageUri;
            CreateGroupPresenter createPresenter = (CreateGroupPresenter) delegate.presenter;
            RemoteSource remote = createPresenter.dataManager.remoteSource;
            // The image goes under the form field imgs, wrapped in a UriRequestBody, with the file
            // name from b.S.
            String fileName = d0.a.a.a.v0.l.c1.b.S(avatarUri, App.getAppContext());
            UriRequestBody body = new UriRequestBody(avatarUri, App.getAppContext());
            MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("imgs", fileName, body);
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(remote.emperorApi.createChatGroup(groupName, part))
                    .subscribe(new CreateGroupResultConsumer<>(createPresenter), new CreateGroupErrorConsumer<>(createPresenter),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            // The subscription is kept in the presenter's disposables, not in this fragment.
            createPresenter.disposables.add(disposable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the one pickImage uses, is handled here; other codes go to the
        // superclass.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // URI sources are tried in order: all ClipData items, then the single data URI, then the
        // stored imageFile. For example, a result with 3 clip items keeps only the first as
        // imageUri.
        if (resultCode == Activity.RESULT_OK) {
            List<Uri> tempImages = null;
            if (data != null) {
                ClipData clipData = data.getClipData();
                int items = clipData != null ? clipData.getItemCount() : 0;
                if (items > 0) {
                    tempImages = new ArrayList<>();
                    for (int index = 0; index < items; index++) {
                        tempImages.add(clipData.getItemAt(index).getUri());
                    }
                } else if (data.getData() != null) {
                    tempImages = Collections.singletonList(data.getData());
                }
            }
            if (tempImages == null) {
                if (imageFile != null) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // The broadcast built from imageFile by b.r0 is sent only while an
                        // activity is attached; the file URI is used either way.
                        activity.sendBroadcast(d0.a.a.a.v0.l.c1.b.r0(imageFile));
                    }
                    tempImages = Collections.singletonList(Uri.fromFile(imageFile));
                } else {
                    tempImages = Collections.emptyList();
                }
            }
            // Cleared on every OK result so a later result cannot reuse the old file.
            imageFile = null;
            // An empty list leaves the previous avatar in place, yet the button state is still
            // refreshed below.
            if (!tempImages.isEmpty()) {
                imageUri = tempImages.get(0);
                GlideApp.with(this).load(tempImages.get(0)).centerCrop().placeholder(R.drawable.zhanweitu)
                        .into((CircleImageView) getCachedView(R.id.image));
            }
            updateCreateButtonState();
        }
    }

    @Override
    public void onDestroyView() {
        ((CreateGroupPresenter) presenter).detachView();
        // The presenter is detached before the superclass teardown, and the cache is cleared last
        // so a recreated view never gets views from the old layout.
        super.onDestroyView();
        clear();
    }

    @Override
    public void clear() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Returns the cached view for resId, or finds it in the current root and caches it. With no
     * root view it returns null without caching. An id the root lacks caches null, so the lookup
     * repeats on the next call.
     */
    public View getCachedView(int resId) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View v = cachedViews.get(resId);
        if (v == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            v = root.findViewById(resId);
            cachedViews.put(resId, v);
        }
        return v;
    }
}
