/*
 * Handles the two choices of the photo picker dialog by launching either a gallery pick or a
 * camera capture from the setting screen that owns the delegate. It reaches that screen through
 * the PickerDialogAction host. Each choice starts an activity for result with its own request
 * code: 101 for the gallery and 100 for the camera. The returned image is handled outside these
 * methods.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.betting.dialog.PhotoPickerDialog;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import net.galsavo.gaming.main.mine.setting.SettingDelegate;

public final class AvatarPickerListener implements PhotoPickerDialog.PickerListener{

    public final PickerDialogAction host;

    @Override
    public void onGalleryClicked(){
        Fragment h = host.delegate.getOwner();
        if (h == null){
            throw null;
        }
        else {
            Intent intentGallery = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Limits the pick to one local item of any image MIME type, and grants read access to
            // the returned URI.
            intentGallery.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
            intentGallery.addFlags(64);
            intentGallery.putExtra("android.intent.extra.LOCAL_ONLY", true);
            String MIME = "image/*";
            intentGallery.setType(MIME);
            intentGallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            h.startActivityForResult(intentGallery, 101);
        }
    }

    @Override
    public void onCameraClicked(){
        SettingDelegate h = host.delegate.getOwner();
        if (h == null){
            throw null;
        }
        else {
            Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            Activity activity = h.getActivity();
            if (activity == null){
                Intrinsics.throwNpe();
                throw null;
            }
            else {
                // When no installed app can handle the capture intent, the click does nothing.
                if (intentCamera.resolveActivity(activity.getPackageManager()) != null) {
                    File imageFile = null;
                    try {
                        // If the file cannot be created, the error is reported twice and logged.
                        // imageFile then stays null, so no camera is launched.
                        imageFile = h.createImageFile();
                    } catch (IOException e) {
                        MobclickAgent.reportError(h.getContext(), "take_picture: createImageFile error !");
                        MobclickAgent.reportError(h.getContext(), e);
                        Logger.tag("createImageFile").logThrowable(e);
                    }
                    if (imageFile != null) {
                        StringBuilder sb = new StringBuilder();
                        Context _this = h.getContext();
                        if (_this == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The authority is the package name plus ".fileProvider", so package a.b
                        // gives a.b.fileProvider. FileProvider.getUriForFile throws if no provider
                        // with that authority covers the file's path.
                        sb.append(_this.getPackageName());
                        sb.append(".fileProvider");
                        Uri imgFileUri = FileProvider.getUriForFile(
                                h.getProxyActivity(), sb.toString(), imageFile);
                        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // "output" is the MediaStore.EXTRA_OUTPUT key. It tells the camera to
                        // write the full image to this content URI.
                        intentCamera.putExtra("output", imgFileUri);
                        h.startActivityForResult(intentCamera, 100);
                    }
                }
            }
        }
    }

    public AvatarPickerListener(PickerDialogAction host) {
        this.host = host;
    }
}
