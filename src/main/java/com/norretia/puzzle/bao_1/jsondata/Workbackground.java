/*
 * Fetches JSON in the background and turns its "wallpapers" array into a list of string maps,
 * which a subclass handles in onPostExecute. The constructor stores the context and the data
 * string that is passed to the parser, and doInBackground ignores its params. Each array element
 * yields "rank" from orig_url and "country" from downloads, the same keys ListViewAdapter reads. A
 * null parse result or any JSONException yields null instead of a list.
 */
package com.norretia.puzzle.bao_1.jsondata;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Workbackground extends
		AsyncTask<ArrayList<HashMap<String, String>>, String, ArrayList<HashMap<String, String>>> {

	@Override
	protected abstract void onPostExecute(
			ArrayList<HashMap<String, String>> arraylist);

	// Declare Variables
	Context our;
	JSONArray jsonarray;
	JSONObject jsonobject;
	String data;
	ArrayList<HashMap<String, String>> arraylist;

	public Workbackground(Context our, String data) {
		this.our = our;
		this.data = data;
	}

	@Override
	protected ArrayList<HashMap<String, String>> doInBackground(
			ArrayList<HashMap<String, String>>... params) {
		// Create an array to populate the data
		arraylist = new ArrayList<HashMap<String, String>>();
		try {

			Log.e("jason", "start");
			jsonobject = new Jasonparser().getJSONFromUrl(data, null);
			Log.e("jason", "end");
			if (jsonobject != null) {
				Log.e("url", "doin3");
				// Locate the array name in JSON
				jsonarray = jsonobject.getJSONArray("wallpapers");
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					// This reuses the field, so after the loop jsonobject holds the last array
					// element, not the root object.
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					map.put("rank", jsonobject.getString("orig_url"));
					map.put("country", jsonobject.getString("downloads"));
					Log.e("url", jsonobject.getString("orig_url"));
					// Set the JSON Objects into the array
					arraylist.add(map);
				}
				Log.e("url", "doin4");
				return arraylist;
			} else {
				Log.e("url", "null");
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

	}

}
