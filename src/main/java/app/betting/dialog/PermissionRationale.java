/*
 * Explains to the user why a set of runtime permissions is needed before the request goes on.
 * showRationale maps each requested permission to a localized group name, keeps each name once in
 * first-seen order, joins them one per line into a formatted message and shows it in a
 * non-cancelable alert whose two buttons receive the request's executor. Permissions with no case
 * in the switch add nothing to the list.
 */
package app.betting.dialog;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.R;

import unnamed.DialogConfirmListener;

public final class PermissionRationale implements Rationale<List<String>> {

    @Override
    @SuppressWarnings("unchecked")
    public void showRationale(final Context context, List<String> data, final RequestExecutor schedule) {
        // The cast only restates the declared type; data is read as permission name strings.
        List<String> permissions = (List<String>) data;
        // A list rather than a set, so names keep the order in which their first permission
        // appears.
        List<String> permissionNames = new ArrayList<>();
        // 遍历权限
        for (String permission : permissions) {
            // Manifest.permission values are compile-time string constants, so the switch compares
            // the permission text directly and several cases fall through to one group.
            switch (permission) {
                // 日历
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    String name = context.getString(R.string.permission_name_calendar);
                    // Each group name is added once: for CAMERA, READ_CONTACTS, WRITE_CONTACTS the
                    // list ends as the camera name then the contacts name.
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 拍照
                case Manifest.permission.CAMERA:
                    name = context.getString(R.string.permission_name_camera);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 联系人
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                    name = context.getString(R.string.permission_name_contacts);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 定位
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    name = context.getString(R.string.permission_name_location);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 麦克风
                case Manifest.permission.RECORD_AUDIO:
                    name = context.getString(R.string.permission_name_microphone);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 手机
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    name = context.getString(R.string.permission_name_phone);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 通话记录
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    // From Android Q the call log permissions get their own group name; below it
                    // they share the phone name, which the contains check keeps single, so
                    // READ_PHONE_STATE with READ_CALL_LOG yields one phone entry there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        name = context.getString(R.string.permission_name_call_log);
                    } else {
                        // Q以下归类到电话权限
                        name = context.getString(R.string.permission_name_phone);
                    }
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 传感器
                case Manifest.permission.BODY_SENSORS:
                    name = context.getString(R.string.permission_name_sensors);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 运动步数
                case Manifest.permission.ACTIVITY_RECOGNITION:
                    name = context.getString(R.string.permission_name_activity_recognition);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 短信
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                    name = context.getString(R.string.permission_name_sms);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // 储存空间
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    name = context.getString(R.string.permission_name_storage);
                    if (!permissionNames.contains(name)) permissionNames.add(name);
                    break;
                // Unmapped permissions are skipped silently, so the message can list fewer groups
                // than were requested.
                default: {
                    break;
                }
            }
        }


        // The joined names fill the format argument of the message string, one group per line.
        String msg = context.getString(2131755159, TextUtils.join("\n", permissionNames));
        // setCancelable(false) blocks back and outside taps, so the dialog closes only through its
        // two buttons, which each get the same executor, with index 0 for retry and 1 for cancel.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(2131755268)
                .setMessage(msg)
                .setPositiveButton("重试", new DialogConfirmListener(0, schedule))
                .setNegativeButton("取消", new DialogConfirmListener(1, schedule))
                .show();
    }
}
