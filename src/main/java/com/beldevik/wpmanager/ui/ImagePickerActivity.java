/*
 * Lets the user pick images from device storage and returns the chosen paths to the calling
 * screen. initData queries MediaStore for jpg, jpeg and png rows on a background thread. For each
 * distinct parent folder it lists that folder's image files into mImagePathList and adds one entry
 * to mImageFolderList, then messages mHandler, which builds the grid adapter on the main thread.
 * The folder popup replaces mImagePathList with one folder's images and refreshes the grid. The
 * confirm button returns mSelectedImageList with RESULT_OK. initView must run before initData,
 * because it creates the lists the scan fills.
 */
package com.beldevik.wpmanager.ui;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.DirectoryAdapter;
import com.beldevik.wpmanager.adapter.ImageAdapter;
import com.beldevik.wpmanager.base.BaseActivity;
import com.beldevik.wpmanager.bean.ImageFolder;
import com.beldevik.wpmanager.utils.PopupWindowUtils;
import com.beldevik.wpmanager.utils.ProgressDialogUtils;
import com.beldevik.wpmanager.utils.ThreadUtils;
import com.beldevik.wpmanager.utils.ToastUtils;
import com.beldevik.wpmanager.view.EasyPopupWindow;
import com.beldevik.wpmanager.view.ImagePickerLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description : 图片选择
 */
public class ImagePickerActivity extends BaseActivity implements View.OnClickListener, EasyPopupWindow.OnChildClickListener {

    /**
     * Intent extra holding the maximum number of images the adapter may let the user select.
     */
    public static final String KEY_SELECT_MAX_COUNT = "key_select_max_count";

    /**
     * Message code the scan thread sends when it finishes; mHandler ignores any other code.
     */
    private static final int MSG_SCAN_SUCCEED = 0x0110;//标识扫描结束
    private TextView mTopSwitch;//最上层平台选择
    private TextView mTopCancel;//最上方的取消按钮
    private GridView mGridView;
    private TextView mSelectCount;//选中图片的数量
    private TextView mSelectConfirm;//底部确认图片按钮

    /**
     * Written by the scan thread and read on the main thread only after the scan message; a folder
     * choice later replaces its contents in place.
     */
    private List<String> mImagePathList;//图片path的列表
    /**
     * One entry per distinct parent directory, in the order each directory first appears in the
     * cursor.
     */
    private List<ImageFolder> mImageFolderList;//文件夹的列表
    /**
     * Replaced whole by the adapter callback; it starts empty, so confirming without a choice
     * returns an empty list.
     */
    private List<String> mSelectedImageList;

    private EasyPopupWindow mEasyPopupWindow;
    private ProgressDialogUtils mProgressUtils;
    private ImageAdapter mImageAdapter;

    /**
     * Stays 0 when the intent has no extras or lacks the key.
     */
    private int mMaxCount;

    /**
     * 利用handler更新UI
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The Handler is created in a field of the activity, so it is bound to the main looper
            // and may touch views after the background scan.
            if(msg.what == MSG_SCAN_SUCCEED){
                // The progress dialog is dismissed before the empty check, so it closes even when
                // no photo is found.
                mProgressUtils.dismiss();
                if (mImagePathList.size() == 0) {
                    ToastUtils.showToast(R.string.scan_no_photo);
                    return;
                }
                // mImageAdapter stays null until this point, and remains null when the scan finds
                // no image or storage is not mounted.
                mImageAdapter = new ImageAdapter(ImagePickerActivity.this, mImagePathList, mMaxCount);
                mGridView.setAdapter(mImageAdapter);
                mImageAdapter.setOnItemClickListener(selectedImages -> {
                    mSelectedImageList = selectedImages;
                    // The label shows the size of the latest selection the adapter reports.
                    mSelectCount.setText(String.format(getResources().getString(R.string.select_photo_count), mSelectedImageList.size()));
                });
            }
        }
    };

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initView() {
        mTopSwitch = findViewById(R.id.top_switch);
        mTopCancel = findViewById(R.id.top_cancel);
        mGridView = findViewById(R.id.grid_view);
        mSelectCount = findViewById(R.id.select_count);
        mSelectCount.setText(String.format(getResources().getString(R.string.select_photo_count), 0));
        mSelectConfirm = findViewById(R.id.select_confirm);

        mImagePathList = new ArrayList<>();
        mImageFolderList = new ArrayList<>();
        mSelectedImageList = new ArrayList<>();

        //设置状态栏背景为白色
        setStatusBarColor(R.color.color_ffffff);
    }

    @Override
    protected void initData() {
        //判断SD卡是否挂载
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showToast(R.string.external_storage_is_disable);
            // Returning here skips the progress dialog and the scan, so the grid stays empty.
            return;
        }

        mProgressUtils = ProgressDialogUtils.show(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            mMaxCount = bundle.getInt(KEY_SELECT_MAX_COUNT);
        }

        //读取手机上的图片
        ThreadUtils.newThread(() -> {
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = ImagePickerActivity.this.getContentResolver();
            //只查询jpg、jpeg和png的图片，查询后按时间小到大排序
            Cursor mCursor = mContentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE +
                            "= ? or " + MediaStore.Images.Media.MIME_TYPE + "= ? or " + MediaStore.Images.Media.MIME_TYPE + "= ?",
                    new String[]{"image/jpg", "image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);

            //目录列表
            Set<String> mDirectoryRecorder = new HashSet<>();

            // Rows come sorted by DATE_MODIFIED ascending; a null cursor skips the loop, but
            // completion is still signalled.
            while (mCursor != null && mCursor.moveToNext()) {
                //获取图片的路径
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                File file = new File(path);
                File parentFile = file.getParentFile();
                // A path with no parent directory cannot be grouped into a folder and is skipped.
                if (parentFile == null) {
                    continue;
                }

                //获取图片的路径绝对路径，利用set的去重功能访问该目录是否扫描过
                String directoryPath = parentFile.getAbsolutePath();
                // Only the first row per directory creates a folder, because the whole directory
                // is listed at once below; rows a/1.jpg, a/2.jpg and b/3.png yield two folders.
                if (mDirectoryRecorder.contains(directoryPath)) {
                    continue;
                } else {
                    mDirectoryRecorder.add(directoryPath);
                }
                //初始化文件夹对象
                ImageFolder mImageFolder = new ImageFolder();
                mImageFolder.setDirectory(directoryPath);
                // The first image is the directory's earliest-modified matching row, since the
                // cursor is sorted ascending.
                mImageFolder.setFirstImagePath(path);

                String[] imageList = parentFile.list();
                // list() returns null when the path cannot be read as a directory; the directory
                // is already recorded, so it is never retried.
                if (imageList == null) {
                    continue;
                }

                //不加第二个参数获取的是改目录下所有的文件包含directory
                File[] imageFileList = parentFile.listFiles((dir, name) -> {
                    //过滤后缀是jpg、png、jpeg的文件
                    return name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".jpeg") || name.toLowerCase().endsWith(".png");
                });
                //将所有的图片path存放到list里面
                for (int i = imageFileList.length - 1; i >= 0; i--) {

                    //从后往前遍历，后面的图片显示在前面
                    mImagePathList.add(imageFileList[i].getAbsolutePath());
                }
                // The count is the number of files in the directory that pass the extension
                // filter, which can differ from how many MediaStore rows point there.
                mImageFolder.setCount(imageFileList.length);
                mImageFolderList.add(mImageFolder);
            }
            if (mCursor != null) {
                // The cursor is closed only after the loop, before the completion message is sent.
                mCursor.close();
            }
            //通知Handler扫描图片完成
            mHandler.sendEmptyMessage(MSG_SCAN_SUCCEED);
        });
    }

    @Override
    protected void initEvent() {
        mTopSwitch.setOnClickListener(this);
        mTopCancel.setOnClickListener(this);
        mSelectConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.top_switch){
            // The arrow points up while the popup is open, and the dismiss listener below turns it
            // back down.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_directory_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTopSwitch.setCompoundDrawables(null, null, drawable, null);
            // this is passed as the EasyPopupWindow.OnChildClickListener implemented by
            // getChildView, which fills the popup's list.
            mEasyPopupWindow = PopupWindowUtils.showPopupTop(this, mTopSwitch, R.layout.directory_popupwindow_layout, true, this);
            mEasyPopupWindow.setOnDismissListener(() -> {
                Drawable arrowDown = getResources().getDrawable(R.drawable.ic_directory_arrow_down);
                arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
                mTopSwitch.setCompoundDrawables(null, null, arrowDown, null);
            });
        }else if(id == R.id.top_cancel){
            finishActivity();
        }else if(id == R.id.select_confirm){
            Intent intent = new Intent();
            // Returns the latest selection, empty if none was made, under the key
            // ImagePickerLayout defines.
            intent.putExtra(ImagePickerLayout.KEY_IMAGE_GALLEY_LIST, (Serializable) mSelectedImageList);
            setResult(RESULT_OK, intent);
            finishActivity();
        }
    }

    @Override
    public void getChildView(int layoutId, View view) {
        //获取popWindow的ListView
        ListView mListView = view.findViewById(R.id.list_view);
        // The popup lists the folders collected by the scan.
        mListView.setAdapter(new DirectoryAdapter(this, R.layout.item_directory, mImageFolderList));
        mListView.setOnItemClickListener((parent, view1, position, id) -> {
            // The popup closes before the grid is reloaded for the chosen folder.
            if (mEasyPopupWindow != null && mEasyPopupWindow.isShowing()) {
                mEasyPopupWindow.dismiss();
            }
            //点击每个文件夹的item后，显示该文件夹下的所有图片
            ImageFolder imageFolder = mImageFolderList.get(position);
            mTopSwitch.setText(imageFolder.getName());
            // The directory is derived again from the folder's first image path.
            File imageFile = new File(imageFolder.getFirstImagePath()).getParentFile();
            if (imageFile == null) {
                return;
            }
            File[] imageListFiles = imageFile.listFiles((dir, name) -> {
                return name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".jpeg") || name.toLowerCase().endsWith(".png");
            });

            // Cleared in place and refilled; this does not change mSelectedImageList or the count
            // label.
            mImagePathList.clear();

            // Reverse listing order, the same order the initial scan uses.
            for (int i = imageListFiles.length - 1; i >= 0; i--) {
                mImagePathList.add(imageListFiles[i].getAbsolutePath());
            }

            //通知适配器更新图片数据。
            mImageAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_image_picker;
    }
}
