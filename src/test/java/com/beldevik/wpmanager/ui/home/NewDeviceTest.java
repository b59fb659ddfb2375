/*
 * Tests adding a device through the two-step flow started from DeviceInputActivity. Step 1 takes
 * names, type and model choices, and coordinates, either typed or read from the shadowed GPS. Step
 * 2 takes the IP in four boxes, the MAC and photos, then saves to the test server. Each test signs
 * in first, and results are read back from the server through serverDevice and serverDrafts.
 * SaveSuccessEvent posts on the default EventBus are counted through a listener registered before
 * each test and unregistered after it; the gallery helpers at the end are static for reuse.
 */
package com.beldevik.wpmanager.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.event.SaveSuccessEvent;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class NewDeviceTest extends DeviceTestBase {

    /**
     * Counts SaveSuccessEvent posts seen while this instance is registered; the first two tests
     * expect exactly one after a save or a draft.
     */
    private int mSaveSuccessEvents;

    @Subscribe
    public void onEvent(SaveSuccessEvent event) {
        mSaveSuccessEvents++;
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // EventBus.getDefault() is shared across tests, so without unregistering, a finished test
        // instance would stay subscribed and keep counting.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void newEntranceDeviceIsLocatedAndSubmittedInTwoSteps() throws Exception {
        signIn();
        // The GPS provider is enabled and given a last known fix before step 1 starts, so tapping
        // 自动获取 has this fix to fill longitude, latitude and altitude from.
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.1551);
        fix.setLatitude(30.2741);
        fix.setAltitude(12.5);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        DeviceInputActivity input = start(DeviceInputActivity.class);
        withText(input, "门禁设备").performClick();
        NewDeviceStep1Activity step1 = (NewDeviceStep1Activity) startNext();
        // The test waits until step 1 shows at least one TextView before reading its rows.
        waitUntil(() -> shown(step1, TextView.class).size() > 0);
        // The entrance kind shows the 区域标识 row and hides 位置标识; the camera test below expects the
        // opposite.
        assertTrue(texts(step1).contains("区域标识"));
        assertFalse(texts(step1).contains("位置标识"));

        field(step1, "设备编号").setText("MJ20260001");
        field(step1, "设备名称").setText("阳光花园3栋2单元门禁");
        field(step1, "序列号").setText("DA3000123");
        chooseType(step1, "门禁机");
        choose(step1, "设备厂商", "鼎安智能科技");
        choose(step1, "设备型号", "DA-M300 人脸门禁机");
        choose(step1, "品牌类型", "国产品牌");
        choose(step1, "区域标识", "单元设备");
        choose(step1, "设备标识", "进门设备");
        withHint(step1, "请输入设备详细位置").setText("3栋2单元大堂入口");
        withText(step1, "自动获取").performClick();
        // Grants the runtime location permission the tap asked for; the coordinates appear only
        // after this answer.
        answerPermissions(step1, true);
        waitUntil(() -> texts(step1).contains("120.1551"));
        assertTrue(texts(step1).contains("30.2741"));
        assertTrue(texts(step1).contains("12.5"));
        withText(step1, "下一步").performClick();

        NewDeviceStep2Activity step2 = (NewDeviceStep2Activity) startNext();
        waitIdle();
        List<EditText> boxes = shown(step2, EditText.class);
        boxes.get(0).setText("192");
        boxes.get(1).setText("168");
        boxes.get(2).setText("1");
        boxes.get(3).setText("20");
        field(step2, "MAC地址").setText("3C:2A:F4:10:03:02");
        addPhotoFromGallery(step2, photo("door.png"));
        // The last of the views showing 新增设备 is taken as the submit button.
        TextView submit = lastWithText(step2, "新增设备");
        waitUntil(submit::isEnabled);
        submit.performClick();

        // A successful save finishes step 2 and also step 1 beneath it.
        waitUntil(() -> step2.isFinishing() && step1.isFinishing());
        assertEquals(1, mSaveSuccessEvents);
        JSONObject saved = serverDevice("MJ20260001");
        // A submitted device has operateStatus 1, against 0 for the draft in the next test.
        assertEquals(1, saved.getInt("operateStatus"));
        // The picked names are stored as codes: type 门禁机 as "1", model DA-M300 as M102, 单元设备 as
        // areaMark 1 and 进门设备 as deviceMark 2.
        assertEquals("1", saved.getString("deviceType"));
        assertEquals("M102", saved.getString("modelId"));
        assertEquals("1", saved.getString("areaMark"));
        assertEquals("2", saved.getString("deviceMark"));
        assertEquals("120.1551", saved.getString("longitude"));
        assertEquals("192.168.1.20", saved.getString("deviceIp"));
        // The photo picked from the gallery is uploaded, and its server path under files/ fills
        // the first photo slot.
        assertTrue(saved.getString("devicePath1").startsWith("files/"));
    }

    @Test
    public void otherDeviceIsKeptAsDraftWithWhatStepTwoHandedBack() throws Exception {
        signIn();
        DeviceInputActivity input = start(DeviceInputActivity.class);
        withText(input, "其他设备").performClick();
        NewDeviceStep1Activity step1 = (NewDeviceStep1Activity) startNext();
        waitIdle();
        assertFalse(texts(step1).contains("位置标识"));
        assertFalse(texts(step1).contains("区域标识"));
        assertFalse(texts(step1).contains("登录账号"));
        field(step1, "设备名称").setText("北门道闸控制器");
        choose(step1, "设备类型", "道闸控制器");
        withText(step1, "下一步").performClick();

        NewDeviceStep2Activity step2 = (NewDeviceStep2Activity) startNext();
        waitIdle();
        List<EditText> boxes = shown(step2, EditText.class);
        boxes.get(0).setText("10");
        boxes.get(1).setText("0");
        boxes.get(2).setText("0");
        boxes.get(3).setText("5");
        addPhotoFromGallery(step2, photo("gate.png"));
        // The test waits for the picker to list the photo before leaving, so it is part of what
        // step 2 hands back.
        waitUntil(() -> photos(step2).size() == 1);
        // Backing out of step 2 finishes it at once; its IP and photo still reach step 1, as the
        // draft below shows.
        step2.onBackPressed();
        assertTrue(step2.isFinishing());

        // Backing out of step 1 opens a dialog, and tapping 保存 in it keeps the entry as a draft
        // and closes step 1.
        step1.onBackPressed();
        waitIdle();
        tapInDialog("保存");
        waitUntil(step1::isFinishing);
        assertEquals(1, mSaveSuccessEvents);
        JSONObject draft = serverDrafts().get(0);
        assertEquals("北门道闸控制器", draft.getString("deviceName"));
        // The draft has operateStatus 0 and carries the IP and photo path from step 2, although
        // the save ran on step 1.
        assertEquals(0, draft.getInt("operateStatus"));
        assertEquals("2", draft.getString("deviceType"));
        assertEquals("10.0.0.5", draft.getString("deviceIp"));
        assertTrue(draft.getString("devicePath1").startsWith("files/"));
    }

    @Test
    public void stepOneRowsFollowTheKindModelsTheTypeAndCoordinatesAreChecked() throws Exception {
        signIn();
        DeviceInputActivity input = start(DeviceInputActivity.class);
        withText(input, "摄像头").performClick();
        NewDeviceStep1Activity step1 = (NewDeviceStep1Activity) startNext();
        waitIdle();
        assertTrue(texts(step1).contains("位置标识"));
        assertFalse(texts(step1).contains("区域标识"));
        assertFalse(texts(step1).contains("登录账号"));

        // The model row offers the models of the chosen type; a new type clears the model.
        chooseType(step1, "枪型摄像机");
        ((View) withText(step1, "设备型号").getParent()).performClick();
        waitIdle();
        // Only the one model of 枪型摄像机 is offered on the wheel.
        assertEquals(Arrays.asList("SL-C520 枪型摄像机"), wheelEntries());
        chooseInWheel("SL-C520 枪型摄像机");
        assertEquals("SL-C520 枪型摄像机", chosen(step1, "设备型号"));
        pause();
        chooseType(step1, "球型摄像机");
        // Changing the type empties the model row, so the model must be chosen again.
        assertEquals("", chosen(step1, "设备型号"));
        choose(step1, "设备型号", "SL-D360 球型摄像机");

        // Refused location permission: the app explains and fills nothing.
        withText(step1, "自动获取").performClick();
        answerPermissions(step1, false);
        waitIdle();
        // A refused permission leaves an alert dialog showing and the longitude box empty.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("", withHint(step1, "请输入经度").getText().toString());

        // A bare sign, or coordinates out of range, stop the step with the app's message.
        withHint(step1, "请输入经度").setText("-");
        withText(step1, "下一步").performClick();
        waitIdle();
        assertEquals("经度格式不正确", latestToast());
        pause();
        // Longitude must lie within -180..180 and latitude within -90..90: 181 and -91 are refused
        // while -180 and -90 pass, so both bounds count as valid.
        withHint(step1, "请输入经度").setText("181");
        withText(step1, "下一步").performClick();
        waitIdle();
        assertEquals("经度格式不正确", latestToast());
        withHint(step1, "请输入经度").setText("-180");
        withHint(step1, "请输入纬度").setText("-91");
        pause();
        withText(step1, "下一步").performClick();
        waitIdle();
        assertEquals("纬度格式不正确", latestToast());
        // No next screen was started while any check failed.
        assertNull(shadowOf(step1).getNextStartedActivity());
        withHint(step1, "请输入纬度").setText("-90");
        pause();
        withText(step1, "下一步").performClick();
        Intent next = shadowOf(step1).getNextStartedActivity();
        // Step 1 hands step 2 a SaveDeviceBean as the "data" extra and the kind as the "type"
        // extra, which is 1 in this camera flow.
        SaveDeviceBean passed = (SaveDeviceBean) next.getSerializableExtra("data");
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals("-180", passed.getLongitude());
        // The picked 球型摄像机 type and SL-D360 model travel as codes 18 and M181.
        assertEquals("18", passed.getDeviceType());
        assertEquals("M181", passed.getModelId());
    }

    @Test
    public void aSecondLocatingTapReplacesTheWaitingOneAndClosingTheStepEndsIt() throws Exception {
        signIn();
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // No fix is known yet, so locating waits for the GPS.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DeviceInputActivity input = start(DeviceInputActivity.class);
        withText(input, "门禁设备").performClick();
        // The next intent is taken from the application shadow and the screen is built with an
        // ActivityController, so the test can later drive it through pause, stop and destroy.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<NewDeviceStep1Activity> screen = Robolectric.buildActivity(NewDeviceStep1Activity.class, next).setup();
        NewDeviceStep1Activity step1 = screen.get();
        waitUntil(() -> shown(step1, TextView.class).size() > 0);
        for (int tap = 0; tap < 2; tap++) {
            pause();
            withText(step1, "自动获取").performClick();
            answerPermissions(step1, true);
            waitIdle();
        }
        // One GPS update listener remains after two taps, so the second request replaced the first
        // instead of adding another.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        // Driving the screen to destroyed removes the waiting listener, leaving none registered.
        screen.pause().stop().destroy();
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void stepTwoRefusesMalformedAddressesAndUploadsOnlyNewPhotos() throws Exception {
        signIn();
        // A draft whose photo the server already stores, handed on by step 1 as nextClick does.
        SaveDeviceBean draft = new SaveDeviceBean();
        draft.setDeviceId("SX10040001");
        draft.setDeviceName("锦绣华庭南门枪机");
        draft.setDeviceType("15");
        draft.setVendorId("V02");
        draft.setModelId("M151");
        draft.setSerialNumber("SL5200099");
        draft.setDeviceBrand("2");
        draft.setDevicePositionDetail("南门岗亭");
        draft.setLongitude("120.2");
        draft.setLatitude("30.2");
        draft.setDeviceAltitude("9");
        draft.setPositionMark("南门");
        // The draft already holds one server photo path in the first slot.
        draft.setDevicePath1("files/seed-device-1.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDeviceStep2Activity.class)
                .putExtra("type", 1).putExtra("edit", false).putExtra("data", draft);
        // Step 2 is opened directly with the draft in the same extras step 1 would pass.
        NewDeviceStep2Activity step2 = start(NewDeviceStep2Activity.class, intent);
        waitIdle();
        TextView submit = lastWithText(step2, "新增设备");
        // With a photo already in the draft, submit is enabled without picking one.
        assertTrue(submit.isEnabled());
        List<EditText> boxes = shown(step2, EditText.class);
        EditText mac = field(step2, "MAC地址");

        // Each row holds four IP boxes, a MAC and the expected message. An empty last octet or an
        // octet of 256 fails the IP check, and a MAC with five groups or mixed - and : separators
        // fails the MAC check. The bad-IP rows leave the MAC empty yet still get the IP message.
        String[][] refused = {
                {"192", "168", "1", "", "", "IP地址格式不正确"},
                {"256", "1", "1", "1", "", "IP地址格式不正确"},
                {"192", "168", "1", "30", "3C:2A:F4:10:02", "MAC地址格式不正确"},
                {"192", "168", "1", "30", "3C:2A-F4:10:02:01", "MAC地址格式不正确"},
        };
        for (String[] entry : refused) {
            for (int i = 0; i < 4; i++) {
                boxes.get(i).setText(entry[i]);
            }
            mac.setText(entry[4]);
            // The toast record is cleared before each tap, so latestToast reflects this attempt
            // alone.
            ShadowToast.reset();
            pause();
            submit.performClick();
            waitIdle();
            assertEquals(entry[5], latestToast());
        }
        // None of the refused attempts closed the screen.
        assertFalse(step2.isFinishing());

        // A lower-case MAC with dashes is accepted and saved exactly as typed.
        mac.setText("3c-2a-f4-10-02-01");
        addPhotoFromGallery(step2, photo("south.png"));
        // Two photos are listed: the server one from the draft and the newly picked one.
        waitUntil(() -> photos(step2).size() == 2);
        pause();
        submit.performClick();
        waitUntil(step2::isFinishing);
        JSONObject saved = serverDevice("SX10040001");
        assertEquals("192.168.1.30", saved.getString("deviceIp"));
        assertEquals("3c-2a-f4-10-02-01", saved.getString("macAddress"));
        assertTrue(saved.getString("devicePath1").startsWith("files/"));
        // The newly picked photo is uploaded and takes the first slot with a fresh files/ path,
        // while the existing server path moves unchanged to devicePath2.
        assertFalse(saved.getString("devicePath1").equals("files/seed-device-1.png"));
        assertEquals("files/seed-device-1.png", saved.getString("devicePath2"));
    }

    static List<String> photos(Activity activity) {
        // Returns the picker's current selection; tests count it to know when a gallery result has
        // been taken in.
        return ((ImagePickerLayout) activity.findViewById(R.id.image_picker_layout)).getSelectedImageList();
    }

    /** Taps the plus cell, grants camera and storage, picks 从相册选择 and gets the photo back from the gallery. */
    static void addPhotoFromGallery(Activity activity, String path) {
        ImagePickerLayout picker = activity.findViewById(R.id.image_picker_layout);
        waitIdle();
        GridView grid = picker.findViewById(R.id.grid_view);
        // The plus cell is the grid's last child, after any photos already shown.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_plus).performClick();
        answerPermissions(activity, true);
        waitIdle();
        tapInDialog("从相册选择");
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bundle result = new Bundle();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        // The result carries the paths as a serializable ArrayList under the picker's own key, in
        // the form the gallery screen returns them.
        result.putSerializable(ImagePickerLayout.KEY_IMAGE_GALLEY_LIST, paths);
        // receiveResult delivers the result to the activity's onActivityResult, matched to the
        // intent it started for a result.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtras(result));
    }
}
