/*
 * Displays one page from the "pages" table, picked by the integer "pageIndex" extra (1 by
 * default). Title and text are decrypted after trimming and lower-casing, and both views get the
 * configured font size and text typeface.
 */
package com.obvaria.childishSongsDemo;

import android.database.Cursor;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class AP extends AEN{
	/**
	 * Default page id when the intent has no "pageIndex" extra.
	 */
	private Integer currentPageIndex = 1;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pages);

		menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		
		ImageView imgHomePageSettings = (ImageView) findViewById(R.id.imgHomePageSettings);
		imgHomePageSettings.setOnClickListener(new View.OnClickListener(){
			@Override
	        public void onClick(View v) {
	        	menu.toggle();
	        }
		});
	    
		findViewById(R.id.menu_txtrate).setOnClickListener(new CL());
		findViewById(R.id.menu_txtFav).setOnClickListener(new CL());
		findViewById(R.id.menu_txtSettings).setOnClickListener(new CL());
		findViewById(R.id.menu_txtHelp).setOnClickListener(new CL());
		findViewById(R.id.menu_txtTellFriends).setOnClickListener(new CL());
		findViewById(R.id.menu_txtAboutus).setOnClickListener(new CL());
		findViewById(R.id.menu_txtContactus).setOnClickListener(new CL());
		findViewById(R.id.imgLogo).setOnClickListener(new CL());
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if(extras.containsKey("pageIndex")) currentPageIndex = extras.getInt("pageIndex");
		}
		
		TextView txtPages = (TextView) findViewById(R.id.txtPagesText);
		TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
		// The size is applied in scaled pixels, so it follows the user's font scale as well as the
		// setting.
		txtPages.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.getSettingFontSize());
		txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.getSettingFontSize());
		// At most one row is returned, so the loop runs once or not at all; with no matching row
		// the views keep their layout text.
		Cursor query = G.database.getRowQuery("pages", "pid='" + currentPageIndex + "' LIMIT 1");
		while (query.moveToNext()) {
			try {
				txtTitle.setText(new String(G.mcrypt.decrypt(query.getString(query.getColumnIndex("ptitle")).trim().toLowerCase())));
				String pageText = query.getString(query.getColumnIndex("ptext"));
				// A null or empty page text leaves the text view unchanged, while the title is set
				// from any row found.
				if(pageText != null && pageText.length() > 0) txtPages.setText(new String(G.mcrypt.decrypt(pageText.trim().toLowerCase())));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		query.close();
		txtPages.setTypeface(G.fontText);
		txtTitle.setTypeface(G.fontText);
	}
}
