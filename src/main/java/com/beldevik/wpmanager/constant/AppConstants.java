package com.beldevik.wpmanager.constant;

public class AppConstants {
    public static final String GRANT_TYPE = "client_credentials";
    public static final String SP_TOKEN = "SP_TOKEN";
    public static final String SP_USER_ID = "SP_USER_ID";
    public static final int OS_TYPE = 1;
    public static final int PAGE_SIZE = 10;
    public static final int DICT_SIZE = 1000;
    /**
     * The one server address setting: the API base URL and every image or file host read it. It
     * points at this machine unless the system property wpmanager.server names another.
     */
    public static final String SERVER_URL = System.getProperty("wpmanager.server", "http://127.0.0.1:8090/");
    /**
     * Format pattern; %1$s is replaced by the first argument, so "a.png" gives the host followed
     * by "/a.png".
     */
    public static final String IMAGE_URL = SERVER_URL + "%1$s";
    public static final String DICT_SYSBLX = "SYSBLX";
    //品牌类别
    public static final String DICT_PPLB = "PPLB";

    public static final String DICT_FXSY = "FXSY";
}
