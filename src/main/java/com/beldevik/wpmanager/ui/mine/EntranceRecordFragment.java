/*
 * Shows the user's entrance records newest first and lets the user jump to a day picked in a
 * calendar dialog. requestData asks the view model for records, and the entranceRecordDetailsList
 * observer copies them into the field, sorts them and binds a new adapter, or shows the empty view
 * when none arrive. The adapter's date click asks the view model for the days that have records.
 * The dateList observer then opens a calendar marking those days, and the picked day is passed to
 * setSelection to scroll the list.
 */
package com.beldevik.wpmanager.ui.mine;

import android.view.View;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.EntranceRecordAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.response.EntranceRecordDetailsBean;
import com.beldevik.wpmanager.bean.response.RecordDateBean;
import com.beldevik.wpmanager.databinding.FragmentEntranceRecordBinding;
import com.beldevik.wpmanager.model.EntranceViewModel;
import com.beldevik.wpmanager.utils.AppTimeUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.CalendarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//门禁记录
public class EntranceRecordFragment extends BaseFragment<FragmentEntranceRecordBinding, EntranceViewModel> {

    /**
     * Sorted copy that both the adapter and setSelection read. It is cleared and refilled on each
     * emission rather than replaced, so the adapter built from it always sees this same list
     * object.
     */
    private List<EntranceRecordDetailsBean> mEntranceRecordDetailsList = new ArrayList<>();//门禁记录明细

    @Override
    protected int getContentId() {
        return R.layout.fragment_entrance_record;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        //门禁记录明细
        mViewModel.entranceRecordDetailsList.observe(this, entranceRecordDetailsList->{
            //更新UI
            mEntranceRecordDetailsList.clear();
            mEntranceRecordDetailsList.addAll(entranceRecordDetailsList);
            // An empty emission shows the empty view and leaves the list view's previous adapter
            // in place.
            if(mEntranceRecordDetailsList.size() == 0){//列表为空
                //显示空白页
                showEmptyView();
            }else{
                //倒序排列
                Collections.sort(mEntranceRecordDetailsList,(o1,o2)->{
                    // Arguments are swapped (o2 before o1), so larger timestamps come first: times
                    // 100, 300, 200 end up as 300, 200, 100. Long.compare avoids the overflow that
                    // subtracting two longs could cause.
                    return Long.compare(o2.getTime(), o1.getTime());
                });
                //门禁记录明细列表
                EntranceRecordAdapter adapter = new EntranceRecordAdapter(requireContext(),R.layout.item_entrance_record_details,mEntranceRecordDetailsList);
                mDataBinding.listView.setAdapter(adapter);
                //点击日期
                adapter.setOnDateClickListener(()->{
                    // This only starts a request; the calendar opens later, when dateList emits.
                    showChooseDateView();
                });
            }
        });

        //有记录的日期列表，在日历中标记
        mViewModel.dateList.observe(this, dateList->{
            // Keys and values are the same day string, so duplicate days collapse into one entry,
            // and null or empty days are skipped.
            Map<String,String> dateMap = new HashMap<>();
            for(RecordDateBean recordDate:dateList){
                if(StringUtils.isNonNullString(recordDate.getDays())){
                    dateMap.put(recordDate.getDays(),recordDate.getDays());
                }
            }
            CalendarView.Builder builder = new CalendarView.Builder(requireContext());
            builder.setIsShowLunar(false)
                    .setMultiDraw(true)
                    .setMultiDrawDay(dateMap)
                    .createDialog((d, year, month, day) -> {
                        d.dismiss();
                        // Joined with hyphens and compared as plain text against the FORMAT_DAY
                        // output in setSelection, so it must have exactly that form to match.
                        String date = year + "-" + month + "-" + day;
                        setSelection(date);
                    })
                    .show();
        });
    }

    @Override
    protected void requestData() {
        getRecordList();
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    private void getRecordList(){
        mViewModel.getRecordList();
    }

    private void showChooseDateView(){
        mViewModel.getDateList();
    }

    private void setSelection(String date){
        // Selects the day's first record: the one whose previous record (none for item 0) is of
        // another day.
        for(int i=0;i<mEntranceRecordDetailsList.size();i++){
            // Item 0 has no previous record, so lastTime is null and the first item can match. For
            // days D2, D2, D1 and date D1, only i=2 passes, because its previous record is D2.
            String lastTime = i == 0 ? null : AppTimeUtils.getString(new Date(mEntranceRecordDetailsList.get(i-1).getTime()),AppTimeUtils.FORMAT_DAY);
            String time = AppTimeUtils.getString(new Date(mEntranceRecordDetailsList.get(i).getTime()),AppTimeUtils.FORMAT_DAY);
            if(!date.equals(lastTime) && date.equals(time)) {
                // The loop does not stop at a match. Since the list is sorted, each day's records
                // sit together and there is one boundary per day; if no record has the date, the
                // list does not move.
                mDataBinding.listView.setSelection(i);
            }
        }
    }
}
