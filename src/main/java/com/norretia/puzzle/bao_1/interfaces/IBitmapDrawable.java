/*
 * Declares one accessor through which an implementer supplies its Bitmap.
 */
package com.norretia.puzzle.bao_1.interfaces;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
	Bitmap getBitmap();
}
