/*
 * Stand-in for the SlidingMenu side-menu library, which no registry here serves. Written from the
 * app's calls alone: the menu panel joins the screen's own window, hidden, and toggle() shows or
 * hides it.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlidingMenu {
	public static final int SLIDING_CONTENT = 1;
	private final Context context;
	private View menu;

	public SlidingMenu(Context context) {
		this.context = context;
	}

	public void setMenu(int layoutResource) {
		menu = LayoutInflater.from(context).inflate(layoutResource, null);
		menu.setVisibility(View.GONE);
	}

	/**
	 * Puts the panel over the screen's content, so that the screen's findViewById finds its views.
	 */
	public void attachToActivity(Activity activity, int slideStyle) {
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(menu);
	}

	public void toggle() {
		menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
