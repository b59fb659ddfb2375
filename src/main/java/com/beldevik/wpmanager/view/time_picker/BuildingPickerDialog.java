/*
 * Shows a dialog anchored to the bottom of the screen with four dependent wheel columns for
 * building, unit, floor and room, drawn from one community of a BuildingDetailsBean tree, and
 * reports the chosen names and ids. The Builder collects the title, community id, data, listener
 * and cancel/dismiss flags. create() walks the tree and fills each column. It chains selection
 * listeners so that a change in one column refills every column below it and updates the static id
 * fields. The confirm button reads the column texts and those static ids and passes them to
 * OnDataSelectedListener.
 */
package com.beldevik.wpmanager.view.time_picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.bean.response.BuildingDetailsBean;
import com.beldevik.wpmanager.view.time_picker.loop_view.LoopView;

import java.util.ArrayList;
import java.util.List;

public class BuildingPickerDialog extends Dialog {


    /**
     * Set by setParams at the end of Builder.create; it carries the callback and references to the
     * unit, floor and room columns.
     */
    private Params mParams;
    /**
     * Static, shared by every instance. Creating a dialog clears all four and sets them to its
     * first rows; a level with no entries leaves its id and those below it null.
     */
    private static String mBuildingId;
    private static String mUnitId;
    private static String mFloorId;
    private static String mRoomId;


    public BuildingPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Settings are read once, inside create(). The callback is the exception: it lives in the
     * Params object and is read when confirm is clicked, so a later setOnDataSelectedListener call
     * on the same Builder still takes effect.
     */
    public static class Builder {
        private final Context mContext;
        private final Params mParams;
        private String mTitle;
        /**
         * By default the dialog can be cancelled with the back key and by an outside touch, and it
         * closes after confirm.
         */
        private boolean mCanCancel = true;
        private boolean mIsDismiss = true;
        private String mId;
        private BuildingDetailsBean mData;

        public Builder(Context context) {
            mContext = context;
            // There is one Params per Builder. Calling create twice hands the same object to both
            // dialogs, and the second call overwrites its column references.
            mParams = new Params();
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Selects which community under mData is shown; it is matched with equals against each
         * top-level child's id.
         */
        public Builder setId(String id) {
            this.mId = id;
            return this;
        }

        public Builder setData(BuildingDetailsBean data) {
            this.mData = data;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            mParams.mCallback = listener;
            return this;
        }

        public Builder setCancel(boolean isCancel) {
            this.mCanCancel = isCancel;
            return this;
        }

        /**
         * When false, confirm still reports the selection but leaves the dialog open.
         */
        public Builder isDismiss(boolean isDismiss) {
            this.mIsDismiss = isDismiss;
            return this;
        }


        /**
         * Requires setData and setId to have been called. mData is dereferenced directly and
         * mId.equals is called, so either being null throws. If no top-level child matches mId,
         * all four columns stay unfilled and the four ids null.
         */
        public BuildingPickerDialog create() {
            // The shadowed theme is used while mShadow is true, which is its default, and nothing
            // in this class sets it false.
            BuildingPickerDialog dialog = new BuildingPickerDialog(mContext,
                    mParams.mShadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_picker_building, null);
            TextView title = contentView.findViewById(R.id.tv_title);
            // Without a title, the layout's own title text stays.
            if (mTitle != null) {
                title.setText(mTitle);
            }
            LoopView loopView1 = contentView.findViewById(R.id.loop_building);
            LoopView loopView2 = contentView.findViewById(R.id.loop_unit);
            LoopView loopView3 = contentView.findViewById(R.id.loop_floor);
            LoopView loopView4 = contentView.findViewById(R.id.loop_room);
            // 楼栋单元楼层房间数据初始化
            mBuildingId = mUnitId = mFloorId = mRoomId = null;
            // A null child list skips all filling, so the columns stay as inflated and every id
            // stays null.
            List<BuildingDetailsBean.CommunityBean> children = mData.getChildren();
            if (children != null) {
                for (BuildingDetailsBean.CommunityBean community : children) {
                    // Every matching community is processed in turn, so with duplicate ids the
                    // last match's columns and listeners remain.
                    if (mId.equals(community.getId())) {
                        List<BuildingDetailsBean.CommunityBean.BuildingBean> values1 = community.getChildren();
                        final ArrayList<String> list1 = new ArrayList<>();
                        if (values1 != null && !values1.isEmpty()) {
                            for (BuildingDetailsBean.CommunityBean.BuildingBean value1 : values1) {
                                list1.add(value1.getName());
                            }
                            loopView1.setArrayList(list1);
                            // The ids are assigned in the listeners; each listener is also run once
                            // for the first item when it is set, so the ids of the rows shown are
                            // reported even if a column is never scrolled.
                            loopView1.setCurrentItem(0);

                            // Prefills the lower three columns from the first building. The
                            // buildingListener call below then sets them again, along with the
                            // ids.
                            initUnitFloorRoomInfo(loopView2, loopView3, loopView4, values1);
                            // Each building selection rebuilds the unit column and re-registers
                            // its listener, which in turn rebuilds floor and room.
                            LoopView.LoopListener buildingListener = index1 -> {
                                // The index is used directly on values1, so it must be a position
                                // in the building list.
                                mBuildingId = values1.get(index1).getId();
                                List<BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean> values2 = values1.get(index1).getChildren();
                                ArrayList<String> list2 = new ArrayList<>();
                                if (values2 != null && !values2.isEmpty()) {
                                    for (BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean value2 : values2) {
                                        list2.add(value2.getName());
                                    }
                                    loopView2.setArrayList(list2);
                                    loopView2.setCurrentItem(0);
                                    // A new listener is created for each building so that it
                                    // captures that building's own unit list.
                                    LoopView.LoopListener unitListener = index2 -> {
                                        mUnitId = values2.get(index2).getId();
                                        List<BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean> values3 = values2.get(index2).getChildren();
                                        ArrayList<String> list3 = new ArrayList<>();
                                        if (values3 != null && !values3.isEmpty()) {
                                            for (BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean value3 : values3) {
                                                list3.add(value3.getName());
                                            }
                                            loopView3.setArrayList(list3);
                                            loopView3.setCurrentItem(0);

                                            // Likewise rebuilt per unit, capturing that unit's
                                            // floor list.
                                            LoopView.LoopListener floorListener = index3 -> {
                                                mFloorId = values3.get(index3).getId();
                                                List<BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean.RoomBean> values4 = values3.get(index3).getChildren();
                                                ArrayList<String> list4 = new ArrayList<>();
                                                if (values4 != null && !values4.isEmpty()) {
                                                    for (BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean.RoomBean value4 : values4) {
                                                        list4.add(value4.getName());
                                                    }
                                                    loopView4.setArrayList(list4);
                                                    loopView4.setCurrentItem(0);

                                                    // This only records the id, because the room column
                                                    // has nothing beneath it.
                                                    loopView4.setListener(index4 -> mRoomId = values4.get(index4).getId());
                                                    // Set directly because, unlike the upper levels, the
                                                    // room listener is not invoked for index 0 here.
                                                    mRoomId = values4.get(0).getId();
                                                } else {
                                                    mRoomId = null;
                                                    // A single blank entry gives the column one row when
                                                    // a floor has null or empty rooms.
                                                    list4.add("");
                                                    loopView4.setArrayList(list4);
                                                    loopView4.setCurrentItem(0);
                                                }
                                            };
                                            loopView3.setListener(floorListener);
                                            floorListener.onItemSelect(0);
                                        } else {
                                            // No floors: floor and room show nothing and have no id.
                                            mFloorId = mRoomId = null;
                                            list3.add("");
                                            loopView3.setArrayList(list3);
                                            loopView3.setCurrentItem(0);
                                            // The room column receives the same one-element list
                                            // object as the floor column, and its current item is
                                            // not reset.
                                            loopView4.setArrayList(list3);
                                        }
                                    };
                                    loopView2.setListener(unitListener);
                                    unitListener.onItemSelect(0);
                                } else {
                                    // A building without units clears the three lower ids and
                                    // blanks all three lower columns with one shared list.
                                    mUnitId = mFloorId = mRoomId = null;
                                    list2.add("");
                                    loopView2.setArrayList(list2);
                                    loopView2.setCurrentItem(0);
                                    loopView3.setArrayList(list2);
                                    loopView4.setArrayList(list2);
                                }
                            };
                            loopView1.setListener(buildingListener);
                            buildingListener.onItemSelect(0);
                        } else {
                            // With no buildings, only the first column gets a blank entry. Columns
                            // two to four keep their inflated state and all ids stay null.
                            list1.add("");
                            loopView1.setArrayList(list1);
                            loopView1.setCurrentItem(0);
                        }
                    }
                }
            }
            // Applied to all four columns regardless of which branch ran above.
            loopView1.setNotLoop();
            loopView2.setNotLoop();
            loopView3.setNotLoop();
            loopView4.setNotLoop();
            TextView confirm = contentView.findViewById(R.id.tx_finish);
            // Column texts and ids are read at click time, so the latest wheel positions are
            // reported.
            confirm.setOnClickListener(v -> {
                // Without a listener, confirm only dismisses, and only if mIsDismiss allows it.
                if (mParams.mCallback != null) {
                    String currentItemValue1 = loopView1.getCurrentItemValue();
                    String currentItemValue2 = loopView2.getCurrentItemValue();
                    String currentItemValue3 = loopView3.getCurrentItemValue();
                    String currentItemValue4 = loopView4.getCurrentItemValue();
                    // The texts are joined with no separator: B1, U2, F3 and 301 give "B1U2F3301".
                    String address = currentItemValue1 + currentItemValue2 + currentItemValue3 + currentItemValue4;
                    // The ids come from the static fields, so they hold whatever any dialog of
                    // this class wrote last. They are null for levels that had no entries.
                    mParams.mCallback.onDataSelected(address, mBuildingId, mUnitId, mFloorId, mRoomId);
                }
                if (mIsDismiss) {
                    dialog.dismiss();
                }
            });

            Window dialogWindow = dialog.getWindow();
            // Removing the decor padding together with MATCH_PARENT width lets the panel span the
            // full window width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // The panel sits at the bottom edge and appears with the rising animation style.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);

            dialog.setContentView(contentView);
            // mCanCancel controls both the outside-touch cancel and the back-key cancel.
            dialog.setCanceledOnTouchOutside(mCanCancel);
            dialog.setCancelable(mCanCancel);
            // Only the unit, floor and room columns are stored; the building column is not kept in
            // Params.
            mParams.mLoopUnit = loopView2;
            mParams.mLoopFloor = loopView3;
            mParams.mLoopRoom = loopView4;
            dialog.setParams(mParams);
            return dialog;
        }
    }

    /**
     * Called only from Builder.create, after the dialog is fully configured.
     */
    private void setParams(Params param) {
        this.mParams = param;
    }

    /**
     * A per-Builder holder that is shared with the dialog it creates; mShadow chooses the theme in
     * create.
     */
    private static final class Params {
        private OnDataSelectedListener mCallback;
        private boolean mShadow = true;
        private LoopView mLoopUnit;
        private LoopView mLoopFloor;
        private LoopView mLoopRoom;
    }

    /**
     * onDataSelected receives the joined column texts and the four ids, with null ids for levels
     * that had no entries.
     */
    public interface OnDataSelectedListener {
        void onDataSelected(String address, String buildingId, String unitId, String floorId, String roomId);

        void onCancel();
    }

    /**
     * Fills the unit, floor and room columns by walking the first child at each level. Deeper
     * columns are only set when the level above has entries; otherwise only the topmost missing
     * one gets a single "" and the columns below keep their earlier contents.
     */
    private static void initUnitFloorRoomInfo(LoopView loopView2, LoopView loopView3, LoopView loopView4, List<BuildingDetailsBean.CommunityBean.BuildingBean> buildings) {
        // buildings must be non-empty, since get(0) is called; the only caller checks this first.
        List<BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean> units = buildings.get(0).getChildren();
        List<String> unitNames = new ArrayList<>();
        if (units != null && !units.isEmpty()) {
            for (BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean unit : units) {
                unitNames.add(unit.getName());
            }
            List<BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean> floors = units.get(0).getChildren();
            List<String> floorNames = new ArrayList<>();
            if (floors != null && !floors.isEmpty()) {
                for (BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean floor : floors) {
                    floorNames.add(floor.getName());
                }
                List<BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean.RoomBean> rooms = floors.get(0).getChildren();
                List<String> roomNames = new ArrayList<>();
                // Only a null room list gets a blank entry here. An empty list leaves the room
                // column with no items.
                if (rooms != null) {
                    for (BuildingDetailsBean.CommunityBean.BuildingBean.UnitBean.FloorBean.RoomBean room : rooms) {
                        roomNames.add(room.getName());
                    }
                } else {
                    roomNames.add("");
                }
                loopView4.setArrayList(roomNames);
                loopView4.setCurrentItem(0);
            } else {
                floorNames.add("");
            }
            loopView3.setArrayList(floorNames);
            loopView3.setCurrentItem(0);
        } else {
            unitNames.add("");
        }
        // The unit column is set last, after the floor and room columns below it.
        loopView2.setArrayList(unitNames);
        loopView2.setCurrentItem(0);
    }
}
