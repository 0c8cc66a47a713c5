package com.norretia.puzzle.bao_1.wb;

/** A catalogue of resources, by index or by name. */
public interface WBManager {
    int getCount();

    WBRes getRes(int index);

    WBRes getRes(String name);

    boolean isRes(String name);
}
