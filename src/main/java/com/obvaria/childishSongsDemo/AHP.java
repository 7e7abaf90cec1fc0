/*
 * Home screen that attaches the sliding menu and toggles it from the settings image. It wires the
 * menu items, logo, file-list image and premium text to CL listeners, and asks for confirmation
 * before exiting on back.
 */
package com.obvaria.childishSongsDemo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class AHP extends  AEN{
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_page);
		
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
		// Unlike the other screens here, the home page also wires the file-list image.
		findViewById(R.id.imgHomePageFileList).setOnClickListener(new CL());
		findViewById(R.id.txtPremium).setOnClickListener(new CL());
	}
	
	@Override
	public void onBackPressed(){
		// Back never closes the screen directly: "yes" calls AppExit, and "no" has a null
		// listener, so the dialog just closes.
		new AlertDialog.Builder(this).setMessage(R.string.ExitText).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AppExit();
			}
		}).setNegativeButton(R.string.no, null).show();
	}
}
