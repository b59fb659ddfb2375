/*
 * Mutable request holder carrying an int id, an int acceptStatus and a treatmentSuggestion string.
 * Unset ints read as 0 and the string as null, and no value is checked.
 */
package com.beldevik.wpmanager.bean.request;

public class UpdateComplainBean {

    private int id;
    private int acceptStatus;
    private String treatmentSuggestion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getTreatmentSuggestion() {
        return treatmentSuggestion;
    }

    public void setTreatmentSuggestion(String treatmentSuggestion) {
        this.treatmentSuggestion = treatmentSuggestion;
    }
}
