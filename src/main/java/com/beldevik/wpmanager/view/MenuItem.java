/*
 * Holder for one menu entry: an int resId, a title and the Activity class to open. All three are
 * set in the constructor and can be replaced through setters; no value is checked, so a null title
 * or class is kept as given.
 */
package com.beldevik.wpmanager.view;

import android.app.Activity;

public class MenuItem {

    private int resId;
    private String title;
    private Class<? extends Activity> targetClass;

    public MenuItem(int resId, String title, Class<? extends Activity> targetClass) {
        this.resId = resId;
        this.title = title;
        this.targetClass = targetClass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
