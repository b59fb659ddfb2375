/*
 * Mutable request holder with an int id, which reads 0 when unset, and a repairsReplyContent
 * string, which reads null when unset.
 */
package com.beldevik.wpmanager.bean.request;

public class UpdateRepairBean {

    private int id;
    private String repairsReplyContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRepairsReplyContent() {
        return repairsReplyContent;
    }

    public void setRepairsReplyContent(String repairsReplyContent) {
        this.repairsReplyContent = repairsReplyContent;
    }
}
