/*
 * Checks that each setting is saved to preferences as soon as its control is used, and that
 * screens opened later use it. settings() reaches the settings screen through the menu entry.
 * keepsScreenOn reads the window flag that AEN.onResume adds or clears from the screen setting.
 */
package com.obvaria.childishSongsDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;

/** The settings screen: each control saves at once and the screens that follow use it. */
public class SettingsTest extends App {
	static AS settings(Activity from) throws Exception {
		click(from, R.id.menu_txtSettings);
		return (AS) next();
	}

	static boolean keepsScreenOn(Activity screen) {
		return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void textSizeStaysWithinItsRangeAndSizesTheNextList() throws Exception {
		AS settings = settings(start());
		EditText value = settings.findViewById(R.id.edtValue);
		// Out-of-range input is clamped when saved. A typed 99 and then down saves 24, and a blank
		// and then up saves 13. Twelve ups from 13 stop at 24 rather than 25, and twelve downs
		// from 24 stop at 13 rather than 12.
		value.setText("99");
		click(settings, R.id.imgDown);
		assertEquals(24, G.preferences.getInt("SETTING_FONT_SIZE", 0));
		value.setText("");
		click(settings, R.id.imgUp);
		assertEquals(13, G.preferences.getInt("SETTING_FONT_SIZE", 0));
		for (int i = 0; i < 12; i++) click(settings, R.id.imgUp);
		assertEquals("24", value.getText().toString());
		assertEquals(24, G.preferences.getInt("SETTING_FONT_SIZE", 0));
		for (int i = 0; i < 12; i++) click(settings, R.id.imgDown);
		assertEquals(13, G.preferences.getInt("SETTING_FONT_SIZE", 0));
		// Three ups from 13 leave 16. The next list's title is 16 sp, converted to pixels with the
		// display metrics.
		for (int i = 0; i < 3; i++) click(settings, R.id.imgUp);

		TextView title = SongListTest.open(settings, R.id.menu_txtFav).getChildAt(0).findViewById(R.id.txtListFileTitle);
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, settings.getResources().getDisplayMetrics()), title.getTextSize(), 0.01);
	}

	@Test
	public void checkboxesAreSavedAndReadBackAndKeepTheScreenOn() throws Exception {
		AHP home = start();
		// The screen setting starts true, so home keeps the screen on. Each checkbox click saves
		// its new value at once.
		assertTrue(keepsScreenOn(home));
		AS settings = settings(home);
		settings.findViewById(R.id.chkSettingsScreen).performClick();
		settings.findViewById(R.id.chkSettingsRepeatMusic).performClick();
		assertFalse(G.preferences.getBoolean("SETTING_SCREEN", true));
		assertTrue(G.preferences.getBoolean("SETTING_REPEAT_MUSIC", false));

		// A new settings screen opened from the old one shows both boxes as saved and no longer
		// keeps the screen on.
		settings = settings(settings);
		assertFalse(keepsScreenOn(settings));
		assertFalse(((CheckBox) settings.findViewById(R.id.chkSettingsScreen)).isChecked());
		assertTrue(((CheckBox) settings.findViewById(R.id.chkSettingsRepeatMusic)).isChecked());
	}

	@Test
	public void fontFamilyButtonsAreExclusiveAndSetTheNextScreensFont() throws Exception {
		AS settings = settings(start());
		// Morvarid starts checked. Choosing Koodak unchecks the other three and stores
		// BKoodakBold. The help page then loads font/BKoodakBold.ttf, the path that AEN.onCreate
		// builds from the setting.
		assertTrue(((RadioButton) settings.findViewById(R.id.rdoSettingsMorvarid)).isChecked());
		click(settings, R.id.rdoSettingsKoodak);
		for (int id : new int[] {R.id.rdoSettingsMorvarid, R.id.rdoSettingsNazanin, R.id.rdoSettingsRoya}) {
			assertFalse(((RadioButton) settings.findViewById(id)).isChecked());
		}
		assertEquals("BKoodakBold", G.preferences.getString("SETTING_FONT_FAMILY", ""));

		click(settings, R.id.menu_txtHelp);
		TextView text = next().findViewById(R.id.txtPagesText);
		assertEquals("font/BKoodakBold.ttf", font(text));
	}
}
