package com.beldevik.wpmanager.bean.response;

/**
 * One stored file in the upload response; path is the stored location relative to the file server,
 * which is what gets saved as a picture url.
 */
public class FileUploadBean {

    /**
     * Relative, so a full address needs the file server's base in front.
     */
    private String path;

    public String getPath() {
        return path;
    }
}
