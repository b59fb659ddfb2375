package com.beldevik.wpmanager.bean.response;

import java.io.Serializable;

/**
 * One pending item for a quick reply. Serializable so it can travel in a Bundle. type 0 and 1 are
 * repairs, 2 a complaint, 3 other; id is the id of that repair or complaint.
 */
public class QuickReplyDetailsBean implements Serializable {

    /**
     * Every field must stay serializable, or putting this object in a Bundle fails.
     */
    private int id;
    /**
     * Two codes mean repair, so a check for 0 alone misses type 1.
     */
    private int type;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
