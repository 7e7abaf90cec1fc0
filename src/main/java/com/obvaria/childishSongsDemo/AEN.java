package com.obvaria.childishSongsDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Base of every screen but ASU. It makes the side menu that each screen attaches after its
 * setContentView, loads the chosen font family into G.fontText and keeps G.CurrentActivity on the
 * visible screen, since CL starts every target from it.
 */
public class AEN extends Activity {
	public SlidingMenu menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		G.CurrentActivity = this;
		// Loaded before the screen builds its views, which read G.fontText.
		G.fontText = Typeface.createFromAsset(getAssets(), "font/" + G.getSettingFontFamily() + ".ttf");
		menu = new SlidingMenu(this);
		menu.setMenu(R.layout.menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A screen returned to with Back is the visible one again.
		G.CurrentActivity = this;
		if (G.getSettingScreen()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Leaves the app: this screen finishes and the device's home screen shows.
	 */
	public void AppExit() {
		finish();
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(home);
	}
}
