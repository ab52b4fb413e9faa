/*
 * Shows the fonts string array in a plain list and waits for one tap. The tapped row's position
 * indexes the same array the adapter was built from, so the saved file name and the saved position
 * always describe the same entry. Both values go to WallpaperPrefs before finish(), and setResult
 * is never called; a back press writes nothing.
 */
package com.EldeRel.appbasiczone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the font files of R.array.fonts; picking one saves its file name and position to
 * WallpaperPrefs, then closes.
 */
public class Fontselectionactivity extends Activity {

	ListView fontList;

	/**
	 * Kept so the anonymous listener below can pass the activity, because inside that listener
	 * "this" is the listener.
	 */
	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fontselection);

		final String[] fonts = getResources().getStringArray(R.array.fonts);
		fontList = (ListView) findViewById(R.id.fontList);
		fontList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, fonts));
		fontList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				WallpaperPrefs.setFont(context, fonts[position]);
				WallpaperPrefs.setFontPosition(context, position);
				finish();
			}
		});
	}
}
