package com.beldevik.wpmanager.ui.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.EntranceCardAdapter;
import com.beldevik.wpmanager.base.BaseFragment;
import com.beldevik.wpmanager.bean.EntranceChoiceBean;
import com.beldevik.wpmanager.bean.response.EntranceCardDetailsBean;
import com.beldevik.wpmanager.databinding.FragmentEntranceCardBinding;
import com.beldevik.wpmanager.model.EntranceViewModel;
import com.beldevik.wpmanager.utils.ConvertUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.decoration.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's entrance cards and filters them by community through a horizontal choice bar.
 * mAllCardList keeps the full result. mEntranceCardDetailsList backs the card adapter and is
 * refilled with one community's cards by setChoiceItem. Each bar item registers a callback on the
 * communityId observable, so a tap recolors every bound item and then filters. On each load the
 * bar is rebuilt and its first community is applied.
 */
public class EntranceCardFragment extends BaseFragment<FragmentEntranceCardBinding, EntranceViewModel> {

    private EntranceCardAdapter mEntranceCardAdapter;
    /**
     * Backing list of EntranceCardAdapter. setChoiceItem changes it in place and then notifies the
     * adapter.
     */
    private List<EntranceCardDetailsBean> mEntranceCardDetailsList = new ArrayList<>();
    // All cards as loaded, before filtering by community
    private List<EntranceCardDetailsBean> mAllCardList = new ArrayList<>();
    /**
     * View type whose recycled-view limit is set on the bar's pool.
     */
    private static final int CHOICE_ITEM_VIEW_TYPE = 0;
    private List<EntranceChoiceBean> mEntranceChoiceList = new ArrayList<>();

    /**
     * Community chosen in the bar, which every item's callback compares against its own id. A load
     * does not set it, so the first highlight comes from the position check in convert.
     */
    private ObservableField<String> communityId = new ObservableField<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_entrance_card;
    }

    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        mViewModel.entranceCardDetailsList.observe(this, details -> {
            // Both lists take the new result, and a new adapter is created on each non-empty load.
            mEntranceCardDetailsList.clear();
            mEntranceCardDetailsList.addAll(details);
            mAllCardList.clear();
            mAllCardList.addAll(details);
            // On an empty result only the empty view is shown, and the bar is not rebuilt.
            if (mEntranceCardDetailsList.size() == 0) {
                showEmptyView();
            } else {
                mEntranceCardAdapter = new EntranceCardAdapter(requireContext(), R.layout.item_entrance_card_details, mEntranceCardDetailsList);
                mDataBinding.listView.setAdapter(mEntranceCardAdapter);
                // Runs after the adapter exists, because setChoiceItem notifies
                // mEntranceCardAdapter.
                setChoiceLayout();
            }
        });
    }

    @Override
    protected void requestData() {
        getCardList();
    }

    private void getCardList() {
        mViewModel.getCardList();
    }

    // Builds the horizontal community choice bar from the loaded cards
    private void setChoiceLayout() {
        mEntranceChoiceList.clear();
        for (EntranceCardDetailsBean entranceCardDetailsBean : mEntranceCardDetailsList) {
            if (entranceCardDetailsBean != null) {
                // A card whose community id or name is empty adds no bar entry.
                if (StringUtils.isNonNullString(entranceCardDetailsBean.getCommunityId()) && StringUtils.isNonNullString(entranceCardDetailsBean.getCommunity_name())) {
                    EntranceChoiceBean entranceChoiceBean = new EntranceChoiceBean();
                    entranceChoiceBean.setCommunityId(entranceCardDetailsBean.getCommunityId());
                    entranceChoiceBean.setCommunityName(entranceCardDetailsBean.getCommunity_name());
                    // Duplicate communities are skipped through EntranceChoiceBean equality; the
                    // list is cleared above, so only this load's communities are offered.
                    if (!mEntranceChoiceList.contains(entranceChoiceBean)) {
                        mEntranceChoiceList.add(entranceChoiceBean);
                    }
                }
            }
        }

        // Without communities the bar is hidden and setChoiceItem is not called, so every loaded
        // card stays listed.
        if (mEntranceChoiceList.isEmpty()) {
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);

            // A new pool for each rebuild, holding up to 10 recycled views of this type.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            mDataBinding.recyclerView.setRecycledViewPool(recycledViewPool);
            recycledViewPool.setMaxRecycledViews(CHOICE_ITEM_VIEW_TYPE, 10);

            BaseQuickAdapter<EntranceChoiceBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<EntranceChoiceBean, BaseViewHolder>(R.layout.item_card_choice, mEntranceChoiceList) {
                @Override
                protected void convert(BaseViewHolder helper, EntranceChoiceBean item) {
                    helper.setText(R.id.tv_name, item.getCommunityName())
                            .setOnClickListener(R.id.tv_name, view -> {
                                // Setting the observable first recolors all bound items through
                                // their callbacks, then the card list is filtered.
                                communityId.set(item.getCommunityId());
                                setChoiceItem(helper.getAdapterPosition());
                            });
                    // Position 0 is highlighted when bound, since communityId is still unset after
                    // a load and no callback has fired.
                    if (helper.getAdapterPosition() == 0) {
                        helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(requireContext(), R.color.color_4386de))
                                .setTextColor(R.id.tv_name, ContextCompat.getColor(requireContext(), R.color.color_ffffff));
                    }

                    // Highlights the item of the chosen community; each holder keeps one callback,
                    // and a rebind removes the one of its earlier item
                    Observable.OnPropertyChangedCallback earlier = (Observable.OnPropertyChangedCallback) helper.itemView.getTag();
                    // Without this removal the observable would keep a callback for every bind,
                    // still recoloring this holder by its old item's id.
                    if (earlier != null) {
                        communityId.removeOnPropertyChangedCallback(earlier);
                    }
                    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            // The value compared is always a non-empty id, because only the click
                            // handler sets it, with ids that setChoiceLayout already checked.
                            ObservableField<String> observableField = (ObservableField<String>) sender;
                            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(requireContext(),
                                    observableField.get().equals(item.getCommunityId()) ? R.color.color_4386de : R.color.color_d5d7dc));
                            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(requireContext(),
                                    observableField.get().equals(item.getCommunityId()) ? R.color.color_ffffff : R.color.color_6699334d));
                        }
                    };
                    helper.itemView.setTag(callback);
                    communityId.addOnPropertyChangedCallback(callback);
                }

            };
            mDataBinding.recyclerView.setAdapter(baseQuickAdapter);
            // Added only once, so rebuilding the bar on each load does not stack extra spacing.
            if (mDataBinding.recyclerView.getItemDecorationCount() == 0) {
                // 15dp of spacing converted to pixels.
                mDataBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration(ConvertUtils.dp2px(15f)));
            }
            // Each load starts on the first community's cards.
            setChoiceItem(0);
        }
    }

    // Shows only the cards of the community at the given position
    private void setChoiceItem(int position) {
        // This local shadows the communityId field, which stays unchanged here. The position must
        // be inside mEntranceChoiceList.
        String communityId = mEntranceChoiceList.get(position).getCommunityId();
        List<EntranceCardDetailsBean> list = new ArrayList<>();
        // Filters from the unfiltered copy, so switching communities works after earlier
        // filtering. For example, with cards A, A, B, choosing B leaves [B], and choosing A again
        // gives [A, A].
        for (EntranceCardDetailsBean entranceCardDetailsBean : mAllCardList) {
            if (entranceCardDetailsBean != null) {
                if (communityId.equals(entranceCardDetailsBean.getCommunityId())) {
                    list.add(entranceCardDetailsBean);
                }
            }
        }

        mEntranceCardDetailsList.clear();
        mEntranceCardDetailsList.addAll(list);
        // The adapter holds this same list instance, so a notify is enough to redraw it.
        mEntranceCardAdapter.notifyDataSetChanged();
    }

}
