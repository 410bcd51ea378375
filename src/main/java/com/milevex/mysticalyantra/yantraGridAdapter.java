/*
 * Supplies grid cells for a list of YantraModel entries, each cell showing two images picked by
 * drawable name. The constructor stores the activity, list and resources and gets an inflater.
 * getCount reports the list size. getView builds a new cell or reuses a recycled one, keeping its
 * two image views in a ViewHolder stored as the view's tag, then sets both backgrounds from the
 * entry at that position.
 */
package com.milevex.mysticalyantra;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class yantraGridAdapter extends BaseAdapter {
	private Activity 		activity;
	private ArrayList<?> data;
	private static LayoutInflater inflater = null;
	public Resources res;
	ArrayList<YantraModel> arrYantra;
	
	/**************  yantraGridAdapter Constructor *****************/
	LayoutInflater mInflater;
	public yantraGridAdapter(Activity tActivity, ArrayList<YantraModel> tempYantra, Resources resLocal){

		res = resLocal;
		activity = tActivity;
		arrYantra=tempYantra;
		mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/******** Size of the passed ArrayList ************/
	public int getCount() {
		
		return arrYantra.size();
	}
	
	/**
	 * Returns the position itself rather than the model, so callers get an Integer, not a
	 * YantraModel.
	 */
	public Object getItem(int position) {
		return position;
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	/********* Create a holder Class to contain inflated xml file elements *********/
	public class ViewHolder{
		
		TextView txttitle;
		TextView txtinfo;
		ImageView titleimg,yantraimg;
		int id;
	}
	
	/****** Called for each item, creates each grid cell *****/
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View vi = convertView;
		ViewHolder holder;
		
		// Only a new cell is inflated; a recycled one already carries its holder as its tag, so
		// the view lookups are skipped.
		if(convertView==null){
			
			/****** Inflate galleryitem.xml file for each item *******/
			holder = new ViewHolder();
			vi = mInflater.inflate(R.layout.galleryitem, null);
				
			/************  Set holder with the inflated views ************/
			
			holder.titleimg = (ImageView) vi.findViewById(R.id.i_imgtitle);
			holder.yantraimg = (ImageView)vi.findViewById(R.id.i_imgYantra);
			vi.setTag( holder );
			
		}
		else 
			holder=(ViewHolder)vi.getTag();
		
		YantraModel tempValues=arrYantra.get(position);
		// The drawable is found at runtime from the package-qualified name
		// "package:drawable/name"; an unknown name gives 0, which clears the background.
		holder.titleimg.setBackgroundResource(res.getIdentifier("com.milevex.mysticalyantra:drawable/" +tempValues.yantratitleimg, null, null));
		holder.yantraimg.setBackgroundResource(res.getIdentifier("com.milevex.mysticalyantra:drawable/" + tempValues.yantrasimg, null, null));
		holder.id=position;
			
		return vi;
	}	
   }
