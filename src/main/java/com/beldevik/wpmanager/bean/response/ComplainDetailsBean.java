package com.beldevik.wpmanager.bean.response;

/**
 * One complaint in the complaint list: who complained, when, what about and the reply given; id is
 * what a reply is sent under.
 */
public class ComplainDetailsBean {

    /**
     * An int, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String complainPeople;
    /**
     * Phone number kept as text so leading zeros and a plus sign survive.
     */
    private String complainPeopleTel;
    /**
     * Display text only; it is never parsed here.
     */
    private String complainTime;
    private String complainContent;
    /**
     * The reply text; null while the complaint is pending.
     */
    private String treatmentSuggestion;

    public int getId() {
        return id;
    }

    public String getComplainPeople() {
        return complainPeople;
    }

    public String getComplainPeopleTel() {
        return complainPeopleTel;
    }

    public String getComplainTime() {
        return complainTime;
    }

    public String getComplainContent() {
        return complainContent;
    }

    public String getTreatmentSuggestion() {
        return treatmentSuggestion;
    }
}
