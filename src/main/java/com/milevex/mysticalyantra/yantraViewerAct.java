/*
 * Shows the yantra screen with a banner ad loaded from a default request, and a back button that
 * closes the activity.
 */
package com.milevex.mysticalyantra;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class yantraViewerAct extends Activity {
	yantraViewerAct mActivity;
	ImageButton backbutton;
	public Resources res;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yantrascr);
		AdView showadview = (AdView) findViewById(R.id.adView);
		
	    AdRequest adRequest = new AdRequest.Builder().build();
	    showadview.loadAd(adRequest);
	    // Kept so the click listener, whose own this is the anonymous class, can finish this
	    // activity.
	    mActivity=this;
	    backbutton=(ImageButton)findViewById(R.id.i_btnback);
	    backbutton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				mActivity.finish();
				
			}
		});
	    res =getResources();
	}
}
