/*
 * Shows picked images in a grid followed by an add entry, lets the user add pictures from a
 * gallery picker activity or the camera, and compresses each new picture before listing it.
 * Tapping the add entry registers the view with EventBus and asks for camera and storage
 * permissions. A granted event opens a bottom dialog, the choice starts an activity for result,
 * and the forwarded result event runs Luban compression on an IO thread before addImageType places
 * the files on the main thread. mSelectedImageTypeList is handed to the adapter, and each change
 * to it is followed by notifyDataSetChanged once the adapter exists.
 */
package com.beldevik.wpmanager.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.adapter.ImagePickerAdapter;
import com.beldevik.wpmanager.bean.BottomDialogBean;
import com.beldevik.wpmanager.bean.ImageType;
import com.beldevik.wpmanager.event.ActivityResultEvent;
import com.beldevik.wpmanager.event.PermissionGrantedEvent;
import com.beldevik.wpmanager.ui.ImagePickerActivity;
import com.beldevik.wpmanager.ui.ImagePreviewActivity;
import com.beldevik.wpmanager.utils.ActivityUtils;
import com.beldevik.wpmanager.utils.ConvertUtils;
import com.beldevik.wpmanager.utils.DialogUtils;
import com.beldevik.wpmanager.utils.FileUtils;
import com.beldevik.wpmanager.utils.LogUtils;
import com.beldevik.wpmanager.utils.PermissionUtils;
import com.beldevik.wpmanager.utils.ProgressDialogUtils;
import com.beldevik.wpmanager.utils.StringUtils;
import com.beldevik.wpmanager.view.time_picker.loop_view.DateUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.subscribers.BlockingBaseSubscriber;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * 系统图片选择器
 */
public class ImagePickerLayout extends LinearLayout {

    /**
     * 选择图片列表
     */
    public final static String KEY_IMAGE_GALLEY_LIST = "key_image_galley_list";

    /**
     * 相册选择
     */
    public final static int REQUEST_IMAGE_GALLEY = 0;
    /**
     * 相机选择
     */
    public final static int REQUEST_IMAGE_CAMERA = 1;

    /**
     * 相机和文件读取权限
     */
    public final static int REQUEST_IMAGE_PERMISSION = Short.MAX_VALUE;

    private GridView mGridView;

    /**
     * Created only in setUpGrid after the grid has been laid out, so it is null before that; the
     * null checks before notifyDataSetChanged cover that window.
     */
    private ImagePickerAdapter mAdapter;
    /**
     * Holds image entries (type 0) in insertion order, followed by the single plus entry (type 1)
     * while fewer than mMaxCount images are held; it is passed to the adapter in setUpGrid.
     */
    private List<ImageType> mSelectedImageTypeList;

    /**
     * 列数
     */
    private int mNumColumns;
    /**
     * 水平间距
     */
    private int mHorizontalSpacing;
    /**
     * 垂直间距
     */
    private int mVerticalSpacing;

    /**
     * 最多添加图片数量
     */
    private int mMaxCount;

    /**
     * 拍照图片
     */
    private File mCameraFile;

    /**
     * 是否显示删除
     */
    private boolean mShowDelete;
    /**
     * 是否显示图片预览
     */
    private boolean mShowPreview;

    /**
     * The listener is called after an entry is removed and after compressed images are added; it
     * may stay null, and every call site checks for that.
     */
    public void setOnImageItemChangedListener(OnImageItemChangedListener onImageItemChangedListener) {
        this.mOnImageItemChangedListener = onImageItemChangedListener;
    }

    private OnImageItemChangedListener mOnImageItemChangedListener;

    public ImagePickerLayout(Context context) {
        this(context, null);
    }

    public ImagePickerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Order matters: initView creates the list that addPlusType in initData fills, and
        // initAttrs must set the column count and spacing before setUpGrid reads them.
        initView();

        initAttrs(context, attrs);

        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.image_picker_layout, this);
        mGridView = view.findViewById(R.id.grid_view);
        mSelectedImageTypeList = new ArrayList<>();
    }

    /**
     * 初始化属性信息
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // The defaults are 3 columns, 11dp spacing, max 3 images, delete and preview shown.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImagePickerLayout);
        mNumColumns = typedArray.getInteger(R.styleable.ImagePickerLayout_numColumns, 3);
        mHorizontalSpacing = typedArray.getDimensionPixelOffset(R.styleable.ImagePickerLayout_horizontalSpacing,
                ConvertUtils.dp2px(11));
        mVerticalSpacing = typedArray.getDimensionPixelOffset(R.styleable.ImagePickerLayout_verticalSpacing,
                ConvertUtils.dp2px(11));
        mMaxCount = typedArray.getInteger(R.styleable.ImagePickerLayout_maxCount, 3);
        mShowDelete = typedArray.getBoolean(R.styleable.ImagePickerLayout_showDelete, true);
        mShowPreview = typedArray.getBoolean(R.styleable.ImagePickerLayout_showPreview, true);
        // The TypedArray is returned to its pool only after all reads; reading it after recycle is
        // not allowed.
        typedArray.recycle();
    }

    /**
     * 初始化数据信息
     */
    private void initData() {
        //添加添加图片按钮
        addPlusType();

        //计算GridView每个Item的宽度
        mGridView.post(this::setUpGrid);
    }

    /**
     * Posted from initData so it runs after layout and getWidth is the real width, not zero.
     * Example: width 1080 px, 3 columns and 33 px spacing give (1080 - 33 * 2) / 3 = 338 px per
     * column; integer division drops any remainder.
     */
    private void setUpGrid() {
        int columnWidth = (mGridView.getWidth() - mHorizontalSpacing * (mNumColumns - 1)) / mNumColumns;
        mAdapter = new ImagePickerAdapter(getContext(), columnWidth, mSelectedImageTypeList, mShowDelete, mShowPreview);

        mGridView.setNumColumns(mNumColumns);
        mGridView.setHorizontalSpacing(mHorizontalSpacing);
        mGridView.setVerticalSpacing(mVerticalSpacing);
        mGridView.setAdapter(mAdapter);

        // Listeners are attached here because the adapter does not exist before this point.
        initEvent();
    }

    /**
     * 初始化事件监听
     */
    private void initEvent() {
        mAdapter.setOnItemPlusListener(() -> {
            // Registration waits for the first tap on the plus entry, so permission and result
            // events reach this view only after that tap; the isRegistered check is needed because
            // EventBus throws when an object is registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // The cast requires the view's context to be an Activity. The three permissions asked
            // for here are the count the granted-event handler checks for.
            PermissionUtils.requestPermissions((Activity) getContext(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            }, REQUEST_IMAGE_PERMISSION);
        });

        // The list and the tapped index travel under the keys imageTypeList and startPosition; the
        // list must be Serializable for the cast to succeed.
        mAdapter.setOnItemPreviewListener((imageTypeList, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("imageTypeList", (Serializable) imageTypeList);
            bundle.putInt("startPosition", position);
            ActivityUtils.startActivity((Activity) getContext(), ImagePreviewActivity.class, bundle, false);
        });

        mAdapter.setOnItemRemoveListener(position -> {
            // A position at or past the end of the list is ignored instead of throwing; the plus
            // entry is restored either way.
            if (mSelectedImageTypeList.size() > position) {
                mSelectedImageTypeList.remove(position);
            }
            //再次判断是否添加图片按钮
            addPlusType();

            if (null != mOnImageItemChangedListener) {
                mOnImageItemChangedListener.onImageItemChanged();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops event delivery once the view leaves the window; the next plus tap registers it
        // again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionGrantedEvent event) {
        // Events from any other permission request are ignored.
        if (event.getRequestCode() != REQUEST_IMAGE_PERMISSION) {
            return;
        }

        int permissionSize = 3;
        // The dialog opens only when the event lists exactly three permissions, the number asked
        // for in initEvent; a list of any other length ends here.
        if (event.getPermissionList().size() != permissionSize) {
            return;
        }

        showChooseDialog();
    }

    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityResultEvent event) {
        // Both branches run the same pipeline: Luban compresses on an IO thread, then onNext on
        // the main thread adds each file and notifies the listener, while onError only closes the
        // progress dialog and logs.
        int requestCode = event.getRequestCode();
        if (requestCode == REQUEST_IMAGE_GALLEY) {
            Bundle bundle = event.getData().getExtras();
            if (bundle == null) {
                return;
            }

            // The gallery activity returns its paths under KEY_IMAGE_GALLEY_LIST; a missing bundle
            // or list ends handling before any progress dialog is shown.
            List<String> imagePathList = (List<String>) bundle.getSerializable(KEY_IMAGE_GALLEY_LIST);
            if (null == imagePathList) {
                return;
            }

            final ProgressDialogUtils progressDialogUtils = ProgressDialogUtils.show(getContext());

            // observeOn(Schedulers.io()) moves the map, and with it the blocking Luban get call,
            // off the main thread; the second observeOn brings the result back for the UI work.
            Flowable.just(imagePathList)
                    .observeOn(Schedulers.io())
                    .map(list -> Luban.with(getContext())
                            .load(list)
                            .ignoreBy(100)
                            .setTargetDir(FileUtils.getImagesTempPath())
                            .filter(path -> !(StringUtils.isNullString(path) || path.toLowerCase()
                                    .endsWith(".gif")))
                            .setRenameListener(filePath -> {
                                // The target name is the MD5 of the path given to the listener,
                                // written in base 32 with a .png suffix, so the same input path
                                // always gives the same name; if MD5 is unavailable the path is
                                // returned unchanged.
                                try {
                                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                                    md5.update(filePath.getBytes());
                                    BigInteger bigInteger = new BigInteger(1, md5.digest());
                                    return bigInteger.toString(32) + ".png";
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                                return filePath;
                            })
                            .get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseSubscriber<List<File>>() {
                        @Override
                        public void onNext(List<File> list) {
                            if (progressDialogUtils != null && progressDialogUtils.isShowing()) {
                                progressDialogUtils.dismiss();
                            }
                            // Files are added in the order Luban returns them; addImageType stops
                            // adding once mMaxCount images are listed.
                            for (File file : list) {
                                addImageType(file.getAbsolutePath());
                            }
                            if (null != mOnImageItemChangedListener) {
                                mOnImageItemChangedListener.onImageItemChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (progressDialogUtils != null && progressDialogUtils.isShowing()) {
                                progressDialogUtils.dismiss();
                            }
                            // On failure no image is added and the change listener is not called.
                            LogUtils.showLog(throwable.getMessage());
                        }
                    });

        } else if (requestCode == REQUEST_IMAGE_CAMERA) {
            // mCameraFile is set by chooseFromCamera, so a camera result must follow a call to it
            // on this same instance; it is the file the capture intent was told to write to.
            final String sourcePath = mCameraFile.getAbsolutePath();
            final ProgressDialogUtils progressDialogUtils = ProgressDialogUtils.show(getContext());
            // Same compression path as the gallery branch, for a single file; get still returns a
            // list.
            Flowable.just(sourcePath)
                    .observeOn(Schedulers.io())
                    .map(path -> Luban.with(getContext())
                            .load(path)
                            .ignoreBy(100)
                            .setTargetDir(FileUtils.getImagesTempPath())
                            .filter(filePath -> !(StringUtils.isNullString(filePath) || filePath.toLowerCase()
                                    .endsWith(".gif")))
                            .setRenameListener(filePath -> {
                                try {
                                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                                    md5.update(filePath.getBytes());
                                    BigInteger bigInteger = new BigInteger(1, md5.digest());
                                    return bigInteger.toString(32) + ".png";
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                                return filePath;
                            })
                            .get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlockingBaseSubscriber<List<File>>() {
                        @Override
                        public void onNext(List<File> list) {
                            if (progressDialogUtils != null && progressDialogUtils.isShowing()) {
                                progressDialogUtils.dismiss();
                            }

                            for (File file : list) {
                                addImageType(file.getAbsolutePath());
                            }
                            if (null != mOnImageItemChangedListener) {
                                mOnImageItemChangedListener.onImageItemChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (progressDialogUtils != null && progressDialogUtils.isShowing()) {
                                progressDialogUtils.dismiss();
                            }
                            LogUtils.showLog(throwable.getMessage());
                        }

                    });
        }
    }

    /**
     * 显示图片选择对话框
     */
    public void showChooseDialog() {

        // Index values follow the order of the three BottomDialogBean entries: 0 gallery, 1
        // camera, 2 cancel.
        DialogUtils.showBottomDialog(getContext(), true, index -> {
                    switch (index) {
                        // 相册选择
                        case 0:
                            chooseFromGalley();
                            break;
                        // 相机选择
                        case 1:
                            chooseFromCamera();
                            break;
                        case 2:
                            //取消
                            break;
                        default:
                    }
                },
                new BottomDialogBean<>(getContext().getString(R.string.choose_from_galley)),
                new BottomDialogBean<>(getContext().getString(R.string.take_photo)),
                new BottomDialogBean<>(getContext().getString(R.string.cancel)));
    }

    /**
     * 从相册选择
     */
    private void chooseFromGalley() {
        Intent intent = new Intent(getContext(), ImagePickerActivity.class);
        // The plus entry counts in size(), so mMaxCount + 1 - size() is the number of images still
        // allowed: with a maximum of 3 and one image the list is [image, plus], giving 3 + 1 - 2 =
        // 2.
        intent.putExtra(ImagePickerActivity.KEY_SELECT_MAX_COUNT, mMaxCount + 1 - mSelectedImageTypeList.size());
        ActivityUtils.startActivityForResult((Activity) getContext(), intent, REQUEST_IMAGE_GALLEY);
    }

    /**
     * 从相机选择
     */
    private void chooseFromCamera() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // A new timestamped file is made for each capture and kept in mCameraFile for the result
        // handler.
        mCameraFile = FileUtils.getImagesFile("IMG_" + DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss") +
                ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(),
                    "com.beldevik.wpmanager.fileProvider",
                    mCameraFile);
        } else {
            uri = Uri.fromFile(mCameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ActivityUtils.startActivityForResult((Activity) getContext(), intent, REQUEST_IMAGE_CAMERA);
    }

    /**
     * 添加添加图片
     */
    private void addPlusType() {
        // A fresh type 1 entry stands for the plus item; contains relies on ImageType equality to
        // find an existing one, so at most one is appended, at the end.
        ImageType plusImageType = new ImageType();
        plusImageType.setType(1);
        if (!mSelectedImageTypeList.contains(plusImageType)) {
            mSelectedImageTypeList.add(plusImageType);
        }
        //通知更新界面
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The image goes before the plus item, and duplicates are skipped by equality. Once the list
     * reaches mMaxCount images plus the plus item, the last entry (the plus item) is removed, and
     * later images are not added. Calling this while the list is empty would throw on index -1.
     */
    private void addImageType(String path) {
        ImageType imageType = new ImageType();
        imageType.setPath(path);
        imageType.setType(0);
        if (!mSelectedImageTypeList.contains(imageType)
                && mSelectedImageTypeList.get(mSelectedImageTypeList.size() - 1).getType() == 1) {
            mSelectedImageTypeList.add(mSelectedImageTypeList.size() - 1, imageType);
        }
        // Example with mMaxCount 3: adding c to [a, b, plus] gives [a, b, c, plus], size 4 equals
        // 3 + 1, so plus is removed, leaving [a, b, c].
        if (mSelectedImageTypeList.size() == mMaxCount + 1) {
            mSelectedImageTypeList.remove(mSelectedImageTypeList.size() - 1);
        }
        //通知更新界面
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list of the type 0 paths in display order, so the plus entry never appears in
     * it.
     */
    public List<String> getSelectedImageList() {
        List<String> selectedImageList = new ArrayList<>();
        for (ImageType imageType : mSelectedImageTypeList) {
            if (imageType.getType() == 0) {
                selectedImageList.add(imageType.getPath());
            }
        }
        return selectedImageList;
    }

    /**
     * Replaces the images shown, so a layout reused for another item (a list row) keeps none of
     * its earlier ones.
     */
    public void setSelectedImageList(List<String> selectedImageList) {
        // Clearing and then re-adding the plus entry gives addImageType the last element it reads;
        // paths beyond mMaxCount are dropped.
        mSelectedImageTypeList.clear();
        addPlusType();
        for (String selected : selectedImageList) {
            addImageType(selected);
        }
        //通知更新界面
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    /**
     * Only the limit changes; the entries and the plus entry stay as they are until the next add,
     * remove or setSelectedImageList call.
     */
    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
    }

    /**
     * The callback has no arguments, so the host reads the current paths through
     * getSelectedImageList.
     */
    public interface OnImageItemChangedListener {
        void onImageItemChanged();
    }
}
