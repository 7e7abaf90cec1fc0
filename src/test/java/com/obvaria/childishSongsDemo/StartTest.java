package com.obvaria.childishSongsDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Test;

import java.io.File;

/**
 * The app's start: the content-server stand-in, then the launcher screen, up to the home screen,
 * whose texts it prints. It is also the test of start-up.
 */
public class StartTest extends App {
	@Test
	public void startUpCopiesTheDataAndOpensTheHomeScreen() throws Exception {
		HttpServer server = serve(ContentServer.ROOT);
		Activity startup = launch();
		TextView loading = startup.findViewById(R.id.txtStartupLoading);
		waitFor(() -> loading.getText().length() > 0);
		assertTrue(loading.getText().toString().matches("Loading \\.\\.\\. \\d+ % "));
		assertEquals("font/AWS.ttf", font(loading));
		idle(2100);
		AHP home = (AHP) next();
		System.out.println("Home screen:\n" + texts(home.getWindow().getDecorView()));
		System.out.println("Content server: " + G.getUrlServer());

		assertTrue(startup.isFinishing());
		assertTrue(new File(G.DIR_APP + "Thumb.db").exists());
		// The table that opening the database writes is in the copied file, so it was opened after the copy.
		Cursor metadata = G.database.getRowQuery("sqlite_master", "name='android_metadata'");
		assertEquals(1, metadata.getCount());
		metadata.close();
		for (int i = 1; i < 6; i++) assertTrue(new File(G.DIR_TARANEH + "taraneh-" + i + ".jpg").exists());
		assertEquals(home, G.CurrentActivity);
		server.stop(0);
	}
}
