package com.norretia.puzzle.bao_1.imageproc.actions;

import com.norretia.puzzle.bao_1.imageproc.Action;

/**
 * Photo Action (Brightness)
 * 
 */
public class Brightness extends Action {

	// Offset
	private int offset;

	/**
	 * Initializes a new instance of the Brightness class.
	 * 
	 * @param offset
	 *            Offset.
	 */
	public Brightness(int offset) {
		this.offset = offset;
	}

	/**
	 * A 256-entry lookup table maps each channel value once, so the pixel loop below only indexes
	 * the table instead of recomputing clamp per channel.
	 */
	@Override
	protected void adjustPixels(int[] pixels) {
		int[] chans = new int[256];

		for (int i = 0; i < chans.length; i++) {
			chans[i] = clamp(offset + i);
		}

		// transform pixels
		for (int i = 0; i < pixels.length; i++) {
			// Subtracting 16777216 (0x01000000) borrows into the top byte, so alpha becomes 0xFF
			// whenever the red term stays below 0x01000000. The source alpha is dropped.
			pixels[i] = (chans[(pixels[i] >> 16) & 255] << 16) - 16777216 + (chans[(pixels[i] >> 8) & 255] << 8)
					+ chans[(pixels[i]) & 255];
		}
	}

	/**
	 * Gets offset.
	 */
	public float getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
