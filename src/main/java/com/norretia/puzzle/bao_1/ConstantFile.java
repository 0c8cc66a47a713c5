/*
 * Holds a single shared string constant under the name PHOTO_ALBUM.
 */
package com.norretia.puzzle.bao_1;

public class ConstantFile {

    public final static String PHOTO_ALBUM = "mContext";
}
