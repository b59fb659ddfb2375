package com.beldevik.wpmanager.bean.response;

import java.util.List;

/**
 * A community with its address and the entrances (rooms) a visitor password can be made for;
 * roomInfoList stays null until set.
 */
public class BuildingInfoBean {

    private String communityName;
    private String communityAddress;
    private List<RoomInfoBean> roomInfoList;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityAddress() {
        return communityAddress;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public List<RoomInfoBean> getRoomInfoList() {
        return roomInfoList;
    }

    /**
     * The list reference is stored as given, with no copy, so later changes to it show through
     * here.
     */
    public void setRoomInfoList(List<RoomInfoBean> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }

    /**
     * One entrance, known only by its display name.
     */
    public static class RoomInfoBean {
        /**
         * No id is kept, so entrances can be told apart only by name.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
