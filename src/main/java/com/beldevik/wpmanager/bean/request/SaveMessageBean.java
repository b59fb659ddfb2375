package com.beldevik.wpmanager.bean.request;

/**
 * Request body for publishing a community message; picUrl is filled only after the attached
 * pictures have been uploaded and stays null for a message without pictures.
 */
public class SaveMessageBean {

    /**
     * Write-only: the class has setters and no getters, so nothing here reads a value back.
     */
    private String communityId;
    private String msgContent;
    private String picUrl;

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    /**
     * Leave uncalled for a message without pictures, so picUrl stays null.
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
