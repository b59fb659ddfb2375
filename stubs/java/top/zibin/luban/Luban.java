/*
 * Stand-in for Luban (top.zibin.luban.Luban), which no registry serves: image compression before
 * upload. Each loaded image larger than the ignore size and accepted by the filter is decoded
 * downscaled, turned upright from its EXIF orientation and written as a JPEG into the target
 * directory; the others are returned as they are.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: Luban.with(context) gives a Builder that collects the images and the options.
 */
public class Luban {

    /**
     * Long side, in pixels, that halving stops above: an image is halved while its long side stays
     * at least this, e.g. 4000 x 3000 becomes 2000 x 1500.
     */
    private static final int MIN_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        /**
         * Size in KB up to which an image is returned uncompressed; Luban's default is 100.
         */
        private int mLeastCompressSize = 100;
        private String mTargetDir;
        private CompressionPredicate mCompressionPredicate;
        private OnRenameListener mRenameListener;

        Builder(Context context) {
            this.mContext = context;
        }

        public Builder load(List<String> list) {
            mPaths.addAll(list);
            return this;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        public Builder ignoreBy(int size) {
            this.mLeastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            this.mCompressionPredicate = compressionPredicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.mRenameListener = listener;
            return this;
        }

        /**
         * Compresses on the calling thread and returns one file per loaded path, in load order.
         */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : mPaths) {
                results.add(compress(path));
            }
            return results;
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            boolean accepted = mCompressionPredicate == null || mCompressionPredicate.apply(path);
            if (!accepted || source.length() <= mLeastCompressSize * 1024L) {
                return source;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + path);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longSide / (sampleSize * 2) >= MIN_LONG_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode image: " + path);
            }

            int degrees = readRotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = rotated;
            }

            File outFile = getOutputFile(path);
            try (OutputStream out = new FileOutputStream(outFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return outFile;
        }

        /**
         * The file in the target directory (the app's cache directory when none was set), created
         * if missing, named by the rename listener or else after the source.
         */
        private File getOutputFile(String path) throws IOException {
            File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create directory " + dir);
            }
            // Without a rename listener this stub reuses the source's file name, unlike Luban,
            // which names each output after the current time and a random number.
            String name = mRenameListener != null ? mRenameListener.rename(path) : new File(path).getName();
            return new File(dir, name);
        }

        /**
         * Degrees to turn the image upright by; 0 when it carries no readable orientation.
         */
        private static int readRotation(String path) {
            int orientation;
            try {
                orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
                return 0;
            }
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }
}
