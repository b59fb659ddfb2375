package com.beldevik.wpmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ServerTestBase;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import io.reactivex.plugins.RxJavaPlugins;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Screens that pick pictures: a device whose storage is mounted, whose media store lists the
 * images the test writes, and which has granted the camera and storage permissions; plus the
 * steps a user takes through ImagePickerLayout and the gallery.
 */
public abstract class GalleryTestBase extends ServerTestBase {

    /** Errors that reach RxJava's global handler, which on a device end the app. */
    private final List<Throwable> mCrashes = new ArrayList<>();
    /**
     * Raised before each inserted image, so images get date_modified 1, 2, 3, ... in the order
     * they were written. JUnit makes a new instance for each test, so every test starts again at
     * 1.
     */
    private long mModified;
    /**
     * When the plus cell was last tapped, in wall-clock ms; 0 before the first tap.
     */
    private long mLastPlusTap;
    private MediaStoreProvider mMediaStore;
    /**
     * One storage folder for every test (in the build's output folder): the app keeps paths under
     * it in static fields (FileUtils, FileProvider) that outlive a single test.
     */
    private static final Path STORAGE = Paths.get("target", "device-storage").toAbsolutePath();

    @Before
    public void device() throws Exception {
        // Collects errors instead of letting them end the run; noCrash fails the test if any
        // arrived.
        RxJavaPlugins.setErrorHandler(mCrashes::add);
        // Each test starts with empty storage.
        Files.createDirectories(STORAGE);
        try (Stream<Path> paths = Files.walk(STORAGE)) {
            // Reverse order deletes files before their folders. The root itself is kept.
            paths.sorted(Comparator.reverseOrder()).filter(path -> !path.equals(STORAGE)).forEach(path -> path.toFile().delete());
        }
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registered under MediaStore.AUTHORITY, so the app's content resolver queries reach this
        // provider. A new one is set up for every test.
        mMediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void noCrash() {
        // Closes the in-memory database, so no images carry over into the next test.
        mMediaStore.shutdown();
        RxJavaPlugins.reset();
        // Comparing the list's text makes the failure message show the errors themselves.
        assertEquals("[]", mCrashes.toString());
    }

    /**
     * The media store's images table, as the picker queries it (selection and sort order in SQL).
     */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase mDatabase;

        @Override
        public boolean onCreate() {
            // With a null path this is an in-memory database, empty on each onCreate.
            mDatabase = SQLiteDatabase.create(null);
            // The column names are the ones the MediaStore constants DATA, MIME_TYPE and
            // DATE_MODIFIED stand for, so the app's projection and sort order work as written.
            mDatabase.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The uri is ignored: every query goes to the one images table.
            return mDatabase.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned uri ends in the new row's id.
            return ContentUris.withAppendedId(uri, mDatabase.insert("images", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return mDatabase.delete("images", selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return mDatabase.update("images", values, selection, selectionArgs);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public void shutdown() {
            mDatabase.close();
        }
    }

    /**
     * Writes a JPEG into a folder of the device's storage and adds its row to the media store, as
     * the camera would. A noisy picture is large (over Luban's 100 KB), a plain one small.
     */
    protected String putImage(String folder, String name, boolean large) throws Exception {
        // The folder is relative to the storage root, for example "DCIM/Camera".
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        // Large is 600 × 450 = 270,000 pixels; small is 60 × 45.
        BufferedImage image = new BufferedImage(large ? 600 : 60, large ? 450 : 45, BufferedImage.TYPE_INT_RGB);
        // Seeded by the name, so an image with the same name has the same pixels on every run.
        Random random = new Random(name.hashCode());
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Random noise barely compresses as JPEG, so the file gets large; a single colour
                // stays tiny.
                image.setRGB(x, y, large ? random.nextInt(0xFFFFFF) : 0x4386DE);
            }
        }
        ImageIO.write(image, "jpg", file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_MODIFIED, ++mModified);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    /** The grid cells of the layout, in order. */
    protected static List<View> cells(ImagePickerLayout layout) {
        // Lets the grid lay out first; only cells that are laid out are children.
        settle();
        GridView grid = layout.findViewById(R.id.grid_view);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(grid.getChildAt(i));
        }
        return cells;
    }

    /**
     * Taps the plus cell, and answers the permission request as the system does, from the
     * permissions the app holds.
     */
    protected void tapPlus(Activity host, ImagePickerLayout layout) throws InterruptedException {
        List<View> cells = cells(layout);
        // The plus sits in the last cell and must be visible.
        View plus = cells.get(cells.size() - 1).findViewById(R.id.iv_plus);
        assertEquals(View.VISIBLE, plus.getVisibility());
        // A cell takes one tap per 2 s.
        Thread.sleep(Math.max(0, mLastPlusTap + 2100 - System.currentTimeMillis()));
        plus.performClick();
        mLastPlusTap = System.currentTimeMillis();
        // The system's permission screen, started by the request, answers at once.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // Each permission's result is whether the app holds it now, so a permission taken away
        // with denyPermissions comes back denied.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = host.checkSelfPermission(request.requestedPermissions[i]);
        }
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // An activity result under this who prefix reaches the activity as
        // onRequestPermissionsResult.
        shadowOf(host).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The non-empty texts of the latest dialog, when it shows. */
    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is laid out before its texts are read.
        settle();
        // Empty text views leave blank lines; these collapse, so the rows read as one per line.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()).replaceAll("\n+", "\n") : "";
    }

    /** Taps the row of the latest dialog that shows this text. */
    protected static void chooseInDialog(String text) {
        settle();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the shown view with this text, through the nearest view that takes the click. */
    protected static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Walks up to the first ancestor with a click listener. Some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of shown views only; the first exact match in layout order is returned.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts the screen the last started activity asked for with a copy of its intent that went
     * through a Parcel, as the system hands it over (so extras are not shared objects).
     */
    protected Activity startNextParcelled() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        // Rewinds the parcel so the copy is read from the start.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Only the copy reaches the new screen, so it cannot change the sender's extras.
        return start(Class.forName(copy.getComponent().getClassName()).asSubclass(Activity.class), copy);
    }

    /**
     * Taps the plus cell and 从相册选择, and opens the gallery with the intent the layout sent;
     * returns it once its scan has ended.
     */
    protected ImagePickerActivity openGallery(Activity host, ImagePickerLayout layout) throws Exception {
        tapPlus(host, layout);
        chooseInDialog("从相册选择");
        ImagePickerActivity gallery = (ImagePickerActivity) startNextParcelled();
        // The latest dialog no longer showing marks the end of the scan.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        settle();
        return gallery;
    }

    /** The paths the gallery's grid shows, in order. */
    protected static List<String> galleryPaths(ImagePickerActivity gallery) {
        GridView grid = gallery.findViewById(R.id.grid_view);
        List<String> paths = new ArrayList<>();
        // Before the scan sets an adapter, there is none, and the list comes back empty.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            // The adapter's items are path strings.
            paths.add((String) grid.getAdapter().getItem(i));
        }
        return paths;
    }

    /** Taps the gallery's cell of this image. */
    protected static void tapInGallery(ImagePickerActivity gallery, String path) {
        settle();
        GridView grid = gallery.findViewById(R.id.grid_view);
        int position = galleryPaths(gallery).indexOf(path);
        // The path must be in the grid and its cell laid out. The child index is counted from the
        // first visible position.
        grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps 完成 and hands the gallery's result back to the host, as the system does when the
     * gallery closes.
     */
    protected static void finishGallery(Activity host, ImagePickerActivity gallery) {
        gallery.findViewById(R.id.select_confirm).performClick();
        ShadowActivity shadow = shadowOf(gallery);
        // The gallery's own intent names the request the host made; its result code and intent go
        // back unchanged.
        shadowOf(host).receiveResult(gallery.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
