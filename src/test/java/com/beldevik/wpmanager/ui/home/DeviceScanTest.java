/*
 * Drives the device scanner, details and edit screens end to end against the server. Each test
 * writes a QR code or a blank PNG into the app's files, hands it to DeviceScanActivity as Intent
 * data, and follows each started screen through startNext. A known code opens details keyed by the
 * decoded text, and editing carries that record through step 1 and step 2. The saved record is
 * then read back with serverDevice. An unknown code and an image without a code are checked
 * through their toasts and by showing that no further screen starts.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.constant.AppConstants;
import com.beldevik.wpmanager.view.ImagePickerLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.plugins.RxJavaPlugins;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics lets Robolectric decode the real pixels of the written PNG, which the scanner
 * must read to find a code.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceScanTest extends DeviceTestBase {

    @Test
    public void scannedCodeOpensTheDeviceAndItsEditing() throws Exception {
        signIn();
        // The scanner finishes itself once it reads a code; startNext then returns the details
        // screen it started, whose "id" extra holds the decoded text.
        DeviceScanActivity scan = start(DeviceScanActivity.class, scanIntent(qrCode("MJ10010101")));
        waitUntil(scan::isFinishing);
        DeviceDetailsActivity details = (DeviceDetailsActivity) startNext();
        assertEquals("MJ10010101", details.getIntent().getStringExtra("id"));
        waitUntil(() -> texts(details).contains("阳光花园1栋1单元门禁"));
        assertTrue(texts(details).contains("DA-M200 门禁一体机"));
        assertTrue(texts(details).contains("国产品牌"));
        ImagePickerLayout photos = details.findViewById(R.id.image_picker_layout);
        // The photo path stored on the server is shown as a full address made by prefixing
        // SERVER_URL.
        assertEquals(Collections.singletonList(AppConstants.SERVER_URL + "files/seed-device-1.png"), photos.getSelectedImageList());

        withText(details, "编辑").performClick();
        waitUntil(details::isFinishing);
        NewDeviceStep1Activity step1 = (NewDeviceStep1Activity) startNext();
        waitIdle();
        assertEquals("MJ10010101", field(step1, "设备编号").getText().toString());
        // In edit mode the device number is filled in but disabled, so the device's key cannot be
        // changed.
        assertFalse(field(step1, "设备编号").isEnabled());
        assertEquals("门禁机", chosen(step1, "设备类型"));
        assertEquals("进门设备", chosen(step1, "设备标识"));
    }

    @Test
    public void editedDeviceKeepsItsStoredPhotoWithoutUploadingItAgain() throws Exception {
        signIn();
        // Starts the details screen directly with the id extra, the same extra the scanner passes,
        // so the scan is skipped.
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailsActivity.class).putExtra("id", "MJ10010101");
        DeviceDetailsActivity details = start(DeviceDetailsActivity.class, scanned);
        waitUntil(() -> texts(details).contains("阳光花园1栋1单元门禁"));

        withText(details, "编辑").performClick();
        NewDeviceStep1Activity step1 = (NewDeviceStep1Activity) startNext();
        waitIdle();
        field(step1, "设备名称").setText("阳光花园1栋1单元门禁(新)");
        withText(step1, "下一步").performClick();
        NewDeviceStep2Activity step2 = (NewDeviceStep2Activity) startNext();
        waitIdle();
        assertEquals("192", shown(step2, EditText.class).get(0).getText().toString());
        assertEquals("3C:2A:F4:10:01:01", field(step2, "MAC地址").getText().toString());
        // lastWithText is needed because the title of step 2 also reads 编辑设备 and the button lies
        // below it.
        lastWithText(step2, "编辑设备").performClick();
        waitUntil(() -> step2.isFinishing() && step1.isFinishing());

        JSONObject saved = serverDevice("MJ10010101");
        assertEquals("阳光花园1栋1单元门禁(新)", saved.getString("deviceName"));
        // The saved record keeps its id "1" and the relative devicePath1, so the photo loaded from
        // the server is saved as its stored path rather than sent again.
        assertEquals("1", saved.getString("id"));
        assertEquals("files/seed-device-1.png", saved.getString("devicePath1"));
        assertEquals("192.168.10.21", saved.getString("deviceIp"));
    }

    @Test
    public void unknownCodeAndImageWithoutCode() throws Exception {
        signIn();
        DeviceScanActivity scan = start(DeviceScanActivity.class, scanIntent(qrCode("MJ99999999")));
        waitUntil(scan::isFinishing);
        DeviceDetailsActivity details = (DeviceDetailsActivity) startNext();
        waitUntil(() -> latestToast().equals("未找到该设备"));
        assertFalse(details.isFinishing());
        // With no device found, saveDeviceBean stays null and the screen stays open.
        assertNull(details.saveDeviceBean.get());
        assertFalse(texts(details).contains("阳光花园"));
        // With no device there is nothing to edit (a fault in a click reaches RxJava's handler).
        List<Throwable> crashes = new ArrayList<>();
        // An error thrown inside the click would reach RxJava's handler, so the errors are
        // collected here and the handler is restored in finally for the tests that follow.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            withText(details, "编辑").performClick();
        } finally {
            RxJavaPlugins.reset();
        }
        // Comparing against "[]" puts any collected throwables into the failure message.
        assertEquals("[]", crashes.toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(details.isFinishing());

        // Clears the earlier toasts so that latestToast waits for the message from the second
        // scan.
        ShadowToast.reset();
        File blank = new File(RuntimeEnvironment.getApplication().getFilesDir(), "blank.png");
        // A new TYPE_INT_RGB image is blank, so it holds no code to read.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        DeviceScanActivity nothing = start(DeviceScanActivity.class, scanIntent(blank));
        waitUntil(() -> latestToast().equals("未识别到二维码或条形码"));
        // When nothing is recognized, the scanner stays open and starts no screen.
        assertFalse(nothing.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A QR code of the text, as a PNG file. */
    private static File qrCode(String text) throws Exception {
        // encode returns a 300x300 matrix; each set cell is painted black and every other cell
        // white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file is named after the encoded text, so encoding the same text again overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), text + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * The scanner reading the image given as the Intent's data (its path extra is decoded through a
     * file descriptor, which Robolectric's native graphics cannot reach on Java 17).
     */
    private static Intent scanIntent(File image) {
        return new Intent(RuntimeEnvironment.getApplication(), DeviceScanActivity.class).setData(Uri.fromFile(image));
    }
}
