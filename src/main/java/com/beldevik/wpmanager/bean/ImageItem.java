package com.beldevik.wpmanager.bean;

/**
 * One picture of an upload. The name is the path exactly as given: a local file path for a
 * picture still to be uploaded, or the server-relative path of one that is already stored.
 */
public class ImageItem {

    private final String name;

    public ImageItem(String name) {
        // Stored unchanged; nothing here tells a local path from a server one.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
