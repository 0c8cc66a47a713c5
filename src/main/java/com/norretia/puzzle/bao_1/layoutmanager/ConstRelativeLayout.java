/*
 * Pins its height to the first non-zero height it is given, so later size changes update the width
 * but not the height.
 */
package com.norretia.puzzle.bao_1.layoutmanager;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstRelativeLayout extends FrameLayout {

	private Handler handler=new Handler();
	
	private int screenHeight=0;
	
	public ConstRelativeLayout(Context context) {
		super(context);
	}

	public ConstRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConstRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
		// keep the first measured height
		if(screenHeight==0) screenHeight=h;
		// The call is posted rather than applied directly, so the new layout params are set after
		// the current size-change pass finishes.
		handler.post(new Runnable(){

			@Override
			public void run() {
				setLayoutParams(new FrameLayout.LayoutParams(w, screenHeight));
			}
		});
	}
}
