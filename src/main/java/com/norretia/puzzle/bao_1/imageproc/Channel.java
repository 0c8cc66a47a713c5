/*
 * Holds RGB masks that select the red or blue byte of a packed colour.
 */
package com.norretia.puzzle.bao_1.imageproc;

public class Channel {
    public static final int RED = 0xFF0000;
    public static final int BLUE = 0x0000FF;
}
