package com.beldevik.wpmanager.bean.response;

/**
 * One community message; picUrl may hold several picture paths in one string.
 */
public class MessageDetailsBean {

    private String msgContent;
    private String sendTime;
    private String estateName;
    /**
     * Not one url: split it before loading pictures, and allow for null.
     */
    private String picUrl;

    public String getMsgContent() {
        return msgContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
