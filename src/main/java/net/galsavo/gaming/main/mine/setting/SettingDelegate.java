/*
 * Runs the profile settings screen: it builds a RecyclerView list of an avatar row, a nested block
 * of editable fields and a final row, fills that list from the user the presenter loads, and
 * routes taps to edit screens, a choice dialog, a permission-gated photo picker or a logout
 * prompt. Avatar changes flow through onActivityResult: a captured or picked image is stored as a
 * local file, sent to a crop activity that writes to thumbPath, rotated by its EXIF orientation if
 * needed, and handed to the presenter for upload. capturePath and thumbPath are state shared
 * between the file helpers and the result handler. A successful upload is posted on the event bus,
 * and the subscription made in initView leads back to a user reload.
 */
package net.galsavo.gaming.main.mine.setting;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyEndpoint;
import com.drakeet.multitype.OneToManyFlow;
import com.umeng.message.PushAgent;

import d0.a.a.a.v0.l.c1.b;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.generated.binding.UserPreferences;
import app.bus.EventBus;
import app.bus.FocusedFlag;
import app.bus.SelectedFlag;
import app.bus.ToastHelper;
import app.data.source.RemoteSource;
import app.util.CommonUtils;
import app.setting.ErrorConsumer;
import app.setting.LogoutConfirmListener;
import app.setting.PermissionDeniedAction;
import app.setting.PickerDialogAction;
import app.betting.dialog.PermissionRationale;
import androidx.appcompat.app.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.setting.SettingArrowItemBinder;
import app.setting.SettingAvatarItemBinder;
import app.setting.SettingHeaderItemBinder;
import app.setting.SettingListBinder;
import app.setting.SettingsPresenter;
import app.setting.SettingsPresenterContract;
import app.setting.SettingsView;
import app.setting.SubmitResultConsumer;
import app.setting.UploadResultConsumer;
import app.betting.dialog.SelectableAdapter;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.PhotoPickDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.activities.ProxyActivity;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.SettingItem;
import net.galsavo.gaming.data.entities.SettingsItem;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.mine.setting.desc.UserDescDelegate;
import net.galsavo.gaming.main.mine.setting.modify.ModifyDelegate;

import support.outline.text.util.Helpers;

import kotlin.LazyKt;

/**
 * Serves as the view for SettingsPresenter and as the click listener for rows inside the nested
 * SettingsItem block; taps on the top-level rows go through the adapter's own callback instead.
 */
public final class SettingDelegate extends BaseAppCompatDelegate implements SettingsView, SettingListBinder.OnItemClickListener {
  /**
   * Simple class name, used as the logger tag for capture and pick results.
   */
  public final String tag = Reflection.getOrCreateKotlinClass(SettingDelegate.class).getSimpleName();
  @Inject public ToastHelper toast;
  @Inject public SettingsPresenterContract presenter;

  /**
   * Resolved on first access from the fragment's context at that moment, through PushAgentLoader.
   */
  public final Lazy pushAgent = LazyKt.lazy(new PushAgentLoader());
  /**
   * Absolute path of the last file from createImageFile; the branch for request 100 expects the
   * captured photo at this path.
   */
  public String capturePath = "";
  /**
   * Absolute path of the last file from createThumbFile, which becomes the crop output; the branch
   * for request 103 reads the cropped image back from here.
   */
  public String thumbPath = "";
  public HashMap viewCache;

  /**
   * Multi-type adapter: initView registers binders on it, and both initData and showUser push the
   * items list into it.
   */
  public final SelectableAdapter adapter = new SelectableAdapter();

  /**
   * Top-level rows in this order: photoItem at 0, the SettingsItem wrapping settingItems at 1,
   * lastItem at 2. PermissionAndExitHandler relies on these positions.
   */
  public List<Object> items = new ArrayList<>();
  /**
   * Editable rows built in initData from a string array. showUser expects indices 0 to 4, plus 5
   * when the invite row exists, and onItemClick maps positions in this list to actions.
   */
  public List<SettingItem> settingItems = new ArrayList<>();

  /**
   * Avatar row, created in initView; showUser throws an uninitialized-property error if it is
   * still null.
   */
  public SettingItem photoItem;
  public SettingItem lastItem;

  /** Lazily resolves the push agent for this fragment's context. */
  private final class PushAgentLoader extends Lambda implements Function0 {
    /**
     * Arity 0, as the Function0 contract requires.
     */
    PushAgentLoader() {
      super(0);
    }

    @Override public Object invoke() {
      Context ctx = SettingDelegate.this.getContext();
      return PushAgent.getInstance(ctx);
    }
  }

  /**
   * Posts a SelectedFlag with selected=true on the bus so other listeners can react, then starts
   * LoginDelegate through startFragmentByClass with MainDelegate and false.
   */
  @Override public void onLogoutComplete() {
    SelectedFlag selectedFlag = new SelectedFlag();
    selectedFlag.selected = true;
    EventBus.subject.onNext(selectedFlag);

    startFragmentByClass(new LoginDelegate(), MainDelegate.class, false);
  }

  /**
   * Handles taps on rows inside the nested block. position is the index into settingItems, so the
   * switch must match the order of the string array loaded in initData. Payloads that are not a
   * SettingItem are ignored.
   */
  @Override
  public void onItemClick(Object item, int position) {
    if(!(item instanceof SettingItem)){
      return;
    }
    switch (position) {
      // The nickname, contact and invite rows all open ModifyDelegate, told apart only by the
      // ARGS_PAGE_CATEGORY value and seeded through ARGS_PAGE_DEFAULT.
      case 0:
        //修改昵称
        Bundle bundle = Helpers.bundleOf("ARGS_PAGE_CATEGORY", "ARGS_MODIFY_NICK_NAME",
            "ARGS_PAGE_DEFAULT", ((SettingItem) item).getDesc());
        ModifyDelegate modifyNickNameDelegate = new ModifyDelegate();
        modifyNickNameDelegate.setArguments(bundle);
        getHelper().start(modifyNickNameDelegate);
        break;
      case 1:
        //修改性别
        Context ctx = getContext();
        // A detached fragment has no context, so this throws NullPointerException before any
        // dialog is built; the throw null after it is unreachable.
        if (ctx == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        PhotoPickDialog dialog = new PhotoPickDialog(ctx);
        dialog.listener = new PhotoPickDialog.OnPickListener() {
          // Dismisses the dialog first, then sends the picked index in the profile update with
          // every other field null. The disposable is added to the presenter's disposables so it
          // is tracked with the presenter's other subscriptions.
          @Override public void onPhotoPicked(int which) {
            dialog.dismiss();
            SettingsPresenterContract presenterContract = SettingDelegate.this.presenter;
            if (presenterContract == null) {
              Intrinsics.throwUninitializedPropertyAccessException("presenter");
              throw null;
            }
            SettingsPresenter presenter = (SettingsPresenter) presenterContract;
            Disposable disposable = b.y0(
                RemoteSource.updateUserInfoWithDefaults(presenter.dataRepo.remoteSource, null, null, null, which, null, null, 32))
                .subscribe(new SubmitResultConsumer<>(presenter), new ErrorConsumer<>(presenter), Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE);
            presenter.disposables.add(disposable);
          }
        };
        dialog.show();
        break;
      case 2:
        //修改QQ
        Bundle bundle2 = Helpers.bundleOf("ARGS_PAGE_CATEGORY", "ARGS_MODIFY_QQ_NUMBER",
            "ARGS_PAGE_DEFAULT", ((SettingItem) item).getDesc());
        ModifyDelegate modifyQQDelegate = new ModifyDelegate();
        modifyQQDelegate.setArguments(bundle2);
        getHelper().start(modifyQQDelegate);
        break;
      case 3:
        //修改微信
        Bundle bundle3 = Helpers.bundleOf("ARGS_PAGE_CATEGORY", "ARGS_MODIFY_WX_NUMBER",
            "ARGS_PAGE_DEFAULT", ((SettingItem) item).getDesc());
        ModifyDelegate modifyWechatDelegate = new ModifyDelegate();
        modifyWechatDelegate.setArguments(bundle3);
        getHelper().start(modifyWechatDelegate);
        break;
      case 4:
        //用户描述
        Bundle bundle4 = Helpers.bundleOf("ARGS_PAGE_DEFAULT", ((SettingItem) item).getDesc());
        UserDescDelegate userDescDelegate = new UserDescDelegate();
        userDescDelegate.setArguments(bundle4);
        getHelper().start(userDescDelegate);
        break;
      // Invite binding starts from an empty field rather than from the row's description.
      case 5:
        //编辑邀请码
        Bundle bundle5 = Helpers.bundleOf("ARGS_PAGE_CATEGORY", "ARGS_BIND_INVITE_CODE",
            "ARGS_PAGE_DEFAULT", "");
        ModifyDelegate bindInviteCodeDelegate = new ModifyDelegate();
        bindInviteCodeDelegate.setArguments(bundle5);
        getHelper().start(bindInviteCodeDelegate);
        break;
    }
  }

  /**
   * Copies user fields into the existing row objects and redraws the whole list; a null user is
   * ignored. Rows 0 to 4 must already exist, so initData has to run first. Example: sex "1" shows
   * 男, and any other value, null included, shows 女.
   */
  @Override public void showUser(User user) {
    if(user!=null){
      SettingItem settingItem = photoItem;
      if(settingItem == null){
        Intrinsics.throwUninitializedPropertyAccessException("photoItem");
        throw null;
      } else{
        settingItem.setAvatar(user.getAvatar());
        settingItems.get(0).setDesc(user.getUname());
        settingItems.get(1).setDesc(Intrinsics.areEqual(user.getSex(), "1")?"男":"女");
        settingItems.get(2).setDesc(user.getQq());
        settingItems.get(3).setDesc(user.getWeixin());
        settingItems.get(4).setDesc(user.getMonolog());
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        // The invite row is filled only under the same preference check initData uses to choose
        // its string array, and only when a sixth row exists.
        if(!((Boolean)UserPreferences.isBindInviteCodeDelegate.getValue(userPreferences, UserPreferences.delegatedProperties[8])).booleanValue()&&userPreferences.isNeedShow2()&&settingItems.size()>5){
          settingItems.get(5).setDesc(user.getInvitationcode());
        }
        SelectableAdapter listAdapter = adapter;
        // The row objects were changed in place, so the same list is set again and the whole
        // adapter is refreshed.
        listAdapter.setItems(items);
        listAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Only errorMessage is shown, centered; errorCode is not displayed.
   */
  @Override public void showSubmitError(String errorCode, String errorMessage) {
    ToastHelper toastHelper = toast;
    if (toastHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toast");
      throw null;
    }
    toastHelper.showCenteredToast(errorMessage);
  }

  /**
   * After a profile edit succeeds, reloads the user so showUser refreshes the edited row.
   */
  @Override public void onSubmitSuccess() {
    ToastHelper toastHelper = toast;
    if(toastHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toast");
      throw null;
    } else {
      toastHelper.showCenteredToast(this.getString(2131755515));
      SettingsPresenterContract presenterContract = this.presenter;
      if(presenterContract == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      } else {
        ((SettingsPresenter)presenterContract).loadUser();
      }
    }
  }

  /**
   * Ends the loading state started in the crop-result branch, then posts FocusedFlag with
   * focused=true, which the bus subscription set up in initView receives.
   */
  @Override public void onAvatarUploaded() {
    hideLoading();

    ToastHelper toastHelper = toast;
    if(toastHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toast");
      throw null;
    } else {
      toastHelper.showCenteredToast(this.getString(2131755510));
      FocusedFlag focusedFlag = new FocusedFlag();
      focusedFlag.focused = true;
      EventBus.subject.onNext(focusedFlag);
    }
  }

  /**
   * Also ends the loading state, so a failed upload does not leave loading shown.
   */
  @Override public void showAvatarUploadError(String errorCode, String errorMessage) {
    hideLoading();

    ToastHelper toastHelper = toast;
    if(toastHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toast");
      throw null;
    } else {
      toastHelper.showCenteredToast(errorMessage);
    }
  }

  /**
   * Handles the avatar flow by request code: 100 (photo expected at capturePath) and 101 (content
   * URI in data) both end in startCrop, and 103 is the crop result that gets uploaded. Any result
   * other than RESULT_OK (-1) is dropped. Every throwable, checked ones included, leaves unchanged
   * through rethrow.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      // Rotation in degrees for the cropped image; it stays 0 when EXIF reports no rotation or
      // cannot be read.
      int degree = 0;
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode != -1) {
        return;
      }
      switch (requestCode) {
        case 100:
          File takePicture = new File(capturePath);
          // If the capture wrote no file at capturePath, only a warning is logged and no crop
          // starts.
          if (takePicture.exists()) {
            // createThumbFile sets thumbPath, which the 103 branch later reads back.
            File thumbFile = createThumbFile();
            Uri uri;
            // From API 24 on, file URIs can't be passed to another app, so the input is shared
            // through FileProvider with the authority package name plus .fileProvider; older
            // versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
              ProxyActivity proxyActivity = getProxyActivity();
              StringBuilder stringBuilder = new StringBuilder();
              Context ctx = getContext();
              if (ctx == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              uri = FileProvider.getUriForFile(proxyActivity,
                  stringBuilder.append(ctx.getPackageName()).append(".fileProvider").toString(), takePicture);
            } else {
              uri = Uri.fromFile(takePicture);
            }
            Uri imgUeir = uri;
            // The crop output is written by the crop app, so it gets a content URI on API 24 and
            // above.
            Uri cropOutput = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(getProxyActivity(), getProxyActivity().getPackageName() + ".fileProvider", thumbFile)
                : Uri.fromFile(thumbFile);
            startCrop(imgUeir, cropOutput);
            Logger.tag(tag).debug("take picture success : " + takePicture.getAbsolutePath());
          } else {
            Logger.tag(tag).warn("take picture failure !!!");
          }
          break;

        case 101:
          // Without a returned URI nothing happens.
          if (data != null && data.getData() != null) {
            Logger.tag(tag).debug(data.toString());
            // createImageFile also overwrites capturePath with this copy's path.
            File temp = createImageFile();
            try {
              ContentResolver contentResolver = getProxyActivity().getContentResolver();
              Uri uri = data.getData();
              if (uri != null) {
                // The picked content is copied into temp so it can be shared the same way as a
                // camera capture.
                CommonUtils.copyStreamToFile(temp, contentResolver.openInputStream(uri));
              } else {
                Intrinsics.throwNpe();
                throw null;
              }
            } finally {
              // This runs from finally, so the crop starts whenever temp exists, even if the copy
              // threw; in that case the exception still propagates afterwards.
              if (temp.exists()) {
                File thumbFile = createThumbFile();

                Uri imgUeir;
                if (Build.VERSION.SDK_INT >= 24) {
                  ProxyActivity proxyActivity = getProxyActivity();
                  StringBuilder stringBuilder = new StringBuilder();
                  Context ctx = getContext();
                  if (ctx == null) {
                    Intrinsics.throwNpe();
                    throw null;
                  }
                  imgUeir = FileProvider.getUriForFile(proxyActivity,
                      stringBuilder.append(ctx.getPackageName()).append(".fileProvider").toString(), temp);
                } else {
                  imgUeir = Uri.fromFile(temp);
                }
                Uri cropOutput = Build.VERSION.SDK_INT >= 24
                    ? FileProvider.getUriForFile(getProxyActivity(), getProxyActivity().getPackageName() + ".fileProvider", thumbFile)
                    : Uri.fromFile(thumbFile);
                startCrop(imgUeir, cropOutput);
              }
            }
          }
          break;

        case 103:
          File thumbFile = new File(thumbPath);
          if (thumbFile.exists()) {
            // Loading is hidden again in onAvatarUploaded or showAvatarUploadError.
            showLoading();

            try {
              ExifInterface exif = new ExifInterface(thumbPath);
              // A missing tag defaults to 1 (normal). Tag 6 gives 90, 3 gives 180 and 8 gives 270;
              // mirrored and other values leave degree at 0, so the crop is uploaded as it is.
              int switchThis = exif.getAttributeInt("Orientation", 1);
              switch (switchThis) {
                case ExifInterface.ORIENTATION_ROTATE_90 /*6*/:
                  degree = 90;
                  break;
                case ExifInterface.ORIENTATION_ROTATE_180 /*3*/:
                  degree = 180;
                  break;
                case ExifInterface.ORIENTATION_ROTATE_270 /*8*/:
                  degree = 270;
                  break;
              }
            } catch (IOException e) {
              e.printStackTrace();
            }

            // Example: with tag 6, degree is 90, so the crop is decoded, rotated by 90, re-encoded
            // as a quality-100 JPEG into a new file and uploaded in place of thumbFile.
            if (degree > 0) {
              Bitmap bitmap = BitmapFactory.decodeFile(thumbPath);
              Bitmap rotateBitmap = CommonUtils.rotateBitmap(bitmap, degree);
              SettingsPresenterContract presenterContract = presenter;
              if (presenterContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
              }

              // The rotated copy reuses createImageFile, so capturePath now points at it.
              File rotateImageFile = createImageFile();
              SettingsPresenter presenter2 = (SettingsPresenter)presenterContract;
              try {
                FileOutputStream outputStream = new FileOutputStream(rotateImageFile);
                rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
              } catch (IOException e) {
                e.printStackTrace();
              }

              presenter2.uploadAvatar(rotateImageFile);
            } else {
              SettingsPresenterContract presenterContract = presenter;
              if (presenterContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
              }

              SettingsPresenter presenter1 = (SettingsPresenter)presenterContract;
              presenter1.uploadAvatar(thumbFile);
            }
          }
          break;
      }
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword is there only to satisfy the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * On every view teardown, presenter.logout runs before clearViewCache.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    SettingsPresenterContract presenterContract = presenter;
    if (presenterContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    SettingsPresenter presenter1 = (SettingsPresenter)presenterContract;
    presenter1.logout();

    clearViewCache();
  }

  /**
   * Builds the list once: picks one of two string arrays by the invite preference, turns each
   * entry into a SettingItem whose first argument counts up from 0, and places the block between
   * photoItem and lastItem. Those two are added as they are, so initView is expected to have
   * created them first.
   */
  @Override public void initData() {
    String[] stringArr;

    UserPreferences userPreferences = UserPreferences.INSTANCE;
    // Same check as in showUser: the invite is not yet bound and isNeedShow2 is true.
    if(!((Boolean)UserPreferences.isBindInviteCodeDelegate.getValue(userPreferences, UserPreferences.delegatedProperties[8])).booleanValue()&&userPreferences.isNeedShow2()){
      stringArr = getProxyActivity().getResources().getStringArray(2130903054);
    }else{
      stringArr = getProxyActivity().getResources().getStringArray(2130903055);
    }

    int i = 0;
    for (String set : stringArr) {
      settingItems.add(new SettingItem(i++, 1, set, "", ""));
    }

    items.add(photoItem);

    items.add(new SettingsItem(settingItems));

    items.add(lastItem);

    RecyclerView recyclerView = (RecyclerView) getViewById(R.id.recycler);
    recyclerView.setAdapter(adapter);

    SelectableAdapter listAdapter = adapter;
    listAdapter.setItems(items);
    listAdapter.notifyDataSetChanged();
  }

  /**
   * Wires the screen before data arrives: attaches this as the presenter's view, subscribes to
   * FocusedFlag bus events, sets up the toolbar, creates the avatar and last rows, registers item
   * binders, and finally may load the user.
   */
  @Override public void initView(View view, Bundle savedInstanceState) {
    SettingsPresenterContract presenterContract =
        presenter;
    if (presenterContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }

    SettingsPresenter settingsPresenter = (SettingsPresenter) presenterContract;
    // The view is assigned before loadUser is called at the end of this method.
    settingsPresenter.view = this;
    // Only FocusedFlag events pass ofType; the disposable joins the presenter's disposables.
    Disposable disposable = b.y0(EventBus.instance.ofType(FocusedFlag.class)).subscribe(new UploadResultConsumer<>(settingsPresenter),
        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    settingsPresenter.disposables.add(disposable);

    getProxyActivity().setSupportActionBar((Toolbar) getViewById(R.id.toolbar));
    TextView textView = (TextView) getViewById(R.id.toolbarTitle);
    Context context = getContext();
    if (context == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    Helpers.setTextAppearance(context, 2131099681, textView);
    ((TextView) getViewById(R.id.toolbarTitle)).setText(getString(2131755526));
    ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    ((Toolbar) getViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
      // The toolbar's up arrow behaves like the back key.
      @Override public final void onClick(View it) {
        getProxyActivity().onBackPressed();
      }
    });

    // photoItem and lastItem differ in their second constructor argument and in their label.
    photoItem = new SettingItem(0, 0, getString(2131755522), "", "");
    lastItem = new SettingItem(0, 1, getString(2131755402), "", "");

    RecyclerView recyclerView = (RecyclerView) getViewById(R.id.recycler);
    // Orientation 1 is vertical, so dividers are drawn between stacked rows.
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
    dividerItemDecoration.setDrawable(getResources().getDrawable(2131231122));
    recyclerView.addItemDecoration(dividerItemDecoration);

    // The nested block gets its own binder with this as its listener, which is how taps inside it
    // reach onItemClick.
    adapter.register(SettingsItem.class, new SettingListBinder(getResources().getDimensionPixelSize(2131165334), this));
    OneToManyFlow typeMapping =
        adapter.register(SettingItem.class);
    // SettingItem is bound one-to-many, and ItemTypeSelector picks one of these three binders for
    // each item.
    ItemViewBinder[] templators = {new SettingHeaderItemBinder(), new SettingAvatarItemBinder(), new SettingArrowItemBinder()};
    OneToManyEndpoint typeBuilder = typeMapping.to(templators);
    typeBuilder.withKotlinClassLinker(ItemTypeSelector.INSTANCE);
    // Taps on top-level rows reach PermissionAndExitHandler together with the adapter position.
    adapter.itemClickListener = new LambdaItemClickCallback(new PermissionAndExitHandler(this));
    // Only a fresh creation requests the user; after a state restore, no load starts here.
    if (savedInstanceState == null) {
      SettingsPresenterContract presenterContract2 = presenter;
      if (presenterContract2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }

      SettingsPresenter presenter = (SettingsPresenter)presenterContract2;
      presenter.loadUser();
    }
  }

  @Override public int getLayoutId() {
    return 2131492982;
  }

  /**
   * Pops this fragment and reports the back press as handled.
   */
  @Override public boolean onBackPressedSupport() {
    popFragment();
    return true;
  }

  /**
   * Reloads the user for a focused FocusedFlag, such as the one onAvatarUploaded posts; null or
   * unfocused events are ignored.
   */
  @Override public void showUploadResult(FocusedFlag event) {
    if (event != null && event.focused) {
      SettingsPresenterContract presenterContract = presenter;
      if (presenterContract == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      SettingsPresenter presenter = (SettingsPresenter)presenterContract;
      presenter.loadUser();
    }
  }

  @Override public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  /**
   * Returns a path named JPEG_ plus a yyyyMMdd_HHmmss stamp plus _.jpg in the app's external
   * Pictures directory and records it in capturePath; the file itself is not created here.
   */
  public final File createImageFile() throws IOException {
    String timeStamp = Helpers.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA));
    String imageFileName = Helpers.concat3("JPEG_", timeStamp, "_");
    Activity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = new File(storageDir, Helpers.concat(imageFileName, ".jpg"));
    capturePath = image.getAbsolutePath();
    return image;
  }

  public void showAvatarUploadErrorPlaceholder() {
  }

  /**
   * Same naming scheme with a THUMB_ prefix, recording the path in thumbPath. The 103 branch reads
   * that field, so no other createThumbFile call may come between starting a crop and receiving
   * its result.
   */
  public final File createThumbFile() throws IOException {
    String timeStamp = "THUMB_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new java.util.Date()) + "_";
    Activity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = new File(storageDir, timeStamp + ".jpg");
    thumbPath = image.getAbsolutePath();
    return image;
  }

  /**
   * Launches a crop activity through a chooser with request code 103. On API 24 and above, both
   * URIs are placed in ClipData, because the read and write grant flags apply to an intent's data
   * and clip URIs; this lets the crop app read the input and write the output. return-data false
   * asks for the result in outUri instead of in extras.
   */
  public final void startCrop(Uri inUri, Uri outUri) {
    Intent intent = new Intent("com.android.camera.action.CROP");
    if (Build.VERSION.SDK_INT >= 24) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      ClipData clipData = ClipData.newRawUri("", inUri);
      clipData.addItem(new ClipData.Item(outUri));
      intent.setClipData(clipData);
    }
    intent.setDataAndType(inUri, "image/*");
    intent.putExtra("crop", true);
    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outUri);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra("noFaceDetection", true);
    intent.putExtra("return-data", false);
    startActivityForResult(Intent.createChooser(intent, "\u88c1\u526a\u56fe\u7247"), 103);
  }

  /**
   * Throws any Throwable unchanged, without wrapping. The cast to T is erased at runtime, so
   * checked exceptions pass through callers that do not declare them.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Click callback for top-level rows, with indices matching the items list: 0 is photoItem and 2
   * is lastItem, while 1, the nested block, does nothing here.
   */
  public static final class PermissionAndExitHandler extends Lambda implements Function3 {
    public final SettingDelegate owner;

    public PermissionAndExitHandler(SettingDelegate owner) {
      super(3);
      this.owner = owner;
    }

    public final SettingDelegate getOwner() {
      return owner;
    }

    @Override public Object invoke(Object view, Object item, Object position) {
      // The position arrives boxed as a Number.
      int index = ((Number) position).intValue();
      if (index == 0) {
        // Changing the avatar first requires storage and camera permissions: PermissionRationale
        // is shown as the rationale, PickerDialogAction runs on grant and PermissionDeniedAction
        // on denial.
        PermissionRequest request = AndPermission.with(owner).runtime().permission(Permission.Group.STORAGE, Permission.Group.CAMERA);
        request.rationale((Rationale<List<String>>) (Rationale) new PermissionRationale());
        request.onGranted(new PickerDialogAction<>(this));
        request.onDenied(new PermissionDeniedAction<>(this));
        request.start();
      } else if (index == 2) {
        // The confirmation cannot be cancelled, so it closes only through a button. Only the
        // positive button runs LogoutConfirmListener; the negative one just dismisses the dialog.
        new AlertDialog.Builder(owner.requireContext()).setMessage("\u786e\u8ba4\u8981\u9000\u51fa\u5417\uff1f")
            .setCancelable(false).setPositiveButton("\u9000\u51fa", new LogoutConfirmListener(this))
            .setNegativeButton("\u5bb9\u6211\u60f3\u60f3", null).show();
      }
      // Returns Unit to satisfy the Kotlin function type.
      return Unit.INSTANCE;
    }
  }
}
