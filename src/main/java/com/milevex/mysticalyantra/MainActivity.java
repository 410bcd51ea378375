/*
 * Splash screen that plays the om animation and, after three seconds, opens the home screen and
 * finishes itself. One Handler and Runnable are shared: onStop removes the pending post and
 * onRestart posts it again, so the full wait restarts on return.
 */
package com.milevex.mysticalyantra;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class MainActivity extends Activity {
	Handler handle;
	Runnable openHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		Resources res1 = getResources();
		GifMovieView gif1 = (GifMovieView) findViewById(R.id.gif1);
		// getIdentifier returns 0 if no such drawable exists.
		int resdrawbgid1 = res1.getIdentifier(
				"com.milevex.mysticalyantra:drawable/om", null, null);
		gif1.setMovieResource(resdrawbgid1);
		
		
		handle = new Handler();
		openHome = new Runnable() {

			@Override
			public void run() {
				Intent i=new Intent(MainActivity.this,HomeScrAct.class);
				startActivity(i);
				finish();
			}
		};
		handle.postDelayed(openHome, 3000);
		
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the splash (Back or Home) cancels the pending switch to the home screen.
		handle.removeCallbacks(openHome);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		handle.postDelayed(openHome, 3000);
	}
}
