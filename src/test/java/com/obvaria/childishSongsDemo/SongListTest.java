/*
 * Checks the song list and favourites list built from the taraneh table, and the downloads that
 * tapping a song without its file starts. Their temp file, toasts and dialog match
 * DownloadManager. open clicks an entry and fills the next screen's list, and tap clicks a row by
 * position. Download tests point the app at a local ContentServer through serve. They wait with
 * waitFor, because the download thread posts its end to the main looper, which only idle runs.
 */
package com.obvaria.childishSongsDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The song list, the favourites list and the downloads that a tap starts. */
public class SongListTest extends App {
	/**
	 * Both list entries lead to a screen whose list is R.id.lstContent. populateItems makes the
	 * adapter's rows into children, which getChildAt and texts need.
	 */
	static ListView open(Activity from, int entry) throws Exception {
		click(from, entry);
		ListView list = next().findViewById(R.id.lstContent);
		shadowOf(list).populateItems();
		return list;
	}

	static void tap(ListView list, int index) {
		// Position and id are passed as the same index.
		list.performItemClick(list.getChildAt(index), index, index);
	}

	@Test
	public void songListShowsTheDecodedRowsNumberedById() throws Exception {
		AHP home = start();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(G.DIR_APP + G.DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
		// An extra row with id 6 has a title that is not hex, which EN.decrypt rejects. The list
		// still shows only ids 1 to 5, so that row is left out.
		db.execSQL("INSERT INTO taraneh (id, title, text, fav) VALUES (?, ?, ?, ?)", new Object[] {6, "not hex", "", 0});
		db.close();
		ListView list = open(home, R.id.imgHomePageFileList);
		assertEquals("ترانه باران\n1\nترانه ماه\n2\nترانه گربه\n3\nترانه باغ\n4\nترانه ستاره\n5\n", texts(list));
		// Row 0, the audio song of DetailTest, shows the music icon. Row 2, the one with an image,
		// has it GONE.
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgFileListMusicIco).getVisibility());
		assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.imgFileListMusicIco).getVisibility());
	}

	@Test
	public void favouritesListOnlyTheFavouriteRows() throws Exception {
		// In the copied database only id 2 starts liked.
		assertEquals("ترانه ماه\n2\n", texts(open(start(), R.id.menu_txtFav)));
	}

	@Test
	public void tapDownloadsAMissingSongThenOpensIt() throws Exception {
		HttpServer server = serve(ContentServer.ROOT);
		ListView list = open(start(), R.id.imgHomePageFileList);
		File song = new File(G.DIR_TARANEH + "taraneh-1.wav");
		assertFalse(song.exists());
		tap(list, 0);
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// While the dialog is up, a second tap is refused with the downloadTextLimit toast.
		tap(list, 1);
		assertEquals(G.context.getString(R.string.downloadTextLimit), ShadowToast.getTextOfLatestToast());
		// The wait ends when the posted end dismisses the dialog. Progress reads 100 because
		// received * 100 / total is 100 once every byte is in. The temp file is gone because it
		// was renamed into place.
		waitFor(() -> !progress.isShowing());
		assertEquals(G.context.getString(R.string.downloadedText), ShadowToast.getTextOfLatestToast());
		assertEquals(100, progress.getProgress());
		assertTrue(song.exists());
		assertFalse(new File(G.DIR_TEMP + "taraneh-1.wav").exists());

		// Now that the file exists, the same tap opens the screen with fileIndex 0.
		tap(list, 0);
		Intent detail = started();
		assertEquals(AD.class.getName(), detail.getComponent().getClassName());
		assertEquals(0, detail.getIntExtra("fileIndex", -1));
		server.stop(0);
	}

	@Test
	public void failedDownloadLeavesNoFileBehind() throws Exception {
		// An empty folder makes the server answer 404. The download then stops at the status
		// check, deletes its temp file and shows the failed toast, so neither folder holds the
		// song.
		HttpServer server = serve(Files.createTempDirectory("empty").toString());
		ListView list = open(start(), R.id.imgHomePageFileList);
		tap(list, 1);
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(G.context.getString(R.string.downloadFailedMessage), ShadowToast.getTextOfLatestToast());
		assertFalse(new File(G.DIR_TARANEH + "taraneh-2.wav").exists());
		assertFalse(new File(G.DIR_TEMP + "taraneh-2.wav").exists());
		server.stop(0);
	}

	@Test
	public void nextStartKeepsTheDatabaseAndDropsALeftoverDownload() throws Exception {
		HttpServer server = serve(ContentServer.ROOT);
		G.database.execQuery("UPDATE taraneh SET fav=1 WHERE id=5");
		Files.write(Paths.get(G.DIR_TEMP + "taraneh-2.wav"), new byte[] {1});
		G.database.close();
		// This acts as a second run: a fav change and a one-byte file in the temp place are
		// written, the database is closed, and the Application's onCreate runs again. The
		// favourites list still holds id 5, and the tap still downloads taraneh-2.wav despite the
		// leftover.
		RuntimeEnvironment.getApplication().onCreate();
		ListView list = open(start(), R.id.menu_txtFav);
		assertEquals("ترانه ماه\n2\nترانه ستاره\n5\n", texts(list));
		tap(list, 0);
		File song = new File(G.DIR_TARANEH + "taraneh-2.wav");
		waitFor(song::exists);
		assertTrue(song.exists());
		server.stop(0);
	}

	@Test
	public void offlineTapWarnsAndOpensTheSong() throws Exception {
		ListView list = open(start(), R.id.imgHomePageFileList);
		// With no active network, isNetworkAvailable is false. The tap warns, opens row 3's screen
		// with fileIndex 3 and shows no dialog.
		shadowOf((ConnectivityManager) G.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(list, 3);
		assertEquals(G.context.getString(R.string.errorConnectingMessage), ShadowToast.getTextOfLatestToast());
		assertEquals(3, started().getIntExtra("fileIndex", -1));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
