/*
 * Decodes a GIF resource once, into an animated Movie or, failing that, a still Bitmap, and sizes
 * and draws the view from whichever one is set. Nothing shows until setMovieResource is called.
 * That call resets the clock so onDraw starts the loop from frame zero, and onDraw keeps the
 * animation running by invalidating the view after every frame.
 */
package com.milevex.mysticalyantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource with Movie. Where Movie can't decode it (it gives null), the GIF's
 * first frame is shown still, as BitmapFactory decodes it.
 */
public class GifMovieView extends View {
	private Movie movie;
	private Bitmap frame;
	private long movieStart;

	public GifMovieView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMovieResource(int resId) {
		movie = Movie.decodeStream(getResources().openRawResource(resId));
		frame = movie == null ? BitmapFactory.decodeResource(getResources(), resId) : null;
		movieStart = 0;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (movie != null) {
			setMeasuredDimension(movie.width(), movie.height());
		} else if (frame != null) {
			setMeasuredDimension(frame.getWidth(), frame.getHeight());
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie != null) {
			long now = SystemClock.uptimeMillis();
			if (movieStart == 0) {
				movieStart = now;
			}
			int duration = movie.duration();
			// Elapsed time is wrapped by the duration so the GIF loops: with a 1000 ms duration
			// and 2500 ms elapsed, the frame time is 500. A zero duration would divide by zero, so
			// frame 0 is shown instead.
			movie.setTime(duration == 0 ? 0 : (int) ((now - movieStart) % duration));
			movie.draw(canvas, 0, 0);
			invalidate();
		} else if (frame != null) {
			canvas.drawBitmap(frame, 0, 0, null);
		}
	}
}
