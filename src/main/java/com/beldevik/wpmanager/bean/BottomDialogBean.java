/*
 * Generic holder that pairs a dialog text with one payload of type T. Both are mutable and stay
 * null until set; the text can also be set through the constructor.
 */
package com.beldevik.wpmanager.bean;

public class BottomDialogBean<T> {
    public BottomDialogBean() {

    }

    public BottomDialogBean(String dialogText) {
        this.dialogText = dialogText;
    }

    private T t;

    private String dialogText;

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    public String getDialogText() {
        return dialogText;
    }

    public void setDialogText(String dialogText) {
        this.dialogText = dialogText;
    }
}
