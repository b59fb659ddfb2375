/*
 * Stand-in for RxTool's rxfeature (com.vondear.rxfeature.activity.ActivityScanerCode), which no
 * registry serves. The camera scanner is not rebuilt: this activity reads the code from an image,
 * given as the launching Intent's data Uri or as a file path in the EXTRA_IMAGE_PATH extra, shows
 * the image, decodes it with zxing's MultiFormatReader (QR codes and barcodes) off the main thread
 * and reports to the listener on the main thread.
 */
package com.vondear.rxfeature.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.vondear.rxfeature.module.scaner.OnRxScanerListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scanner screen; subclasses set the listener with setScanerListener in onCreate.
 */
public class ActivityScanerCode extends AppCompatActivity {

    /**
     * Extra holding the path of the image file to read, used when the Intent has no data Uri.
     */
    public static final String EXTRA_IMAGE_PATH = "image_path";

    private static final String TYPE_PICTURE = "From to Picture";
    /**
     * Long side, in pixels, the image is decoded at most at; enough for a code filling part of a
     * photo.
     */
    private static final int MAX_DECODE_SIDE = 2048;

    private static OnRxScanerListener mScanerListener;

    private ImageView mImageView;

    public static void setScanerListener(OnRxScanerListener scanerListener) {
        mScanerListener = scanerListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(mImageView);
        // Results are reported after onCreate returns, so a listener set there receives them.
        new Thread(this::scanImage, "scaner-code").start();
    }

    private void scanImage() {
        Bitmap bitmap;
        try {
            bitmap = loadImage();
        } catch (IOException e) {
            report(null, null, "图片读取失败");
            return;
        }
        if (bitmap == null) {
            report(null, null, "没有可识别的图片");
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            report(bitmap, result, null);
        } catch (NotFoundException e) {
            report(bitmap, null, "未识别到二维码或条形码");
        }
    }

    /**
     * The image of the Intent's data Uri, or else of the path extra, decoded at most
     * MAX_DECODE_SIDE on its long side; null when neither is given or it is not an image.
     */
    private Bitmap loadImage() throws IOException {
        Uri uri = getIntent().getData();
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (uri == null && path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(uri, path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(uri, path, options);
    }

    private Bitmap decode(Uri uri, String path, BitmapFactory.Options options) throws IOException {
        if (uri == null) {
            return BitmapFactory.decodeFile(path, options);
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * On the main thread: shows the image read, then calls onSuccess with the result or onFail with
     * the message.
     */
    private void report(Bitmap bitmap, Result result, String failMessage) {
        runOnUiThread(() -> {
            if (bitmap != null) {
                mImageView.setImageBitmap(bitmap);
            }
            if (mScanerListener == null) {
                return;
            }
            if (result != null) {
                mScanerListener.onSuccess(TYPE_PICTURE, result);
            } else {
                mScanerListener.onFail(TYPE_PICTURE, failMessage);
            }
        });
    }
}
