/*
 * Shows one certificate passed in by the caller and lets the user approve or abandon it, choose
 * owner or tenant, and send a reply. The certificate's code sets up the screen: code 1 gets a
 * prompt written into its remarks, codes 2 and 3 show a matching stamp image. The reply dialog's
 * result fills the content text and sends the audit request at once, built from whichever check
 * boxes are set. On success the screen finishes and posts UpdateCertificateEvent.
 */
package com.beldevik.wpmanager.ui.home;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.request.AuditCertificateBean;
import com.beldevik.wpmanager.bean.response.CertificateDetailsBean;
import com.beldevik.wpmanager.databinding.ActivityCertificateDetailsBinding;
import com.beldevik.wpmanager.event.UpdateCertificateEvent;
import com.beldevik.wpmanager.model.CertificateViewModel;
import com.beldevik.wpmanager.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class CertificateDetailsActivity extends BaseActivity<ActivityCertificateDetailsBinding, CertificateViewModel> {

    /**
     * Set once in initData from the intent extra; the layout reads it and auditCertification takes
     * the id from it.
     */
    public ObservableField<CertificateDetailsBean> certificateDetails = new ObservableField<>();

    @Override
    protected String setTitle() {
        return getString(R.string.home_certificate_details);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_certificate_details;
    }

    @Override
    protected void initView() {
        mDataBinding.setHandler(this);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CertificateDetailsBean bean = (CertificateDetailsBean) bundle.getSerializable("certificateDetailsBean");
            if (bean != null) {
                certificateDetails.set(bean);
                if (bean.getCertificationCode() == 1) {//1=待审批
                    // The prompt goes into the bean's own remarks field, replacing whatever
                    // remarks it carried.
                    bean.setRemarks(getString(R.string.home_pls_input_approve_content));
                } else if (bean.getCertificationCode() == 2) {//2=通过
                    mDataBinding.ivState.setImageResource(R.drawable.ic_home_release_pass);
                } else if (bean.getCertificationCode() == 3) {//3=放弃
                    mDataBinding.ivState.setImageResource(R.drawable.ic_home_release_abandon);
                }
            }
        }

        mViewModel.success.observe(this, success -> {
            if (success) {
                finishActivity();
                EventBus.getDefault().post(new UpdateCertificateEvent());
            }
        });
    }

    public void passClick() {
        // passClick and abandonClick keep these two boxes exclusive: choosing one clears the
        // other.
        mDataBinding.ivPass.setChecked(true);
        mDataBinding.ivAbandon.setChecked(false);
    }

    public void abandonClick() {
        mDataBinding.ivPass.setChecked(false);
        mDataBinding.ivAbandon.setChecked(true);
    }

    public void ownerClick() {
        // ownerClick and tenantsClick pair owner and tenant the same way.
        mDataBinding.ivOwner.setChecked(true);
        mDataBinding.ivTenants.setChecked(false);
    }

    public void tenantsClick() {
        mDataBinding.ivOwner.setChecked(false);
        mDataBinding.ivTenants.setChecked(true);
    }

    public void contentClick() {
        // True is passed as the dialog's third argument; confirming shows the reply and sends the
        // audit right away, so there is no separate submit step.
        DialogUtils.showReplyDialog(this, getString(R.string.home_approve_and_reply), true, result -> {
            mDataBinding.tvContent.setText(result);
            auditCertification(result);
        });
    }

    private void auditCertification(String approveContent) {
        AuditCertificateBean auditCertificateBean = new AuditCertificateBean();
        auditCertificateBean.setId(certificateDetails.get().getId());
        // Pass is checked first, so it wins if both boxes are set; with neither set, no
        // certification code is put on the request.
        if (mDataBinding.ivPass.isCheck()) {//2=通过
            auditCertificateBean.setCertificationCode(2);
        } else if (mDataBinding.ivAbandon.isCheck()) {//3=放弃
            auditCertificateBean.setCertificationCode(3);
        }

        // With neither owner nor tenant checked, personType is left unset.
        if (mDataBinding.ivOwner.isCheck()) {//1=业主
            auditCertificateBean.setPersonType(1);
        } else if (mDataBinding.ivTenants.isCheck()) {//2=租客
            auditCertificateBean.setPersonType(2);
        }

        // The remarks sent are the dialog reply, not the prompt placed in the bean during
        // initData.
        auditCertificateBean.setRemarks(approveContent);
        mViewModel.auditCertificate(auditCertificateBean);
    }

}
