/*
 * Placement of one item: its position point, scale, rotation and centre-align flag.
 */
package com.norretia.puzzle.bao_1.commons;

import android.graphics.Point;

public class ComposeLayoutInfo {
	public Point position;// 位置点
	public float scale; // 大小
	public float rotateRadius;
	public Boolean isCenterAlignMode;
}
