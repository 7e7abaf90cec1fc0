package com.obvaria.childishSongsDemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * Base of the tests: drives the app as a user and Android do, launcher intent first, then each
 * started screen. The app's folder outlives a test, as it outlives a run of the app, so it is
 * removed after each.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class App {
	@After
	public void removeAppFolder() throws IOException {
		G.database.close();
		try (Stream<Path> files = Files.walk(Paths.get(G.DIR_APP))) {
			files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
		}
	}

	/** Starts the content-server stand-in on root and points the app at it by the URL_SERVER setting. */
	static HttpServer serve(String root) throws Exception {
		HttpServer server = ContentServer.start(root);
		G.preferences.edit().putString("URL_SERVER", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
		G.setUrlServer();
		return server;
	}

	/** Starts the launcher activity that the manifest names, lets its 2.1 s pass and opens the screen it starts. */
	static AHP start() throws Exception {
		launch();
		idle(2100);
		return (AHP) next();
	}

	static Activity launch() throws Exception {
		return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
	}

	/** The next intent that the app started, in the order started. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Creates, starts and resumes the screen of the next intent that the app started. */
	static Activity next() throws Exception {
		return open(started());
	}

	static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the main looper until the condition holds, for work that other threads hand to it. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
	}

	static String font(View view) {
		return shadowOf(((TextView) view).getTypeface()).getFontDescription().getFamilyName();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle(0);
	}

	/** The texts that the visible views of a screen show, in order. */
	static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE) return "";
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		String texts = "";
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
		}
		return texts;
	}
}
