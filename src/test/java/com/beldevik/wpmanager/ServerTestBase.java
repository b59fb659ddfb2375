package com.beldevik.wpmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.utils.SPUtils;
import com.beldevik.wpmanager.view.CustomSwipeRefreshLayout;
import com.beldevik.wpmanager.view.TextArrowLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Runs the app's screens under Robolectric against the server stand-in on the address that
 * AppConstants.SERVER_URL names (this machine), with fresh seed data for every test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    /**
     * One server for the whole test class: started before its first test and stopped after its
     * last.
     */
    private static StubServer sServer;
    /**
     * Every screen the test started, so closeScreens can take each one down afterwards.
     */
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // The port is the digits after the last colon, before an optional trailing slash; a URL
        // ending in ":8080/" gives 8080. Without a port the regex leaves the URL as it is, and
        // parseInt throws.
        sServer = StubServer.start(Integer.parseInt(AppConstants.SERVER_URL.replaceAll(".*:(\\d+)/?$", "$1")));
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Before
    public void signedOut() {
        // Each test starts signed out; signIn puts both keys back.
        SPUtils.getInstance().remove(AppConstants.SP_TOKEN);
        SPUtils.getInstance().remove(AppConstants.SP_USER_ID);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : mControllers) {
            // A screen the test already destroyed is skipped, so no controller is destroyed twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs the work the lifecycle calls posted, so it does not leak into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as the seed user through the server, as LoginActivity stores it. */
    protected void signIn() throws Exception {
        // The seed user's credentials go as JSON to ua/login.
        Request request = new Request.Builder().url(AppConstants.SERVER_URL + "ua/login")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"userId\":\"admin\",\"password\":\"123456\",\"loginType\":\"web\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The token and user id are read from the answer's "data" object; without it,
            // getJSONObject throws and the test fails here.
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            SPUtils.getInstance().put(AppConstants.SP_TOKEN, data.getString("token"));
            SPUtils.getInstance().put(AppConstants.SP_USER_ID, data.getString("userId"));
        }
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mControllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        // The default intent names the class explicitly, as startNext requires.
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the screen that the last started activity asked for, with its intent. */
    protected Activity startNext() throws Exception {
        // Takes the intent off Robolectric's record of started activities, so the same start is
        // never used twice. With none started, next is null and this throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Works only for explicit intents; the class comes from the component name.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Lets the main looper run, with the server's answers coming in, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with 20 ms sleeps give the 10 s in the message; the time spent idling comes
        // on top.
        for (int i = 0; i < 500; i++) {
            // Runs callbacks posted to the main thread, among them the server's answers handed
            // over by network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** Every text shown in the view's tree, one string. */
    protected static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Only shown text views count (EditText and Button among them), each followed by a
        // newline. A hidden group's children are not shown either, so they add nothing.
        if (view.isShown() && view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The text of the last toast shown through ToastUtils' custom view, or "" when none was. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Expects the toast's view to hold R.id.tv_content; any other toast view makes this throw.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** The shown views of a type in the activity, in layout order. */
    protected static <T extends View> List<T> shown(Activity activity, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, views);
        return views;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> views) {
        // A hidden view's whole subtree is skipped, since none of its children can be shown.
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, views);
            }
        }
    }

    /** The shown text view whose text is exactly this. */
    protected static TextView withText(Activity activity, String text) {
        // The first match in layout order wins when several views show the same text.
        for (TextView view : shown(activity, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Types into the screen's shown search box and presses the keyboard's search key. */
    protected static void search(Activity activity, String text) {
        for (EditText field : shown(activity, EditText.class)) {
            // Only the field with id et_search counts; other shown EditTexts are passed over.
            if (field.getId() == R.id.et_search) {
                field.setText(text);
                // Sends the search action straight to the field's editor listener, with no
                // keyboard involved.
                field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                return;
            }
        }
        throw new AssertionError("no search field shown");
    }

    /** Drags the list down from its top past the header and lets go. */
    protected static void pullDown(CustomSwipeRefreshLayout layout) {
        long time = SystemClock.uptimeMillis();
        // Down at y 50, then moves to 100 and 400, then up: a 350 px drag over 300 ms. The first
        // short move starts the drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 50, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_MOVE, 50, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, 50, 400, 0));
    }

    protected static void tap(TextArrowLayout row) {
        // The click goes to the row's cl_root child, not to the row itself.
        row.findViewById(R.id.cl_root).performClick();
    }

    /** Lets frames run, so that views laid out anew show. */
    protected static void settle() {
        // Advances the main looper's clock by 100 ms and runs the frames and delayed work due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
