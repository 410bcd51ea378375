/*
 * Home screen that fills the shared yantra list with 29 entries of resource-name strings, shows it
 * in a grid through yantraGridAdapter, and loads a banner ad. A tap stores the position in the
 * shared selectedindex and opens yantraViewerAct; the intent carries no extras, so the position
 * travels only through the application object.
 */
package com.milevex.mysticalyantra;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HomeScrAct extends Activity {
	yantraGridAdapter yantraadpt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.homescr);

		AdView showadview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		showadview.loadAd(adRequest);

		// The cast only succeeds if globalVar is the app's Application class.
		final globalVar gvb = (globalVar) getApplicationContext();
		// Must run before the adapter is built so the grid gets the filled list.
		setImageArray();
		GridView yantragrid = (GridView) findViewById(R.id.yantraGrid);
		Resources res = getResources();
		yantraadpt = new yantraGridAdapter(this, gvb.arrYantra, res);
		yantragrid.setAdapter(yantraadpt);
		yantragrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent callintent = new Intent(HomeScrAct.this,
						yantraViewerAct.class);

				// Stored before startActivity so the viewer finds the new index.
				gvb.selectedindex = position;
				startActivity(callintent);
			}
		});

	}

	private void setImageArray() {
		globalVar gvb = (globalVar) getApplicationContext();
		// Clearing first keeps the list at 29 entries when onCreate runs again; for i = 3 the
		// names are s301, y301, t3 and y302.
		gvb.arrYantra.clear();
		for (int i = 1; i <= 29; i++) {
			YantraModel tempobj = new YantraModel();
			tempobj.yantrasimg = "s"+i+"01";
			tempobj.yantrabimg = "y"+i+"01";
			tempobj.yantratitleimg = "t"+i;
			tempobj.yantrainfoimg = "y"+i+"02";
			tempobj.yantrainfo = "";
			gvb.arrYantra.add(tempobj);
		}

	}
}
