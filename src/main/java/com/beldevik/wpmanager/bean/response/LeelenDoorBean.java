/*
 * Response holder with an int code, a message, a state string and door_list, a list of nested
 * DoorDetailsBean entries. Each entry describes one door by two number fields, a structure string,
 * a name and a device number. Field names stay in snake_case, and each accessor reads or writes
 * only its own field.
 */
package com.beldevik.wpmanager.bean.response;

import java.util.List;

public class LeelenDoorBean {

    private int code;
    private String message;
    /**
     * state is a string kept apart from the integer code; nothing here relates the two.
     */
    private String state;
    /**
     * Null until setDoor_list runs. The getter returns this same list reference, so callers must
     * null-check it, and any change they make to it shows up here.
     */
    private List<DoorDetailsBean> door_list;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DoorDetailsBean> getDoor_list() {
        return door_list;
    }

    public void setDoor_list(List<DoorDetailsBean> door_list) {
        this.door_list = door_list;
    }

    public static class DoorDetailsBean {
        /**
         * A long, unlike the int read_head_no, so it can hold numbers beyond the int range; both
         * read 0 when unset.
         */
        private long neigh_no;
        private String neigh_structure;
        private int read_head_no;
        private String door_name;
        private String device_no;

        public long getNeigh_no() {
            return neigh_no;
        }

        public void setNeigh_no(long neigh_no) {
            this.neigh_no = neigh_no;
        }

        public String getNeigh_structure() {
            return neigh_structure;
        }

        public void setNeigh_structure(String neigh_structure) {
            this.neigh_structure = neigh_structure;
        }

        public int getRead_head_no() {
            return read_head_no;
        }

        public void setRead_head_no(int read_head_no) {
            this.read_head_no = read_head_no;
        }

        public String getDoor_name() {
            return door_name;
        }

        public void setDoor_name(String door_name) {
            this.door_name = door_name;
        }

        public String getDevice_no() {
            return device_no;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }
    }
}
