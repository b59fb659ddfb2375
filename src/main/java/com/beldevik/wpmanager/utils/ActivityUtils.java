/*
 * Static helpers that start and finish activities with matching slide transitions. The
 * startActivity overloads chain down to the four-argument version, which builds the Intent,
 * attaches any extras, starts the target, applies the slide and can finish the source.
 * mActivityList is shared state: startActivity(Class) uses its last entry as the source, and
 * finishActivity(Class, boolean) finishes every entry of a class. Nothing here adds or removes
 * entries, so whatever fills the list must keep the current activity last.
 */
package com.beldevik.wpmanager.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.beldevik.wpmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    /**
     * With an empty list, startActivity(Class) throws IndexOutOfBoundsException from get(size -
     * 1).
     */
    public static List<Activity> mActivityList = new ArrayList<>();

    public static void startActivity(Class<? extends Activity> targetActivity) {
        ActivityUtils.startActivity(mActivityList.get(mActivityList.size() -1),targetActivity);
    }

    public static void startActivity(Activity sourceActivity, Class<? extends Activity> targetActivity) {
        ActivityUtils.startActivity(sourceActivity,targetActivity,false);
    }

    public static void startActivity(Activity sourceActivity, Class<? extends Activity> targetActivity,boolean isFinish) {
        ActivityUtils.startActivity(sourceActivity,targetActivity,null,isFinish);
    }

    public static void startActivity(Activity sourceActivity, Class<? extends Activity> targetActivity, Bundle bundle,boolean isFinish) {
        Intent intent = new Intent(sourceActivity, targetActivity);
        if(bundle != null) {
            intent.putExtras(bundle);
        }
        sourceActivity.startActivity(intent);
        // overridePendingTransition takes effect only right after startActivity or finish, which
        // is why it follows each of them.
        sourceActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out_from_left);
        // The source finishes only after the target has started, so the slide animation still
        // plays.
        if(isFinish) sourceActivity.finish();
    }

    /**
     * Uses caller-supplied animations, attaches no extras and never finishes the source.
     */
    public static void startActivity(Activity sourceActivity, Class<? extends Activity> targetActivity, int enterAnim, int outAnim) {
        sourceActivity.startActivity(new Intent(sourceActivity, targetActivity));
        sourceActivity.overridePendingTransition(enterAnim, outAnim);
    }

    public static void startActivityForResult(Activity sourceActivity, Intent intent, int requestCode) {
        sourceActivity.startActivityForResult(intent, requestCode);
        sourceActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.scale_out_from_left);
    }

    public static void finishActivity(Activity sourceActivity) {
        sourceActivity.finish();
        // Reverse pair of the start transition, so closing slides the page back out to the right.
        sourceActivity.overridePendingTransition(R.anim.scale_in_from_left, R.anim.slide_out_to_right);
    }

    //主动关闭页面
    public static void finishActivity(Class<? extends Activity> clazz,boolean isAnim) {
        for (Activity activity : mActivityList) {
            // Compares exact classes, so subclasses of clazz are not finished, and every matching
            // instance is.
            if (activity.getClass().equals(clazz)) {
                activity.finish();
                // (0, 0) turns the close animation off; when isAnim is true, the window's default
                // animation applies.
                if(!isAnim) activity.overridePendingTransition(0, 0);
            }
        }
    }
}
