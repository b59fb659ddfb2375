package com.beldevik.wpmanager.event;

/**
 * Carries the item count a list fragment loaded and the tab position it belongs to, so the
 * tabbed screen can show the count on that tab.
 */
public class TabCountEvent {

    private final int position;
    private final int count;

    /**
     * position is a tab index; the pending-list fragments here always post 0.
     */
    public TabCountEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
