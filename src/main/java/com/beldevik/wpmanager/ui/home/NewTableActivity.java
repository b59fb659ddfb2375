/*
 * A form that builds a SaveTableBean from a chosen project type, community, room and end-degree
 * text, and saves it through TableViewModel. Each of the three picker rows fetches its options on
 * the first tap, caches them in a field, and reuses the cache afterwards. The room picker needs
 * both the building details and the chosen community's id. When the view model reports success,
 * the page closes and posts UpdateTableEvent.
 */
package com.beldevik.wpmanager.ui.home;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.TableRoomBean;
import com.beldevik.wpmanager.bean.request.SaveTableBean;
import com.beldevik.wpmanager.bean.response.BuildingDetailsBean;
import com.beldevik.wpmanager.bean.response.CommunityDetailsBean;
import com.beldevik.wpmanager.databinding.ActivityNewTableBinding;
import com.beldevik.wpmanager.event.UpdateTableEvent;
import com.beldevik.wpmanager.model.TableViewModel;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.time_picker.BuildingPickerDialog;
import com.beldevik.wpmanager.view.time_picker.ChoosePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewTableActivity extends BaseActivity<ActivityNewTableBinding, TableViewModel> {

    /**
     * These three caches stay null until their first fetch returns. Null is the signal to fetch
     * instead of reusing the cache.
     */
    private List<String> mTableTypeList;
    private List<CommunityDetailsBean> mCommunityDetailsList;
    private BuildingDetailsBean mBuildingDetailsBean;

    /**
     * Project type and end degree are submitted as-is and may be null. Community and room are
     * checked at submit.
     */
    public ObservableField<String> projectType = new ObservableField<>();
    public ObservableField<CommunityDetailsBean> communityDetails = new ObservableField<>();
    public ObservableField<TableRoomBean> tableRoom = new ObservableField<>();
    public ObservableField<String> endDegree = new ObservableField<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_new_table;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_new_table);
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        // The page closes on any emitted value, without checking it for true.
        mViewModel.success.observe(this, s -> {
            finishActivity();
            EventBus.getDefault().post(new UpdateTableEvent());
        });
    }

    @Override
    protected void initEvent() {
        mDataBinding.typeLayout.setOnClickListener(() -> {
            if (mTableTypeList == null) {
                mViewModel.getTableType().observe(this, list -> {
                    mTableTypeList = list;
                    showChooseTypeDialog();
                });
            } else {
                showChooseTypeDialog();
            }
        });
        mDataBinding.areaLayout.setOnClickListener(() -> {
            if (mCommunityDetailsList == null) {
                mViewModel.getCommunityList().observe(this, list -> {
                    mCommunityDetailsList = list;
                    showChooseCommunityDialog();
                });
            } else {
                showChooseCommunityDialog();
            }
        });
        // If no community is chosen yet, the building details are still fetched and cached. The
        // dialog is then skipped by the guard in showChooseBuildingDialog, so the tap shows
        // nothing.
        mDataBinding.unitLayout.setOnClickListener(() -> {
            if (mBuildingDetailsBean == null) {
                mViewModel.getBuildingInfo().observe(this, details -> {
                    mBuildingDetailsBean = details;
                    showChooseBuildingDialog();
                });
            } else {
                showChooseBuildingDialog();
            }
        });
    }

    @Override
    protected void requestData() {

    }

    public void submitClick() {
        SaveTableBean saveTableBean = new SaveTableBean();
        // The type name is set before the checks. If a check fails, the half-filled bean is simply
        // dropped.
        saveTableBean.setProjectTypeName(projectType.get());
        // A community and a room must both be picked before submit.
        if (communityDetails.get() == null) {
            toast(R.string.home_pls_choose_district);
            return;
        }
        if (tableRoom.get() == null) {
            toast(R.string.home_pls_choose_building_number);
            return;
        }
        // All four room-level ids come from the single TableRoomBean. That bean is only set when
        // all four ids are present.
        saveTableBean.setCommunityId(communityDetails.get().getCommunityId());
        saveTableBean.setBuildingId(tableRoom.get().getBuildingId());
        saveTableBean.setUnitId(tableRoom.get().getUnitId());
        saveTableBean.setFloorId(tableRoom.get().getFloorId());
        saveTableBean.setRoomId(tableRoom.get().getRoomId());
        saveTableBean.setEndDegree(endDegree.get());
        mViewModel.saveTable(saveTableBean);
    }

    private void showChooseTypeDialog() {
        new ChoosePickerDialog.Builder(this)
                .setData(mTableTypeList)
                .setTitle(getString(R.string.home_pls_choose_table_type))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selectedItem, int position) {
                        // The type list is plain strings, so the selected text itself is stored as
                        // the project type.
                        projectType.set(selectedItem);
                    }

                    @Override
                    public void onCancel() {

                    }

                }).create().show();
    }

    private void showChooseCommunityDialog() {
        List<String> districtList = new ArrayList<>();
        // Names are added in the same order as the bean list, so the dialog position maps straight
        // back to it.
        for (CommunityDetailsBean communityDetail : mCommunityDetailsList) {
            districtList.add(communityDetail.getCommunityName());
        }
        new ChoosePickerDialog.Builder(this)
                .setData(districtList)
                .setTitle(getString(R.string.home_pls_choose_district))
                .setOnDataSelectedListener(new ChoosePickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String selectedItem, int position) {
                        // Changing the community here does not clear an earlier room pick.
                        communityDetails.set(mCommunityDetailsList.get(position));
                    }

                    @Override
                    public void onCancel() {

                    }

                }).create().show();
    }

    private void showChooseBuildingDialog() {
        // Guards against a null fetch result or no chosen community, either of which would
        // otherwise reach the dialog.
        if (mBuildingDetailsBean == null || communityDetails.get() == null) {
            return;
        }
        new BuildingPickerDialog.Builder(this)
                .setTitle(getString(R.string.home_pls_choose_building_number))
                .setId(communityDetails.get().getCommunityId())
                .setData(mBuildingDetailsBean)
                .setOnDataSelectedListener(new BuildingPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String address, String buildingId, String unitId, String floorId, String roomId) {
                        // Only a complete pick, with the ids of all four levels, replaces the
                        // room. A partial pick leaves the previous choice. The address is not
                        // checked.
                        if (!StringUtils.isNullString(buildingId) && !StringUtils.isNullString(unitId)
                                && !StringUtils.isNullString(floorId) && !StringUtils.isNullString(roomId)) {
                            tableRoom.set(new TableRoomBean(address, buildingId, unitId, floorId, roomId));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }

}
