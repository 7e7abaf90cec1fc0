/*
 * Settings screen for screen and repeat-music flags, a font size picker and four font-family
 * choices. setDefault loads the current values from G into the widgets before any listener is
 * attached, so its setChecked calls trigger no writes. After that, each change is written through
 * one shared SharedPreferences editor with a synchronous commit, then pushed to the matching G
 * setter so other screens see it. The font family is kept as one of four fixed strings that
 * setDefault compares against.
 */
package com.obvaria.childishSongsDemo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class AS extends AEN{
	/**
	 * A single editor, taken from G.preferences when the activity is constructed, is reused for
	 * every write.
	 */
	private SharedPreferences.Editor editor = G.preferences.edit();
	private CS spinner;
	private CheckBox chkSettingsScreen;
	private CheckBox chkSettingsRepeatMusic;
	private RadioButton rdoSettingsKoodak;
	private RadioButton rdoSettingsMorvarid;
	private RadioButton rdoSettingsNazanin;
	private RadioButton rdoSettingsRoya;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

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
		
		chkSettingsScreen = (CheckBox) findViewById(R.id.chkSettingsScreen);
		chkSettingsRepeatMusic = (CheckBox) findViewById(R.id.chkSettingsRepeatMusic);
		
		spinner = (CS) findViewById(R.id.customSpinner);
		// The picker is limited to sizes 13 to 24 and starts at the stored font size.
		spinner.setMaxValue(24);
		spinner.setMinValue(13);
		rdoSettingsKoodak = (RadioButton) findViewById(R.id.rdoSettingsKoodak);
		rdoSettingsMorvarid = (RadioButton) findViewById(R.id.rdoSettingsMorvarid);
		rdoSettingsNazanin = (RadioButton) findViewById(R.id.rdoSettingsNazanin);
		rdoSettingsRoya = (RadioButton) findViewById(R.id.rdoSettingsRoya);
		setDefault();
		
		chkSettingsScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView , boolean isChecked){
	        	// The preference is committed before G is updated, so the stored and in-memory
	        	// values match after each toggle.
	        	editor.putBoolean("SETTING_SCREEN", isChecked);
				editor.commit();
				G.setSettingScreen(isChecked);
	        }
	    });
		
		chkSettingsRepeatMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView , boolean isChecked){
	        	editor.putBoolean("SETTING_REPEAT_MUSIC", isChecked);
				editor.commit();
				G.setSettingRepeatMusic(isChecked);
	        }
	    });
		
		rdoSettingsKoodak.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Each handler checks its own button and clears the other three, so exactly one
				// font stays checked.
				rdoSettingsKoodak.setChecked(true);
				rdoSettingsMorvarid.setChecked(false);
				rdoSettingsNazanin.setChecked(false);
				rdoSettingsRoya.setChecked(false);
				// This string is both stored and compared in setDefault; changing it in one place
				// only would stop the saved choice from being shown as checked.
				editor.putString("SETTING_FONT_FAMILY", "BKoodakBold");
				editor.commit();
				G.setSettingFontFamily("BKoodakBold");
			}
		});
		
		rdoSettingsMorvarid.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				rdoSettingsKoodak.setChecked(false);
				rdoSettingsMorvarid.setChecked(true);
				rdoSettingsNazanin.setChecked(false);
				rdoSettingsRoya.setChecked(false);
				editor.putString("SETTING_FONT_FAMILY", "BMorvard");
				editor.commit();
				G.setSettingFontFamily("BMorvard");
			}
		});
		
		rdoSettingsNazanin.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				rdoSettingsKoodak.setChecked(false);
				rdoSettingsMorvarid.setChecked(false);
				rdoSettingsNazanin.setChecked(true);
				rdoSettingsRoya.setChecked(false);
				editor.putString("SETTING_FONT_FAMILY", "BNazanin");
				editor.commit();
				G.setSettingFontFamily("BNazanin");
			}
		});
		
		rdoSettingsRoya.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				rdoSettingsKoodak.setChecked(false);
				rdoSettingsMorvarid.setChecked(false);
				rdoSettingsNazanin.setChecked(false);
				rdoSettingsRoya.setChecked(true);
				editor.putString("SETTING_FONT_FAMILY", "BRoyaBold");
				editor.commit();
				G.setSettingFontFamily("BRoyaBold");
			}
		});
	}
	
	/**
	 * Copies the current settings from G into the widgets. A font family that matches none of the
	 * four strings leaves every radio button as it was.
	 */
	private void setDefault(){
		chkSettingsScreen.setChecked(G.getSettingScreen());
		chkSettingsRepeatMusic.setChecked(G.getSettingRepeatMusic());			
		spinner.setCurrentValue(G.getSettingFontSize());
		
		if(G.getSettingFontFamily().equals("BKoodakBold")){
			rdoSettingsKoodak.setChecked(true);
			rdoSettingsMorvarid.setChecked(false);
			rdoSettingsNazanin.setChecked(false);
			rdoSettingsRoya.setChecked(false);
		}else if(G.getSettingFontFamily().equals("BMorvard")){
			rdoSettingsKoodak.setChecked(false);
			rdoSettingsMorvarid.setChecked(true);
			rdoSettingsNazanin.setChecked(false);
			rdoSettingsRoya.setChecked(false);
		}else if(G.getSettingFontFamily().equals("BNazanin")){
			rdoSettingsKoodak.setChecked(false);
			rdoSettingsMorvarid.setChecked(false);
			rdoSettingsNazanin.setChecked(true);
			rdoSettingsRoya.setChecked(false);
		}else if(G.getSettingFontFamily().equals("BRoyaBold")){
			rdoSettingsKoodak.setChecked(false);
			rdoSettingsMorvarid.setChecked(false);
			rdoSettingsNazanin.setChecked(false);
			rdoSettingsRoya.setChecked(true);
		}
	}
}
