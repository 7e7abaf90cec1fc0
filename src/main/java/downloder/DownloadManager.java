package downloder;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.obvaria.childishSongsDemo.G;
import com.obvaria.childishSongsDemo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads queued files one at a time, in the order queued. While a file downloads, its bytes go
 * to G.DIR_TEMP + name; a finished file then moves to its place.
 */
public class DownloadManager {
	/**
	 * Every url queued; urls.size() - urlsDownloaded is the number not yet ended.
	 */
	public static ArrayList<String> urls = new ArrayList<String>();
	public static int urlsDownloaded = 0;
	private static final ExecutorService worker = Executors.newSingleThreadExecutor();

	/**
	 * Starts with an empty queue and removes temp files left by an earlier run, so that a leftover
	 * can't stand for a running download.
	 */
	public static void initialize() {
		urls.clear();
		urlsDownloaded = 0;
		File[] leftovers = new File(G.DIR_TEMP).listFiles();
		if (leftovers != null) {
			for (File leftover : leftovers) leftover.delete();
		}
	}

	/**
	 * Queues one file. The dialog, when given, shows 0 to 100 % and is dismissed at the end.
	 */
	public static void addToDownloadList(final String name, final String url, final String path, final ProgressDialog dialog) {
		urls.add(url);
		worker.execute(new Runnable() {
			@Override
			public void run() {
				final boolean done = download(new File(G.DIR_TEMP + name), url, new File(path), dialog);
				G.HANDLER.post(new Runnable() {
					@Override
					public void run() {
						urlsDownloaded++;
						if (dialog != null) dialog.dismiss();
						Toast.makeText(G.context, done ? R.string.downloadedText : R.string.downloadFailedMessage, Toast.LENGTH_LONG).show();
					}
				});
			}
		});
	}

	private static boolean download(File temp, String url, File target, final ProgressDialog dialog) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			long total = connection.getContentLength();
			long received = 0;
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(temp);
			try {
				byte[] buffer = new byte[G.DOWNLOAD_BUFFER_SIZE];
				int length;
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
					received += length;
					if (dialog != null && total > 0) {
						final int percent = (int) (received * 100 / total);
						G.HANDLER.post(new Runnable() {
							@Override
							public void run() {
								dialog.setProgress(percent);
							}
						});
					}
				}
			} finally {
				out.close();
				in.close();
			}
			if (temp.renameTo(target)) return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		temp.delete();
		return false;
	}
}
