package com.norretia.puzzle.bao_1.interfaces;

// provides an easing function to use with animations.
public interface Easings {
	/**
	 * Implementations map time within duration to a value between start and end.
	 */
	public double easeOut(double start, double end, double duration,
						  double time);
}
