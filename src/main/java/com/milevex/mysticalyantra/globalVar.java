/*
 * Application-wide state: the yantra list and the last tapped index.
 */
package com.milevex.mysticalyantra;

import android.app.Application;

import java.util.ArrayList;

public class globalVar extends Application {

	public ArrayList<YantraModel> arrYantra = new ArrayList<YantraModel>();
	public int selectedindex=0;
}
