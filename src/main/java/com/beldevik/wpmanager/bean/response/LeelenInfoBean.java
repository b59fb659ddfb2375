/*
 * Response holder pairing a userIdLilin string with communityStructureList, whose nested
 * StructureDetailsBean entries each carry a communityId and a roomCode, both strings.
 */
package com.beldevik.wpmanager.bean.response;

import java.util.List;

public class LeelenInfoBean {
    private String userIdLilin;

    public String getUserIdLilin() {
        return userIdLilin;
    }

    public void setUserIdLilin(String userIdLilin) {
        this.userIdLilin = userIdLilin;
    }

    public List<StructureDetailsBean> getCommunityStructureList() {
        return communityStructureList;
    }

    public void setCommunityStructureList(List<StructureDetailsBean> communityStructureList) {
        this.communityStructureList = communityStructureList;
    }

    /**
     * Declared below its accessors. It is null until set, and the getter returns this same list
     * reference rather than a copy.
     */
    private List<StructureDetailsBean> communityStructureList;

    /**
     * Static nested, so entries can be built without an enclosing instance.
     */
    public static class StructureDetailsBean {
        private String communityId;
        private String roomCode;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }
    }
}
