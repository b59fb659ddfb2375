package com.beldevik.wpmanager.bean;

import java.util.Objects;

/**
 * One community in the card screen's choice bar. Two beans are equal when their community ids
 * are, whatever their names, so a list can skip a community it already holds.
 */
public class EntranceChoiceBean {

    private String communityId;
    private String communityName;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The name is ignored; two beans whose ids are both null count as equal.
        return Objects.equals(communityId, ((EntranceChoiceBean) o).communityId);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals, so hash sets and maps dedupe the same way contains
        // does.
        return Objects.hashCode(communityId);
    }
}
