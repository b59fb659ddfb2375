package com.beldevik.wpmanager.bean.response;

import java.util.List;

/**
 * One page of a paged list: content holds the items of this page and totalElements the number of
 * items on the server over all pages.
 */
public class NetPage<T> {

    private List<T> content;
    /**
     * Tells whether more pages remain, compared with the count loaded so far; content.size()
     * covers only this page.
     */
    private int totalElements;

    public List<T> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
