/*
 * Builds each custom view from a Robolectric attribute set and checks that every attribute reached
 * the child view it belongs to: label text, star and line visibility, input type, digit filter,
 * enabled state, drawables and grid spacing. Drawables are identified by the resource id their
 * shadow was created from. One test instead drives StateLayout's progress state on the main looper
 * and moves fake time forward to see whether the loading text changes.
 */
package com.beldevik.wpmanager.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The custom views read their attributes by styleable index; each index must land on the attribute
 * the view means, whatever order the build gives the merged styleables.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexedAttributesTest {

    /**
     * Views that need a window use a set-up Activity instead of this application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textInputLayoutReadsEachAttributeItNames() {
        // Each attribute gets a distinct value that can be checked, so an index that reads the
        // wrong attribute changes one of the assertions below.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.digits, "0123456789.")
                .addAttribute(android.R.attr.inputType, "number")
                .addAttribute(R.attr.enabled, "true")
                .addAttribute(R.attr.leftText, "设备IP")
                .addAttribute(R.attr.showLine, "false")
                .addAttribute(R.attr.showStar, "true")
                .build();
        TextInputLayout layout = new TextInputLayout(context, attrs);

        assertEquals("设备IP", ((TextView) layout.findViewById(R.id.tv_left)).getText().toString());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.tv_star).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.v_line).getVisibility());
        EditText right = layout.findViewById(R.id.et_right);
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so any flags the layout adds do
        // not matter.
        assertEquals(InputType.TYPE_CLASS_NUMBER, right.getInputType() & InputType.TYPE_MASK_CLASS);
        assertTrue(right.isEnabled());
        // Runs the installed listener's filter over 1a2.3 as if it were typed into an empty field;
        // the letter is not in 0123456789. and is dropped, giving 12.3.
        CharSequence typed = ((DigitsKeyListener) right.getKeyListener())
                .filter("1a2.3", 0, 5, new SpannableString(""), 0, 0);
        assertEquals("12.3", typed.toString());

        // A second layout with enabled set to false shows that the attribute is really read and
        // not left at its default.
        TextInputLayout disabled = new TextInputLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.enabled, "false").build());
        assertFalse(((EditText) disabled.findViewById(R.id.et_right)).isEnabled());
    }

    @Test
    public void textArrowLayoutReadsEachAttributeItNames() {
        TextArrowLayout layout = new TextArrowLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.enabled, "false")
                .addAttribute(R.attr.leftDrawable, "@drawable/ic_home_wxsq")
                .addAttribute(R.attr.leftText, "所属区域")
                .addAttribute(R.attr.rightDrawable, "@drawable/ic_home_tsgl")
                .addAttribute(R.attr.rightText, "请选择")
                .addAttribute(R.attr.showLine, "false")
                .addAttribute(R.attr.showStar, "true")
                .build());
        assertEquals("所属区域", ((TextView) layout.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("请选择", layout.getRightText());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.tv_star).getVisibility());
        assertEquals(View.GONE, layout.findViewById(R.id.v_line).getVisibility());
        // The drawable's shadow records the resource it was loaded from, which identifies it
        // without comparing pixels.
        assertEquals(R.drawable.ic_home_wxsq, shadowOf(((ImageView) layout.findViewById(R.id.iv_left)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_home_tsgl, shadowOf(((ImageView) layout.findViewById(R.id.iv_right)).getDrawable()).getCreatedFromResId());
        // With enabled set to false, cl_root is the view that is expected to be disabled.
        assertFalse(layout.findViewById(R.id.cl_root).isEnabled());

        // Only the two show flags are set, so every other attribute takes its default.
        TextArrowLayout hidden = new TextArrowLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showRightText, "false")
                .addAttribute(R.attr.showRightDrawable, "false")
                .build());
        assertEquals(View.GONE, hidden.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void stateLayoutReadsEachAttributeItNames() {
        StateLayout layout = new StateLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emptyImg, "@drawable/ic_home_cbtz")
                .addAttribute(R.attr.errorImg, "@drawable/ic_home_clfx")
                .addAttribute(R.attr.loadingLayout, "@layout/custom_toast")
                .addAttribute(R.attr.systemImg, "@drawable/ic_home_fwrz")
                .build());
        // The error image is expected in iv_network and the system image in iv_system.
        assertEquals(R.drawable.ic_home_cbtz, shadowOf(((ImageView) layout.findViewById(R.id.iv_empty)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_home_clfx, shadowOf(((ImageView) layout.findViewById(R.id.iv_network)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_home_fwrz, shadowOf(((ImageView) layout.findViewById(R.id.iv_system)).getDrawable()).getCreatedFromResId());
        // The custom loading layout replaces the default one, so there is no loading text.
        assertNotNull(layout.findViewById(R.id.tv_content));
        assertNull(layout.findViewById(R.id.tv_loading));
    }

    @Test
    public void stateLayoutTurnsTheLoadingTextOnlyWhileItShows() {
        // A real activity window lets the layout be attached, and later detached to stop the text.
        Activity activity = Robolectric.setupActivity(Activity.class);
        StateLayout layout = new StateLayout(activity);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        // Lets work posted to the main looper during attach finish before the loading text is
        // looked up.
        ShadowLooper.idleMainLooper();
        TextView text = layout.findViewById(R.id.tv_loading);
        // Shown twice, the text still steps once per 500 ms.
        layout.showProgressView();
        layout.showProgressView();
        // Runs only the tasks due now, so the text has not stepped yet.
        ShadowLooper.idleMainLooper();
        assertEquals("加载中", text.getText().toString());
        // Moving fake time by exactly 500 ms must add exactly one dot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("加载中.", text.getText().toString());
        // A fixed text, another state and a closed screen stop the turning.
        layout.showProgressView("提交中");
        // A full second would move a turning text two steps; a fixed text must stay unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("提交中", text.getText().toString());
        layout.showProgressView();
        ShadowLooper.idleMainLooper();
        layout.showEmptyView();
        // The text is recorded after the switch to the empty state and must stay the same over the
        // next second.
        String shown = text.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, text.getText().toString());
        layout.showProgressView();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) layout.getParent()).removeView(layout);
        // Recorded after the layout is removed from the content view; further idling must leave it
        // unchanged.
        shown = text.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, text.getText().toString());
    }

    @Test
    public void imagePickerLayoutReadsEachAttributeItNames() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Spacings are given in px so the grid reports exactly 7 and 9 whatever the screen
        // density.
        ImagePickerLayout layout = new ImagePickerLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.horizontalSpacing, "7px")
                .addAttribute(R.attr.maxCount, "5")
                .addAttribute(R.attr.numColumns, "4")
                .addAttribute(R.attr.verticalSpacing, "9px")
                .build());
        activity.setContentView(layout);
        // Lets the grid finish its setup after attach before its values are read.
        ShadowLooper.idleMainLooper();
        GridView grid = layout.findViewById(R.id.grid_view);
        // The column count and both spacings must reach the GridView unchanged.
        assertEquals(4, grid.getNumColumns());
        assertEquals(7, grid.getHorizontalSpacing());
        assertEquals(9, grid.getVerticalSpacing());
    }
}
