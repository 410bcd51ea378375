/*
 * Runs a viewer on the twelfth yantra, started from the intent the home grid produces, and swipes
 * through its page view. A right swipe on the first page and a left swipe on the last change
 * nothing. The other swipes step between y1201 and y1202, and the back button finishes the viewer.
 */
package com.milevex.mysticalyantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YantraViewerActTest {

	@Test
	public void viewerTurnsBetweenTheChosenYantrasTwoPagesAndBackCloses() {
		HomeScrAct home = Robolectric.buildActivity(HomeScrAct.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.yantraGrid);
		// The click sets selectedindex in globalVar, which the page view reads when it is built,
		// so the click must come before the viewer is built.
		grid.performItemClick(grid.getChildAt(11), 11, 11);
		yantraViewerAct viewer = Robolectric.buildActivity(yantraViewerAct.class,
				shadowOf(home).getNextStartedActivity()).setup().get();

		View pages = viewer.findViewById(R.id.dcgpagecurlPageCurlView1);
		assertEquals(R.drawable.y1201, shownPage(pages));
		swipe(pages, 50, 300);
		assertEquals(R.drawable.y1201, shownPage(pages));
		swipe(pages, 300, 50);
		assertEquals(R.drawable.y1202, shownPage(pages));
		swipe(pages, 300, 50);
		assertEquals(R.drawable.y1202, shownPage(pages));
		swipe(pages, 50, 300);
		assertEquals(R.drawable.y1201, shownPage(pages));

		viewer.findViewById(R.id.i_btnback).performClick();
		assertTrue(viewer.isFinishing());
	}

	private static int shownPage(View pages) {
		return shadowOf(pages.getBackground()).getCreatedFromResId();
	}

	private static void swipe(View view, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		// Each drag is 250 px, well past the touch slop. The move event is sent even though
		// PageCurlView only looks at the down and up events.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, toX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, toX, 100, 0));
	}
}
