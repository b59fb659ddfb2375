package com.beldevik.wpmanager.bean.response;

/**
 * Payload of the pending-reply count call. The home view model only hands the object on through
 * its data LiveData and nothing reads a value from it, so no member is declared.
 */
public class AffairsHandleDetailsBean {
}
