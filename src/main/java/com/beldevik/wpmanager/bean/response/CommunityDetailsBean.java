package com.beldevik.wpmanager.bean.response;

/**
 * One community; the id is what requests carry, the name what pickers show.
 */
public class CommunityDetailsBean {

    /**
     * A string id, so compare with equals rather than ==.
     */
    private String communityId;
    private String communityName;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }
}
