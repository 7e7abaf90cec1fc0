/*
 * Checks the home screen and the side menu through the intents they start, the dialogs they show
 * and whether home finishes. Each test reaches home through start() and then clicks views.
 * started() hands back intents in the order the clicks fired them, so each click's intent is read
 * before the next click.
 */
package com.obvaria.childishSongsDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home screen and the side menu that every screen carries. */
public class HomeTest extends App {
	@Test
	public void homeScreenOpensTheSongListAndThePremiumPage() throws Exception {
		AHP home = start();
		// The list intent names its set, taraneh, in listFileSet, and home stays open under it.
		click(home, R.id.imgHomePageFileList);
		Intent list = started();
		assertEquals(AFL.class.getName(), list.getComponent().getClassName());
		assertEquals("taraneh", list.getStringExtra("listFileSet"));
		assertFalse(home.isFinishing());

		click(home, R.id.txtPremium);
		// The intent matches the one ClassBazaar.premium builds: a view of the bazaar details URI,
		// sent to the store package.
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("bazaar://details?id=com.example.childish_songs", store.getDataString());
		assertEquals("com.farsitel.bazaar", store.getPackage());
	}

	@Test
	public void backAsksBeforeLeavingTheApp() throws Exception {
		AHP home = start();
		// Back first asks. The negative button keeps home open. The positive one finishes home and
		// starts a CATEGORY_HOME intent like the one AEN.AppExit builds.
		home.onBackPressed();
		AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle(0) runs the click handling posted to the main looper before the asserts.
		idle(0);
		assertFalse(home.isFinishing());

		home.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(home.isFinishing());
		assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void menuButtonShowsAndHidesTheMenu() throws Exception {
		AHP home = start();
		// The menu panel is in the view tree from the start but hidden. isShown is false while the
		// panel or any parent is not visible, and each settings-image click toggles it.
		View favourites = home.findViewById(R.id.menu_txtFav);
		assertFalse(favourites.isShown());
		click(home, R.id.imgHomePageSettings);
		assertTrue(favourites.isShown());
		click(home, R.id.imgHomePageSettings);
		assertFalse(favourites.isShown());
	}

	@Test
	public void menuEntriesReachTheirTargets() throws Exception {
		AHP home = start();
		click(home, R.id.menu_txtTellFriends);
		// Tell-friends and contact-us each start a chooser, so the assert reads the intent wrapped
		// in EXTRA_INTENT. The contact subject must hold the version text.
		assertEquals(Intent.ACTION_SEND, ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		click(home, R.id.menu_txtContactus);
		assertTrue(((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT).contains("1.0.2"));

		click(home, R.id.menu_txtrate);
		Intent rate = started();
		// Rating uses ACTION_EDIT with this app's own package id, as ClassBazaar.ratingApp builds
		// it.
		assertEquals(Intent.ACTION_EDIT, rate.getAction());
		assertEquals("bazaar://details?id=com.obvaria.childishSongsDemo", rate.getDataString());
		assertEquals("com.farsitel.bazaar", rate.getPackage());

		click(home, R.id.menu_txtAboutus);
		Dialog about = ShadowDialog.getLatestDialog();
		assertEquals(home.getString(R.string.about_text), ((TextView) about.findViewById(R.id.txtAbout)).getText().toString());
		// font returns the family name that Robolectric records for the typeface, which here is
		// the asset path it was loaded from.
		assertEquals("font/Yekan.ttf", font(about.findViewById(R.id.btnOk)));
		assertEquals("font/Yekan.ttf", font(home.findViewById(R.id.menu_txtAboutus)));
		about.findViewById(R.id.btnOk).performClick();
		assertFalse(about.isShowing());

		click(home, R.id.menu_txtSettings);
		assertEquals(AS.class.getName(), started().getComponent().getClassName());
		click(home, R.id.menu_txtHelp);
		// The help entry asks for page 1 through pageIndex. The default of 0 makes a missing extra
		// fail the assert.
		assertEquals(1, started().getIntExtra("pageIndex", 0));
		click(home, R.id.imgLogo);
		assertEquals(AHP.class.getName(), started().getComponent().getClassName());
		click(home, R.id.menu_txtFav);
		Intent favourites = started();
		assertEquals(AFL.class.getName(), favourites.getComponent().getClassName());
		assertEquals(1, favourites.getIntExtra("like", 0));
		// By the end home is finishing. The test does not show which entry finished it.
		assertTrue(home.isFinishing());
	}
}
