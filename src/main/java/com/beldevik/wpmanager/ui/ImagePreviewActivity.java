/*
 * Shows a swipeable pager of the images passed in the intent, opening at a given index. initData
 * reads the imageTypeList and startPosition extras and drops a trailing entry that has no path. It
 * then installs a PagerAdapter that builds one ImageView per page and loads it with
 * ImageUtils.loadImage. With no list in the intent, no adapter is set and the pager stays empty.
 */
package com.beldevik.wpmanager.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.ImageType;
import com.beldevik.wpmanager.utils.ImageUtils;
import com.beldevik.wpmanager.utils.StringUtils;

import java.util.List;

/**
 * Description :  图片预览
 */
public class ImagePreviewActivity extends BaseActivity {

    private ViewPager mViewPager;
    private List<ImageType> mImageTypeList;
    private int mStartPosition;

    @Override
    protected String setTitle() {
        return getString(R.string.home_preview_picture);
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The cast is unchecked; a missing extra leaves the list null, and then no adapter is
            // installed.
            mImageTypeList = (List<ImageType>) getIntent().getSerializableExtra("imageTypeList");
            // Defaults to 0; only the last entry is checked for a missing path, so with four items
            // whose last path is empty the pager shows three.
            mStartPosition = getIntent().getIntExtra("startPosition", 0);
            //如果集合最后一项没有图片路径
            if (mImageTypeList != null && !mImageTypeList.isEmpty()
                    && StringUtils.isNullString(mImageTypeList.get(mImageTypeList.size() - 1).getPath())) {
                //移除
                mImageTypeList.remove(mImageTypeList.size() - 1);
            }
        }
        if (mImageTypeList != null) {
            mViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mImageTypeList.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page is a new ImageView that fills the container.
                    ImageView imageView = new ImageView(container.getContext());
                    ImageUtils.loadImage(mImageTypeList.get(position).getPath(), imageView);
                    container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE makes the pager rebuild every page whenever the adapter is
                    // notified of changes.
                    return PagerAdapter.POSITION_NONE;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // The object is the ImageView returned by instantiateItem, so an identity
                    // check is enough.
                    return view == object;
                }
            });
            // The start index refers to the list after any trailing entry is removed, and
            // ViewPager clamps an index past the end to the last page.
            mViewPager.setCurrentItem(mStartPosition);
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_image_preview;
    }
}
