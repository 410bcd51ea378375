/*
 * Resolves the selected yantra's two drawable names into resource ids and shows one of them as the
 * view background, changing it on a horizontal swipe. The yantra comes from the application's
 * globalVar and is read only once, in the constructor. So selectedindex must already be set when
 * the view is inflated.
 */
package com.milevex.mysticalyantra;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Shows the chosen yantra's two pages, the picture and then its info, filling the view. A swipe
 * to the left turns to the next page, a swipe to the right back to the previous one.
 */
public class PageCurlView extends View {
	private final int[] pages;
	private final int touchSlop;
	private int current;
	private float downX;

	public PageCurlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		globalVar gvb = (globalVar) context.getApplicationContext();
		YantraModel yantra = gvb.arrYantra.get(gvb.selectedindex);
		Resources res = getResources();
		pages = new int[] {
				res.getIdentifier("com.milevex.mysticalyantra:drawable/" + yantra.yantrabimg, null, null),
				res.getIdentifier("com.milevex.mysticalyantra:drawable/" + yantra.yantrainfoimg, null, null) };
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setBackgroundResource(pages[current]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			// Returning true for the down event is what makes the view receive the matching up
			// event.
			return true;
		case MotionEvent.ACTION_UP:
			float dx = event.getX() - downX;
			// The page stays within 0..1. A drag from 50 to 300 px gives a dx of 250, which turns
			// back one page unless the first page is already showing.
			if (dx < -touchSlop && current < pages.length - 1) {
				current++;
			} else if (dx > touchSlop && current > 0) {
				current--;
			}
			setBackgroundResource(pages[current]);
			return true;
		}
		return super.onTouchEvent(event);
	}
}
