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
import android.widget.EditText;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.request.SaveDeviceBean;
import com.beldevik.wpmanager.event.SaveSuccessEvent;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewDeviceTest extends DeviceTestBase {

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
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void newEntranceDeviceIsLocatedAndSubmittedInTwoSteps() throws Exception {
        signIn();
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
        waitUntil(() -> shown(step1, TextView.class).size() > 0);
        assertTrue(texts(step1).contains("区域标识"));
        assertFalse(texts(step1).contains("位置标识"));

        field(step1, "设备编号").setText("MJ20260001");
        field(step1, "设备名称").setText("阳光花园3栋2单元门禁");
        field(step1, "序列号").setText("DA3000123");
        choose(step1, "设备类型", "门禁机");
        choose(step1, "设备厂商", "鼎安智能科技");
        choose(step1, "设备型号", "DA-M300 人脸门禁机");
        choose(step1, "品牌类型", "国产品牌");
        choose(step1, "区域标识", "单元设备");
        choose(step1, "设备标识", "进门设备");
        withHint(step1, "请输入设备详细位置").setText("3栋2单元大堂入口");
        withText(step1, "自动获取").performClick();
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
        TextView submit = lastWithText(step2, "新增设备");
        waitUntil(submit::isEnabled);
        submit.performClick();

        waitUntil(() -> step2.isFinishing() && step1.isFinishing());
        assertEquals(1, mSaveSuccessEvents);
        JSONObject saved = serverDevice("MJ20260001");
        assertEquals(1, saved.getInt("operateStatus"));
        assertEquals("1", saved.getString("deviceType"));
        assertEquals("M102", saved.getString("modelId"));
        assertEquals("1", saved.getString("areaMark"));
        assertEquals("2", saved.getString("deviceMark"));
        assertEquals("120.1551", saved.getString("longitude"));
        assertEquals("192.168.1.20", saved.getString("deviceIp"));
        assertTrue(saved.getString("devicePath1").startsWith("files/"));
    }

    /** Taps the plus cell, grants camera and storage, picks 从相册选择 and gets the photo back from the gallery. */
    static void addPhotoFromGallery(Activity activity, String path) {
        ImagePickerLayout picker = activity.findViewById(R.id.image_picker_layout);
        waitIdle();
        picker.findViewById(R.id.iv_plus).performClick();
        answerPermissions(activity, true);
        waitIdle();
        tapInDialog("从相册选择");
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bundle result = new Bundle();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        result.putSerializable(ImagePickerLayout.KEY_IMAGE_GALLEY_LIST, paths);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtras(result));
    }
}
