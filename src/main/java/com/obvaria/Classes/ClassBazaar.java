package com.obvaria.Classes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obvaria.childishSongsDemo.G;
import com.obvaria.childishSongsDemo.R;

final public class ClassBazaar{
	ClassBazaar(){}
	/**
	 * Opens the store's rating page of this app.
	 */
	public static void ratingApp(){
		openBazaar(R.string.rating_app, Intent.ACTION_EDIT, G.CurrentActivity.getPackageName());
	}
	/**
	 * Opens the store's page of the full version, the app that ClassSendToFriend's text links to.
	 */
	public static void premium(){
		openBazaar(R.string.premium_app, Intent.ACTION_VIEW, "com.example.childish_songs");
	}
	/**
	 * With no store app installed, ActivityNotFoundException is dropped silently, as in
	 * ClassSendToFriend.
	 */
	private static void openBazaar(int message, String action, String packageName){
		Toast.makeText(G.CurrentActivity, message, Toast.LENGTH_LONG).show();
		Intent intent = new Intent(action);
		intent.setData(Uri.parse("bazaar://details?id=" + packageName));
		intent.setPackage("com.farsitel.bazaar");
		try{
			G.CurrentActivity.startActivity(intent);
		}catch (ActivityNotFoundException ex) {
		}
	}
}
