package com.beldevik.wpmanager.bean;

import java.io.File;

/**
 * One image directory found by the picker's media scan: its absolute path, the first image seen in
 * it and the number of images it holds.
 */
public class ImageFolder {

    private String directory;
    private String firstImagePath;
    private int count;

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * The last segment of the directory path, e.g. "Camera" for "/sdcard/DCIM/Camera"; null while
     * no directory is set.
     */
    public String getName() {
        if (directory == null) {
            return null;
        }
        // File.getName returns the text after the last separator, e.g. "b" for "/a/b"; for a path
        // with no separator it returns the whole string.
        return new File(directory).getName();
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
