package com.norretia.puzzle.bao_1.jsondata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.norretia.puzzle.R;

import java.util.ArrayList;
import java.util.HashMap;

/***
 * Shows a list of images; clicking an item offers to open its package in the store.
 * 
 */
public class ListViewAdapter extends BaseAdapter {
	/**
	 * These keys must match the ones Workbackground fills. "country" holds the value used as the
	 * store id, and "rank" holds the image url.
	 */
	static String COUNTRY = "country";
	static String RANK = "rank";
	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	HashMap<String, String> resultp = new HashMap<String, String>();
	
	/**
	 * @param context
	 *            context used for inflating and starting activities
	 * @param arraylist
	 *            item data, each map holding an image url and a package name
	 */
	
	public ListViewAdapter(Context context,
			ArrayList<HashMap<String, String>> arraylist) {
		this.context = context;
		data = arraylist;
	}
	
	/***
	 * get count of item.
	 * 
	 * @return
	 */

	public int getCount() {
		return data.size();
	}

	
	/**
	 * Always null, and getItemId is always 0. Item data is read from data by position instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	
	public long getItemId(int position) {
		return 0;
	}

	/***
	 * method to show view to item of listview
	 
	 * @return return view which is showing in listview
	 */
	 
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageView flag;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.singleitemview, parent, false);
		resultp = data.get(position);

		// Locate the ImageView in singleitemview.xml
		flag = (ImageView) itemView.findViewById(R.id.flag);

		// Load the image into the ImageView
		Glide.with(context).load(resultp.get(RANK)).placeholder(R.drawable.ldng)
		.into(flag);
		// Capture ListView item click
		itemView.setOnClickListener(new View.OnClickListener() {
			// Re-reads the row by the captured position and overwrites the shared resultp field,
			// so resultp reflects the last clicked or bound row.
			@Override
			public void onClick(View arg0) {

				// Get the position
				resultp = data.get(position);
				final String app = resultp.get(COUNTRY);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

				alertDialogBuilder.setTitle("Intall");

				alertDialogBuilder
						.setMessage("Are you sure you want Intall this?")
						.setPositiveButton("YES",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// The market: URI is tried first. If no activity handles it,
								// ActivityNotFoundException sends the same id to the web store
								// page.
								try {
									context.startActivity(new Intent(
											Intent.ACTION_VIEW, Uri
											.parse("market://details?id="
													+ app)));
								} catch (ActivityNotFoundException anfe) {
									context.startActivity(new Intent(
											Intent.ACTION_VIEW, Uri
											.parse("http://play.google.com/store/apps/details?id="
													+ app)));
								}

							}
						})

						.setNegativeButton("NO",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// if this button is clicked, just close
								// the dialog box and do nothing
								dialog.cancel();
							}
						});

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
			}
		});
		return itemView;
	}
}
