/*
 * Checks the splash screen. Its GIF view must draw, and after three seconds of looper time it must
 * open HomeScrAct and finish. A splash stopped before that time must open nothing until it is
 * brought back to the foreground.
 */
package com.milevex.mysticalyantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void splashShowsOmThenOpensHomeAndFinishes() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		GifMovieView gif = (GifMovieView) splash.findViewById(R.id.gif1);
		Bitmap shown = Bitmap.createBitmap(gif.getWidth(), gif.getHeight(), Bitmap.Config.ARGB_8888);
		gif.draw(new Canvas(shown));
		// The centre pixel must be this orange, so the test fails if neither the movie nor the
		// still frame gets drawn.
		assertEquals(Color.rgb(255, 140, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeScrAct.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashCancelsHomeUntilItIsBack() {
		ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
		splash.pause().stop();
		// Running the full delay while the splash is stopped shows the pending start was
		// cancelled, not just late.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());

		splash.restart().start().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(HomeScrAct.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
