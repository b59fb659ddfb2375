/*
 * Builds paths in an app folder at the root of external storage: an images subfolder for named
 * files and a temp folder for scratch files. The paths are fixed once when the class loads.
 * Folders are created on demand, and mkdirs results are ignored, so callers get the path even when
 * creation fails.
 */
package com.beldevik.wpmanager.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    private static final String MAIN_DIR = "beldevik";
    private static final String SD_CARD_PATH = Environment.getExternalStorageDirectory() + File.separator;
    private static final String IMAGE_PATH = SD_CARD_PATH + MAIN_DIR + File.separator + "images" + File.separator;
    private static final String TEMP_PATH = SD_CARD_PATH + MAIN_DIR + File.separator + "temp" + File.separator;

    public static File getImagesFile(String fileName) {
        File file = new File(IMAGE_PATH, fileName);
        // An existing file is returned as is. Otherwise only its parent folders are created; the
        // file itself is not.
        if (file.exists()) return file;
        file.getParentFile().mkdirs();
        return file;
    }

    public static String getImagesTempPath() {
        File file = new File(TEMP_PATH);
        if(!file.exists() || !file.isDirectory()){
            file.mkdirs();
        }
        return TEMP_PATH;
    }
}
