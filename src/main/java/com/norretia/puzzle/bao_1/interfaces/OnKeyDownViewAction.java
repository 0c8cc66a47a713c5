/*
 * Key-down hook taking an Android key code and KeyEvent, returning boolean.
 */
package com.norretia.puzzle.bao_1.interfaces;

import android.view.KeyEvent;

public interface OnKeyDownViewAction {
	boolean onMyKeyDown(int keyCode, KeyEvent event);
}
