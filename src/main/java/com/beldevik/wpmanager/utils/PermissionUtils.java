/*
 * Requests runtime permissions and splits the result arrays into granted and denied lists for a
 * PermissionCallbacks receiver. The activity calls requestPermissions, then forwards its own
 * onRequestPermissionsResult here with its callbacks. A denied list can then go to
 * permissionDialog, which names the permissions in readable form and can open the app's settings
 * page.
 */
package com.beldevik.wpmanager.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.beldevik.wpmanager.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 运行时权限工具类：申请权限，把申请结果分成已授权/被拒绝两组回调，被拒绝时引导用户去设置页开启
 */
public class PermissionUtils {

    /**
     * 申请权限，结果回到Activity的onRequestPermissionsResult(已授权的权限同样会回调)
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The answer arrives later in the activity's onRequestPermissionsResult with the same
        // requestCode, and the activity forwards it to the method below.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 处理申请结果：有已授权的权限回调onPermissionsGranted，有被拒绝的权限回调onPermissionsDenied，
     * 部分授权时两个回调都会执行；申请被取消(结果为空)时都不回调
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i in one matches index i in
        // the other; an empty pair leaves both lists empty.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // For example, CAMERA granted and ACCESS_FINE_LOCATION denied gives granted [CAMERA] and
        // denied [ACCESS_FINE_LOCATION]; both callbacks run, granted first.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * 权限被拒绝的提示对话框，列出缺少的权限，"去设置"打开本应用的设置详情页
     *
     * @param cancelListener 点击"取消"时的回调，可为null
     */
    public static void permissionDialog(Activity activity, List<String> perms, DialogInterface.OnClickListener cancelListener) {
        // The readable names are joined into one string and inserted into the message template.
        String message = activity.getString(R.string.permission_dialog_message, getPermissionNames(activity, perms));
        // The dialog is not cancelable, so back and outside taps do nothing; the user must pick
        // one of the two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_dialog_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.permission_dialog_setting, (dialog, which) -> {
                    // The package URI narrows the settings screen to this app's details page,
                    // where the permissions can be switched on.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.permission_dialog_cancel, cancelListener)
                .show();
    }

    /**
     * 权限转成中文名称，读写存储合并为一项，以"、"连接，如"相机、存储"
     */
    private static String getPermissionNames(Activity activity, List<String> perms) {
        // A LinkedHashSet keeps first-seen order and drops repeats, so read and write storage
        // together show a single storage name.
        Set<String> names = new LinkedHashSet<>();
        for (String perm : perms) {
            switch (perm) {
                case Manifest.permission.CAMERA:
                    names.add(activity.getString(R.string.permission_name_camera));
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    names.add(activity.getString(R.string.permission_name_storage));
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    names.add(activity.getString(R.string.permission_name_location));
                    break;
                default:
                    // Permissions without a readable name are shown as their raw permission
                    // string.
                    names.add(perm);
                    break;
            }
        }
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            // The separator goes before every name except the first, so [camera, storage] becomes
            // camera、storage.
            if (builder.length() > 0) builder.append("、");
            builder.append(name);
        }
        return builder.toString();
    }

    /**
     * Receives the split lists from onRequestPermissionsResult; each list it is given holds at
     * least one permission.
     */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
