/*
 * Lets the user write a reply to one repair or complaint item and sends it through HomeViewModel.
 * initData reads the item from the intent extras under the key "data" into data, then observes the
 * view model's success flag. When that flag is true the screen finishes and posts a
 * QuickReplyEvent. confirmClick picks the request from the item's type and reads the reply text
 * from content.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.UpdateComplainBean;
import com.beldevik.wpmanager.bean.request.UpdateRepairBean;
import com.beldevik.wpmanager.bean.response.QuickReplyDetailsBean;
import com.beldevik.wpmanager.databinding.ActivityQuickReplyBinding;
import com.beldevik.wpmanager.event.QuickReplyEvent;
import com.beldevik.wpmanager.model.HomeViewModel;

import org.greenrobot.eventbus.EventBus;

public class QuickReplyActivity extends BaseActivity<ActivityQuickReplyBinding, HomeViewModel> {


    /**
     * Holds the item passed in. It stays empty when the intent had no extras, and confirmClick
     * then returns without sending anything.
     */
    public ObservableField<QuickReplyDetailsBean> data;
    /**
     * Reply text sent by confirmClick. It is null until something sets it, and it is sent as it
     * stands.
     */
    public ObservableField<String> content;

    public QuickReplyActivity() {
        this.data = new ObservableField<>();
        this.content = new ObservableField<>();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_quick_reply;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initView() {
        setStatusBarColor(R.color.color_ffffff);
        // The layout's handler variable is this activity, which gives it the public fields and the
        // click methods below.
        mDataBinding.setHandler(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            QuickReplyDetailsBean detailsBean = (QuickReplyDetailsBean) bundle.getSerializable("data");
            data.set(detailsBean);
        }

        // The screen finishes before QuickReplyEvent is posted. A false value leaves the screen
        // open so the reply can be sent again.
        mViewModel.success.observe(this, success -> {
            if (success){
                finishActivity();
                EventBus.getDefault().post(new QuickReplyEvent());
            }
        });
    }

    @Override
    protected void requestData() {

    }

    public void cancelClick(){
        finishActivity();
    }

    public void confirmClick(){
        QuickReplyDetailsBean bean = data.get();
        if (bean == null){
            return;
        }
        // Types 0 and 1 both map to the repair update, and type 2 maps to the complaint update.
        if (bean.getType() == 0 || bean.getType() == 1){
            //报修
            UpdateRepairBean repairBean = new UpdateRepairBean();
            repairBean.setId(bean.getId());
            repairBean.setRepairsReplyContent(content.get());
            mViewModel.updateRepair(repairBean);
        }else if (bean.getType() == 2){
            //投诉
            UpdateComplainBean complainBean = new UpdateComplainBean();
            complainBean.setId(bean.getId());
            // Complaints are always sent with accept status 2, and the reply text goes into
            // treatmentSuggestion rather than a reply field.
            complainBean.setAcceptStatus(2);
            complainBean.setTreatmentSuggestion(content.get());
            mViewModel.updateComplain(complainBean);
        }else if (bean.getType() == 3){
        }
    }

}
