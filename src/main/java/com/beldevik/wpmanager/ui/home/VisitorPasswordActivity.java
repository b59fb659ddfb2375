/*
 * Shows one community with its entrances as an outer list, where each community holds a two-column
 * grid of entrance cells. initData builds the data in code and sets up both adapters, and
 * requestData loads nothing. Tapping a cell sets the shared name field. Every bound cell listens
 * on that field: it switches its icon between checked and normal and enables the generate button.
 * generateClick opens PasswordSuccessActivity.
 */
package com.beldevik.wpmanager.ui.home;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.response.BuildingInfoBean;
import com.beldevik.wpmanager.databinding.ActivityVisitorPasswordBinding;
import com.beldevik.wpmanager.model.BaseViewModel;
import com.beldevik.wpmanager.utils.ConvertUtils;
import com.beldevik.wpmanager.view.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客密码生成
 */
public class VisitorPasswordActivity extends BaseActivity<ActivityVisitorPasswordBinding, BaseViewModel> {

    /**
     * Rows of the outer list. The list is created in initView, so initView must run before
     * initData adds to it.
     */
    private List<BuildingInfoBean> mBuildingInfoList;

    /**
     * The chosen entrance name, shared by all cells. A single set notifies every cell's callback
     * at once, so each cell can update its own icon.
     */
    private ObservableField<String> name;

    public VisitorPasswordActivity() {
        this.name = new ObservableField<>();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_visitor_password;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.home_task_visitor_password);
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
        mBuildingInfoList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The data is built in code: one community with three entrances, all placed in a single
        // outer row.
        BuildingInfoBean info = new BuildingInfoBean();
        info.setCommunityName("示例家园");
        info.setCommunityAddress("示例市示例区示例路1号");
        List<BuildingInfoBean.RoomInfoBean> list = new ArrayList<>();
        BuildingInfoBean.RoomInfoBean roomInfo = new BuildingInfoBean.RoomInfoBean();
        roomInfo.setName("1栋1单元");
        list.add(roomInfo);
        BuildingInfoBean.RoomInfoBean roomInfo2 = new BuildingInfoBean.RoomInfoBean();
        roomInfo2.setName("1栋2单元");
        list.add(roomInfo2);
        BuildingInfoBean.RoomInfoBean roomInfo3 = new BuildingInfoBean.RoomInfoBean();
        roomInfo3.setName("1栋3单元");
        list.add(roomInfo3);
        info.setRoomInfoList(list);
        mBuildingInfoList.add(info);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.setAdapter(new BaseQuickAdapter<BuildingInfoBean, BaseViewHolder>(R.layout.item_visitor_password_title, mBuildingInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, BuildingInfoBean item) {
                helper.setText(R.id.tv_name, item.getCommunityName())
                        .setText(R.id.tv_address, item.getCommunityAddress());

                List<BuildingInfoBean.RoomInfoBean> beanList = item.getRoomInfoList();
                RecyclerView view = helper.getView(R.id.recycler_view);
                // Two entrance cells per grid row.
                view.setLayoutManager(new GridLayoutManager(VisitorPasswordActivity.this, 2));
                view.setAdapter(new BaseQuickAdapter<BuildingInfoBean.RoomInfoBean, BaseViewHolder>(R.layout.item_visitor_password_content, beanList) {
                    @Override
                    protected void convert(BaseViewHolder helper, BuildingInfoBean.RoomInfoBean item) {
                        // A tap stores the cell's name. The callbacks below react to that change,
                        // not to the tap itself.
                        helper.setText(R.id.tv_name, item.getName())
                                .setOnClickListener(R.id.ll_root, v -> name.set(item.getName()));
                        // Each cell keeps one callback: a rebind removes the one of its earlier item.
                        Observable.OnPropertyChangedCallback earlier = (Observable.OnPropertyChangedCallback) helper.itemView.getTag();
                        if (earlier != null) {
                            name.removeOnPropertyChangedCallback(earlier);
                        }
                        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                            @Override
                            public void onPropertyChanged(Observable sender, int propertyId) {
                                ObservableField<String> chosenName = (ObservableField<String>) sender;
                                // chosenName.get() is never null here because the callback runs
                                // only after a tap sets the name; entrance names compare exactly.
                                helper.setImageResource(R.id.iv_entrance, chosenName.get().equals(item.getName()) ? R.drawable.ic_home_entrance_check : R.drawable.ic_home_entrance_normal);
                                // The button is enabled after the first choice and is never
                                // disabled again here.
                                mDataBinding.btnGenerate.setEnabled(true);
                            }
                        };
                        // The callback is stored on the cell's view so the next bind of this same
                        // cell can find it and remove it.
                        helper.itemView.setTag(callback);
                        name.addOnPropertyChangedCallback(callback);
                    }
                });

                // The outer row may be bound more than once, and adding the decoration each time
                // would stack the 15 dp spacing.
                if (view.getItemDecorationCount() == 0){
                    view.addItemDecoration(new GridSpaceItemDecoration(2, ConvertUtils.dp2px(15), true));
                }

            }
        });


    }

    @Override
    protected void requestData() {

    }

    public void generateClick(){
        // Opens PasswordSuccessActivity without passing any extras.
        startActivity(PasswordSuccessActivity.class);
    }
}
