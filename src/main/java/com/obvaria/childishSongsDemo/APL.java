/*
 * Lists the pages of one category, whose name comes from the "catIndex" string extra with
 * "taraneh" as the default. getPageListFromDatabase refills the shared G.pages list with decrypted
 * titles and ids, and the adapter wrapping that list is notified. A tap opens AP with the tapped
 * page's id as "pageIndex".
 */
package com.obvaria.childishSongsDemo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class APL extends AEN{
	/**
	 * Category used when the intent has no "catIndex" extra.
	 */
	private String currentPageCategory = "taraneh";
	public ArrayAdapter <SP> adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pages_list);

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
			if(extras.containsKey("catIndex")) currentPageCategory = extras.getString("catIndex");
		}
		
		final ListView listPages = (ListView) findViewById(R.id.listPages);
		// The adapter must exist before getPageListFromDatabase, which notifies it.
		adapter = new ADP(G.pages);
		listPages.setAdapter(adapter);
		
		listPages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
				SP page = G.pages.get(index);
				Intent in = new Intent(APL.this, AP.class);
				// The id is put as an int, matching the getInt that AP uses to read "pageIndex".
				in.putExtra("pageIndex", page.id);
				startActivity(in);
			}
		});
		
		getPageListFromDatabase();
	}
	
	private void getPageListFromDatabase(){
		// pid 1 is excluded from every category list; AP shows that page when it gets no index.
		Cursor query = G.database.getRowQuery("pages", " (pid>1 AND category='" + currentPageCategory + "') ");
		// Cleared first so a repeated call does not duplicate pages.
		G.pages.clear();
		while (query.moveToNext()) {
			SP page = new SP();
			try {
				page.title = new String(G.mcrypt.decrypt(query.getString(query.getColumnIndex("ptitle")).trim().toLowerCase()));
				page.id = query.getInt(query.getColumnIndex("pid"));
				
				G.pages.add(page);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		query.close();
		adapter.notifyDataSetChanged();
	}
}
