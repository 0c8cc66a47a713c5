/*
 * Declares a single no-argument dispose callback with no return value.
 */
package com.norretia.puzzle.bao_1.interfaces;

public interface IDisposable {
	void dispose();
}
