package com.beldevik.wpmanager.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.bean.response.DeviceModelBean;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.constant.Sp;
import com.beldevik.wpmanager.model.DeviceViewModel;
import com.beldevik.wpmanager.view.time_picker.loop_view.LoopView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the device screens' tests share: reading what the server holds, answering the permission
 * prompt, choosing in the wheel picker and the rows of the device forms.
 */
public abstract class DeviceTestBase extends ServerTestBase {

    /** The data of a call to the server stand-in, made with the signed-in user's token. */
    protected static Object server(String path, String json) throws Exception {
        // The token comes from Sp, so signIn must run first or the call goes out without one.
        Request.Builder request = new Request.Builder().url(AppConstants.SERVER_URL + path).header("token", Sp.getToken());
        if (json != null) {
            // With json the call is a POST; without it, a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JSONObject rsp = new JSONObject(response.body().string());
            // This checks the body's own code, not the HTTP status. Any other value fails the test
            // with the server's details.
            if (rsp.getInt("code") != 200) {
                throw new AssertionError(rsp.getString("details"));
            }
            // If the body has no data field, this returns null.
            return rsp.opt("data");
        }
    }

    /** The signed-in user's drafts on the server, newest first. */
    protected static List<JSONObject> serverDrafts() throws Exception {
        // Only the first 100 drafts are read. The order is whatever the server returns.
        JSONArray content = ((JSONObject) server("beldevik-basicinfo/basicdevices/appUserDeviceList?operateStatus=0&pageNum=1&pageSize=100", null))
                .getJSONArray("content");
        List<JSONObject> drafts = new ArrayList<>();
        for (int i = 0; i < content.length(); i++) {
            drafts.add(content.getJSONObject(i));
        }
        return drafts;
    }

    /** The submitted device with this device id on the server. */
    protected static JSONObject serverDevice(String deviceId) throws Exception {
        return (JSONObject) server("beldevik-app/basicdevice/findDevicesByDeviceId?deviceId=" + deviceId, null);
    }

    /** A small PNG photo in the app's files, as the gallery would hand one over. */
    protected static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The pixel content is irrelevant; only a valid PNG file is needed.
            BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            ImageIO.write(image, "png", out);
        }
        return file.getAbsolutePath();
    }

    /** The user answers the system's permission prompt of the activity's last request. */
    protected static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission gets the same answer.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting also records the permission on the application, so later permission checks
            // see it as held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The prompt itself was the last screen started; the answer closes it.
        shadowOf(activity).getNextStartedActivity();
        // The original request code is passed back so the activity can match the answer to its
        // request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The input box of the form row with this label. */
    protected static EditText field(Activity activity, String label) {
        // The label and its input box are siblings inside the same row.
        return ((ViewGroup) withText(activity, label).getParent()).findViewById(R.id.et_right);
    }

    /** The shown input box with this hint. */
    protected static EditText withHint(Activity activity, String hint) {
        for (EditText view : shown(activity, EditText.class)) {
            if (view.getHint() != null && view.getHint().toString().equals(hint)) {
                return view;
            }
        }
        throw new AssertionError("no box hints " + hint);
    }

    /** The chosen value shown in the picker row with this label. */
    protected static String chosen(Activity activity, String label) {
        return ((TextView) ((ViewGroup) withText(activity, label).getParent()).findViewById(R.id.tv_right)).getText().toString();
    }

    /** Taps the picker row with this label and chooses the entry in the wheel that opens. */
    protected static void choose(Activity activity, String label, String entry) {
        ((View) withText(activity, label).getParent()).performClick();
        waitIdle();
        chooseInWheel(entry);
    }

    /** Chooses the device type and waits for the models of it that step 1 asks the server for. */
    protected static void chooseType(NewDeviceStep1Activity step1, String type) throws InterruptedException {
        // The provider is keyed to step1, so this is the same view model instance the activity
        // observes.
        MutableLiveData<List<DeviceModelBean>> models = new ViewModelProvider(step1).get(DeviceViewModel.class).deviceModelList;
        List<DeviceModelBean> before = models.getValue();
        choose(step1, "设备类型", type);
        // This is an identity comparison, so a new list with the same models still ends the wait.
        waitUntil(() -> models.getValue() != before);
    }

    /** The entries the latest wheel picker offers, read by turning it row by row. */
    protected static List<String> wheelEntries() {
        LoopView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.loop_data);
        List<String> entries = new ArrayList<>();
        // Reading stops when a turn leaves the value unchanged, which is the wheel's end. Two
        // equal neighbouring entries would therefore end the list early.
        entries.add(wheel.getCurrentItemValue());
        while (true) {
            turnOneRow(wheel);
            String value = wheel.getCurrentItemValue();
            if (value.equals(entries.get(entries.size() - 1))) {
                return entries;
            }
            entries.add(value);
        }
    }

    /** Turns the latest wheel picker to the entry and taps 确定. */
    protected static void chooseInWheel(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        LoopView wheel = dialog.findViewById(R.id.loop_data);
        // At most 20 turns are tried; an entry further down than that is reported as missing.
        for (int i = 0; i < 20 && !wheel.getCurrentItemValue().equals(entry); i++) {
            turnOneRow(wheel);
        }
        if (!wheel.getCurrentItemValue().equals(entry)) {
            throw new AssertionError("the picker offers no " + entry);
        }
        dialog.findViewById(R.id.tx_finish).performClick();
        waitIdle();
    }

    /** A slow drag of the wheel up by one row, so it rests on the next entry. */
    private static void turnOneRow(LoopView wheel) {
        // A 40dp row in pixels. At density 1 the drag runs from y=120 to y=80, exactly one row.
        // The one-second gaps keep it too slow to fling.
        int row = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        long down = SystemClock.uptimeMillis();
        float y = row * 3;
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, 10, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, 10, y - row, 0));
    }

    /** The last shown text view whose text is exactly this (a button below a title of the same text). */
    protected static TextView lastWithText(Activity activity, String text) {
        // The last match is kept instead of returning the first, so a later view with the same
        // text wins.
        TextView last = null;
        for (TextView view : shown(activity, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                last = view;
            }
        }
        if (last == null) {
            throw new AssertionError("no view shows " + text);
        }
        return last;
    }

    /** Taps the button of the latest dialog that shows this text. */
    protected static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog.getWindow().getDecorView(), text);
        waitIdle();
    }

    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // A list row reacts to a tap on the row, a button to a tap on itself.
            View target = view;
            // Climbing stops at the first view with a click listener, or just below an AdapterView
            // whose children are its rows.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View
                    && !(target.getParent() instanceof AdapterView)) {
                target = (View) target.getParent();
            }
            // A list row is clicked through performItemClick, since the list's item listener is
            // not reached by clicking the row view.
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else {
                target.performClick();
            }
            return true;
        }
        // The search is depth-first, and the first matching view is the one tapped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets two seconds pass: the app's rows and buttons drop a second tap within two seconds. */
    protected static void pause() throws InterruptedException {
        // 2100 ms leaves a 100 ms margin over the two-second window.
        Thread.sleep(2100);
    }

    protected static void waitIdle() {
        // Runs the main-thread tasks already due.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
