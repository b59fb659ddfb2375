package com.beldevik.wpmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.ui.home.NewMessageActivity;
import com.beldevik.wpmanager.utils.FileUtils;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Picking pictures in ImagePickerLayout (on the new-notice screen): the gallery ImagePickerActivity,
 * the camera, the preview ImagePreviewActivity and the delete mark.
 */
public class ImagePickerTest extends GalleryTestBase {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void galleryPicksUpToTheRemainingCountByFolderAndTheLayoutShowsThem() throws Exception {
        // Only IMG_1 is large; date_modified runs 1 to 4 in this order.
        String camera1 = putImage("DCIM/Camera", "IMG_1.jpg", true);
        String camera2 = putImage("DCIM/Camera", "IMG_2.jpg", false);
        String shot1 = putImage("Pictures/Screenshots", "S_1.jpg", false);
        String shot2 = putImage("Pictures/Screenshots", "S_2.jpg", false);
        NewMessageActivity form = start(NewMessageActivity.class);
        ImagePickerLayout layout = form.findViewById(R.id.upload_layout);

        tapPlus(form, layout);
        assertTrue(dialogTexts().contains("从相册选择\n拍照\n取消"));
        chooseInDialog("从相册选择");
        ImagePickerActivity gallery = (ImagePickerActivity) startNextParcelled();
        // Waits for all four images to be scanned.
        waitUntil(() -> galleryPaths(gallery).size() == 4);
        // Compared as sets, so the grid's order is not part of the test.
        assertEquals(new HashSet<>(Arrays.asList(camera1, camera2, shot1, shot2)), new HashSet<>(galleryPaths(gallery)));

        // Three may be picked (the layout's number); a fourth is refused.
        tapInGallery(gallery, camera1);
        tapInGallery(gallery, camera2);
        tapInGallery(gallery, shot1);
        tapInGallery(gallery, shot2);
        // The toast is shown for the fourth tap; the count stays at 3.
        assertEquals("最多只能选择3张图片", latestToast());
        assertTrue(texts(gallery).contains("已选择3张"));

        // The folder popup lists each folder with its count and switches the grid to it.
        gallery.findViewById(R.id.top_switch).performClick();
        ListView folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_view);
        settle();
        // A folder is named after the last segment of its path and shows its image count.
        assertTrue(texts(folders).contains("Camera\n2张"));
        tapRow(folders, "Screenshots");
        assertEquals(new HashSet<>(Arrays.asList(shot1, shot2)), new HashSet<>(galleryPaths(gallery)));
        assertEquals("Screenshots", ((TextView) gallery.findViewById(R.id.top_switch)).getText().toString());

        // The picks come back; the large one is compressed into the temp folder, the small ones
        // are shown as they are, and the plus cell is gone.
        finishGallery(form, gallery);
        waitUntil(() -> layout.getSelectedImageList().size() == 3);
        List<String> shown = layout.getSelectedImageList();
        // The path is passed as the message, so a failure shows where the file went.
        assertTrue(shown.get(0), shown.get(0).startsWith(FileUtils.getImagesTempPath()));
        assertTrue(new File(shown.get(0)).length() > 0);
        // The small ones keep their original paths, in the order they were picked.
        assertEquals(Arrays.asList(camera2, shot1), shown.subList(1, 3));
        // With the limit of three reached there is no plus cell, so only three cells.
        assertEquals(3, cells(layout).size());

        // Tapping a picture previews all three, starting at it.
        cells(layout).get(1).findViewById(R.id.iv_image).performClick();
        ImagePreviewActivity preview = (ImagePreviewActivity) startNextParcelled();
        ViewPager pager = preview.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The preview opens at index 1, the tapped cell.
        assertEquals(1, pager.getCurrentItem());

        // The delete mark removes a picture and brings the plus cell back; the gallery then allows one.
        cells(layout).get(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(Arrays.asList(camera2, shot1), layout.getSelectedImageList());
        // Two pictures plus the plus cell.
        assertEquals(3, cells(layout).size());
        ImagePickerActivity again = openGallery(form, layout);
        tapInGallery(again, camera1);
        tapInGallery(again, shot2);
        // Only one of the three is left to pick.
        assertEquals("最多只能选择1张图片", latestToast());
        finishGallery(form, again);
        waitUntil(() -> layout.getSelectedImageList().size() == 3);
    }

    @Test
    public void cameraPermissionsCancelAndAnEmptyOrMissingGallery() throws Exception {
        NewMessageActivity form = start(NewMessageActivity.class);
        ImagePickerLayout layout = form.findViewById(R.id.upload_layout);

        // The camera: the photo is written where the intent says and comes back compressed.
        tapPlus(form, layout);
        chooseInDialog("拍照");
        Intent capture = app.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes to the file the content uri names (under the provider's "images" root).
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Removing the last segment leaves the provider's images root.
        assertEquals("content://com.beldevik.wpmanager.fileProvider/images/", output.toString().replace(output.getLastPathSegment(), ""));
        String photo = putImage("DCIM/Camera", "photo.jpg", true);
        // Plays the camera: the photo goes to beldevik/images/<last segment> under storage, the
        // file that uri stands for.
        Files.copy(Paths.get(photo), new File(Environment.getExternalStorageDirectory(), "beldevik/images/" + output.getLastPathSegment()).toPath());
        // The camera returns no data; the photo is read from the output file.
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        waitUntil(() -> layout.getSelectedImageList().size() == 1);
        assertTrue(layout.getSelectedImageList().get(0).startsWith(FileUtils.getImagesTempPath()));

        // Cancel in the bottom dialog and a gallery closed with its cancel button add nothing.
        tapPlus(form, layout);
        chooseInDialog("取消");
        // Cancel starts no screen.
        assertEquals(null, app.getNextStartedActivity());
        ImagePickerActivity gallery = openGallery(form, layout);
        tapInGallery(gallery, photo);
        gallery.findViewById(R.id.top_cancel).performClick();
        shadowOf(form).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The cancelled pick leaves the one photo from the camera step.
        assertEquals(1, layout.getSelectedImageList().size());

        // Without the camera permission the choice is not offered; the app asks for it instead.
        app.denyPermissions(Manifest.permission.CAMERA);
        tapPlus(form, layout);
        String asked = dialogTexts();
        assertFalse(asked, asked.contains("从相册选择"));
        assertTrue(asked, asked.contains("相机"));
        app.grantPermissions(Manifest.permission.CAMERA);

        // A gallery without images says so; without storage, so does it.
        new File(photo).delete();
        new File(photo).getParentFile().delete();
        form.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
        openGallery(form, layout);
        assertEquals("没有找到图片", latestToast());
        // With storage unmounted the gallery reports it as it starts, before any scan.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        tapPlus(form, layout);
        chooseInDialog("从相册选择");
        startNextParcelled();
        assertEquals("存储卡不可用", latestToast());
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // Child i sits at this adapter position, since the list may be scrolled.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
