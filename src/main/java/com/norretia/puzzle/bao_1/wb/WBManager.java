package com.norretia.puzzle.bao_1.wb;

/** A catalogue of resources, by index or by name. */
public interface WBManager {
    int getCount();

    WBRes getRes(int index);

    /** The first resource with this name, or null. */
    default WBRes getRes(String name) {
        for (int i = 0; i < getCount(); i++) {
            if (getRes(i).getName().equals(name)) {
                return getRes(i);
            }
        }
        return null;
    }

    default boolean isRes(String name) {
        return getRes(name) != null;
    }
}
