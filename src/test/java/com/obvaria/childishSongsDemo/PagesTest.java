/*
 * Checks the page list of a category, the pages it opens and the help page, by the title and body
 * text that each page shows.
 */
package com.obvaria.childishSongsDemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** The page list of a category, its pages and the help page. */
public class PagesTest extends App {
	/**
	 * The bar between title and body lets helpOpensPageOne split off the title alone.
	 */
	static String page(Activity page) {
		return ((TextView) page.findViewById(R.id.txtTitle)).getText() + "|" + ((TextView) page.findViewById(R.id.txtPagesText)).getText();
	}

	@Test
	public void pageListShowsItsCategoryAndOpensAPage() throws Exception {
		AHP home = start();
		// The page list opens straight from an intent carrying catIndex taraneh. populateItems
		// makes the adapter's rows children of the ListView, which texts and getChildAt need.
		ListView list = open(new Intent(home, APL.class).putExtra("catIndex", "taraneh")).findViewById(R.id.listPages);
		shadowOf(list).populateItems();
		assertEquals("درباره ترانه ها\n1\nخواندن با کودکان\n2\n", texts(list));
		// Position 1 is the second row, so its page opens.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("خواندن با کودکان|ترانه ها را آرام و با لبخند بخوانید.", page(next()));
	}

	@Test
	public void helpOpensPageOne() throws Exception {
		click(start(), R.id.menu_txtHelp);
		assertEquals("راهنما", page(next()).split("\\|")[0]);
	}
}
