/*
 * Binds each room-certificate record to one list row: six text fields are copied from the bean,
 * then a status stamp is chosen from the certification code.
 */
package com.beldevik.wpmanager.adapter;

import android.content.Context;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.common.CommonAdapter;
import com.beldevik.wpmanager.adapter.common.CommonViewHolder;
import com.beldevik.wpmanager.bean.response.CertificateDetailsBean;

import java.util.List;

/**
 * desc   : 房屋认证列表
 */
public class CertificateDetailsAdapter extends CommonAdapter<CertificateDetailsBean> {

    public CertificateDetailsAdapter(Context context, int layoutId, List<CertificateDetailsBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(CommonViewHolder holder, CertificateDetailsBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_paper_type, item.getPaperTypeValue())
                .setText(R.id.tv_id_card, item.getIdCard())
                .setText(R.id.tv_mobile, item.getMobileNumber())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_time, item.getUpdTime());
        // Codes: 1 pending (no stamp), 2 passed, 3 abandoned.
        if (item.getCertificationCode() == 2) {
            // Both stamped codes use the same iv_state view, so a passed row and an abandoned row
            // differ only in the drawable set on it.
            holder.setVisible(R.id.iv_state, true)
                    .setImageResource(R.id.iv_state, R.drawable.ic_home_release_pass);
        } else if (item.getCertificationCode() == 3) {
            holder.setVisible(R.id.iv_state, true)
                    .setImageResource(R.id.iv_state, R.drawable.ic_home_release_abandon);
        } else {
            // Code 1 and any code not listed land here; the stamp is hidden explicitly so that a
            // holder reused from a stamped item does not keep its old image.
            holder.setVisible(R.id.iv_state, false);
        }
    }
}
