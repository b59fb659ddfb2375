package com.beldevik.wpmanager.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * One cell of the image picker grid: type 0 is an image at path, type 1 the "plus" cell, which
 * has no path. Serializable so the list can be passed to the preview screen; two cells are equal
 * when type and path both are, which keeps a single plus cell and skips duplicate images.
 */
public class ImageType implements Serializable {

    private int type;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ImageType other = (ImageType) o;
        // Two plus cells match because both paths are null; the same path under a different type
        // does not match.
        return type == other.type && Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields, keeping hashCode in step with equals.
        return Objects.hash(type, path);
    }
}
