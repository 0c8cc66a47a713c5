/*
 * Holds an immutable action id, title and icon for one QuickAction entry.
 */
package com.norretia.puzzle.bao_2.quickaction;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction menu.
 */
public class QuickActionItem {
    /**
     * Passed back to the click listener beside the item's position.
     */
    private final int actionId;
    private final String title;
    private final Drawable icon;

    public QuickActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
