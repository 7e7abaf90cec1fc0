/*
 * Drives the screen that a tapped song opens. openSong starts the app, opens the song list from
 * the home screen and taps a row. text, icon and fav then read back what the screen shows and what
 * the song's database row holds. One test checks the text, the like button against the fav column,
 * and sharing. The other copies an audio file into place, gives Robolectric's media player its
 * length, and steps the main looper's clock to check timing, pause, seek and repeat.
 */
package com.obvaria.childishSongsDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import contentserver.ContentServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The song detail screen, opened from the song list. */
public class DetailTest extends App {
	/**
	 * The index is the list position, not the id: position 2 is the row with id 3, as the list in
	 * SongListTest numbers rows by id.
	 */
	static AD openSong(int index) throws Exception {
		ListView list = SongListTest.open(start(), R.id.imgHomePageFileList);
		SongListTest.tap(list, index);
		return (AD) next();
	}

	static String text(AD detail, int id) {
		return ((TextView) detail.findViewById(id)).getText().toString();
	}

	/**
	 * getCreatedFromResId gives the drawable resource that the image was set from, so icons can be
	 * compared with R.drawable ids.
	 */
	static int icon(AD detail, int id) {
		return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The id is pasted into the where clause, so it must be a plain number. moveToNext puts the
	 * cursor on the first row before the column is read as text.
	 */
	static String fav(String id) {
		Cursor row = G.database.getRowQuery("taraneh", "id=" + id);
		row.moveToNext();
		String fav = row.getString(row.getColumnIndex("fav"));
		row.close();
		return fav;
	}

	@Test
	public void detailShowsTheSongLikesItAndSharesIt() throws Exception {
		AD detail = openSong(2);
		assertEquals("ترانه گربه", text(detail, R.id.txtTitle));
		assertTrue(text(detail, R.id.txtDetailText).startsWith("گربه ملوس ما\n"));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.imgDetailImage).getVisibility());
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.LinerMusic).getVisibility());

		// Each click flips fav between 1 and 0 and swaps the icon and toast. After the third click
		// the song is liked again, so the favourites list holds id 3 next to id 2, which starts
		// liked.
		click(detail, R.id.imgArticleLike);
		assertEquals("1", fav("3"));
		assertEquals(R.drawable.btn_like, icon(detail, R.id.imgArticleLike));
		assertEquals(detail.getString(R.string.fav_add), ShadowToast.getTextOfLatestToast());
		click(detail, R.id.imgArticleLike);
		assertEquals("0", fav("3"));
		assertEquals(R.drawable.btn_unlike, icon(detail, R.id.imgArticleLike));
		assertEquals(detail.getString(R.string.fav_del), ShadowToast.getTextOfLatestToast());
		click(detail, R.id.imgArticleLike);
		assertEquals("ترانه ماه\n2\nترانه گربه\n3\n", texts(SongListTest.open(detail, R.id.menu_txtFav)));

		click(detail, R.id.imgArticleShare);
		// The chooser's EXTRA_INTENT carries the share intent, whose text holds the song title.
		Intent chooser = started();
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("ترانه گربه"));
	}

	@Test
	public void audioPlaysPausesSeeksAndRepeatsOnlyWhenSet() throws Exception {
		// With the file already in place, the tap opens the screen without a download.
		String song = G.DIR_TARANEH + "taraneh-1.wav";
		Files.copy(Paths.get(ContentServer.ROOT, "taraneh/files/taraneh-1.wav"), Paths.get(song));
		// MediaInfo(10000, 0) is a 10000 ms song with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(10000, 0));
		AD detail = openSong(0);
		assertEquals(R.drawable.btn_pause, icon(detail, R.id.btnPlay));
		// At 2100 ms of 10000, the label shows whole seconds, 0:02, and the bar reads 20 on a 0 to
		// 100 scale.
		idle(2100);
		assertEquals("0:02", text(detail, R.id.songCurrentDurationLabel));
		assertEquals("0:10", text(detail, R.id.songTotalDurationLabel));
		SeekBar bar = detail.findViewById(R.id.songProgressBar);
		assertEquals(20, bar.getProgress());

		click(detail, R.id.btnPlay);
		assertEquals(R.drawable.btn_play, icon(detail, R.id.btnPlay));
		// While paused, 2 s more leave the label at 0:02.
		idle(2000);
		assertEquals("0:02", text(detail, R.id.songCurrentDurationLabel));
		click(detail, R.id.btnPlay);
		assertEquals(R.drawable.btn_pause, icon(detail, R.id.btnPlay));

		// The listener calls around setProgress act as a drag. A bar value of 50 on a 10 s song
		// seeks to 0:05. Then 6 s more run past the end, and with repeat off the play icon
		// returns.
		detail.onStartTrackingTouch(bar);
		bar.setProgress(50);
		detail.onStopTrackingTouch(bar);
		idle(200);
		assertEquals("0:05", text(detail, R.id.songCurrentDurationLabel));
		idle(6000);
		assertEquals(R.drawable.btn_play, icon(detail, R.id.btnPlay));

		// With repeat set, a new screen for the same intent plays 10 s and starts over. After 11 s
		// it is still playing, at 0:01.
		G.setSettingRepeatMusic(true);
		detail = (AD) open(detail.getIntent());
		idle(11000);
		assertEquals(R.drawable.btn_pause, icon(detail, R.id.btnPlay));
		assertEquals("0:01", text(detail, R.id.songCurrentDurationLabel));

		// A separate screen runs doDestory and then pause, stop and destroy. The test fails if any
		// of these throws.
		ActivityController<AD> closing = Robolectric.buildActivity(AD.class, detail.getIntent()).setup();
		closing.get().doDestory();
		closing.pause().stop().destroy();
	}
}
