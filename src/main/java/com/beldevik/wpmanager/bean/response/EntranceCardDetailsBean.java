package com.beldevik.wpmanager.bean.response;

/**
 * One entrance card. Most keys keep the response's snake_case names; communityId does not.
 */
public class EntranceCardDetailsBean {

    private String communityId;
    /**
     * Names follow the response keys, so renaming a field stops it being filled.
     */
    private String community_name;
    /**
     * Card number kept as text, so leading zeros stay.
     */
    private String card_no;
    private String address;
    /**
     * Validity as display text.
     */
    private String valid_date;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getAddress() {
        return address;
    }

    public String getValid_date() {
        return valid_date;
    }
}
