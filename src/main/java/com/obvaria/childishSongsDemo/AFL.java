/*
 * Lists the entries of one file set, loaded from the local database with a minimum "fav" value,
 * and reacts to a tap on an entry. The set name and the threshold come from the launching intent
 * before the list is filled. On a tap, an entry whose file or image is missing locally is queued
 * with the static DownloadManager while the network is up, and a progress dialog is shown.
 * Otherwise the AD activity opens with the entry's index into G.fileList. G.fileList is shared:
 * getListFromDatabase refills it, the adapter displays it and the click handler indexes into it.
 */
package com.obvaria.childishSongsDemo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import downloder.DownloadManager;

import java.io.File;

public class AFL extends AEN{
	public ArrayAdapter <SF> adapter;
	/**
	 * Used when the intent has no "listFileSet" extra; it becomes part of both local paths and
	 * server URLs.
	 */
	private String currentListFileSet = "taraneh";
	private ProgressDialog pDialog;
	/**
	 * Dialog id passed to showDialog and matched in onCreateDialog.
	 */
	private static final int progress_bar_type = 0;
	/**
	 * Minimum "fav" value for listed rows; the default 0 keeps every row whose fav is 0 or more.
	 */
	private Integer like = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_list);
		menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		
		ImageView imgHomePageSettings = (ImageView) findViewById(R.id.imgHomePageSettings);
		imgHomePageSettings.setOnClickListener(new View.OnClickListener(){
			@Override
	        public void onClick(View v) {
	        	menu.toggle();
	        }
		});
	    
	    findViewById(R.id.menu_txtrate).setOnClickListener(new CL());
		findViewById(R.id.menu_txtFav).setOnClickListener(new CL());
		findViewById(R.id.menu_txtSettings).setOnClickListener(new CL());
		findViewById(R.id.menu_txtHelp).setOnClickListener(new CL());
		findViewById(R.id.menu_txtTellFriends).setOnClickListener(new CL());
		findViewById(R.id.menu_txtAboutus).setOnClickListener(new CL());
		findViewById(R.id.menu_txtContactus).setOnClickListener(new CL());
		findViewById(R.id.imgLogo).setOnClickListener(new CL());
		
		// The extras must be read before getListFromDatabase at the end of onCreate, because the
		// query uses both values.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if(extras.containsKey("listFileSet")) currentListFileSet = extras.getString("listFileSet");
			if(extras.containsKey("like")) like = extras.getInt("like");
			 
		}
	    
		findViewById(R.id.txtPremium).setOnClickListener(new CL());
		
		final ListView list = (ListView) findViewById(R.id.lstContent);
		// The adapter wraps G.fileList itself, so refilling that list and calling
		// notifyDataSetChanged updates the view; it must exist before getListFromDatabase runs.
		adapter = new ADF(G.fileList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
				SF file = G.fileList.get(index);
				File appDirectory = new File(G.DIR_APP + currentListFileSet + "/" + file.file);
				File appImage = new File(G.DIR_APP + currentListFileSet + "/" + file.image);
				File tempDirectory = new File(G.DIR_TEMP + file.file);
				
				// A null file or image name counts as nothing to fetch, so the download path is
				// taken only when a named file or image is absent and the network is available.
				if (((!appDirectory.exists() && file.file != null) || (!appImage.exists() && file.image != null)) && isNetworkAvailable()) {
					// only start a new download when no other download is pending
					if (DownloadManager.urls.size() - DownloadManager.urlsDownloaded < 1) {
						// The queue is idle when the queued count minus the finished count is
						// below 1, e.g. 3 queued and 3 finished gives 0.
						if (!appDirectory.exists() && file.file != null) {
							// An existing temp copy means no new download is queued; only the
							// dialog is shown.
							if (!tempDirectory.exists()) {
								// showDialog comes first so onCreateDialog has built pDialog
								// before it is handed to the download manager.
								showDialog(progress_bar_type);
								DownloadManager.addToDownloadList(file.file, G.getUrlServer() + "/" + currentListFileSet + "/files/" + file.file, G.DIR_APP + currentListFileSet + "/" + file.file, pDialog);
							} 
							else {
								showDialog(progress_bar_type);
							}
						}
						// The image is queued with a null dialog, so no progress is shown for it,
						// and it is queued whether or not the file was.
						if (!appImage.exists() && file.image != null) DownloadManager.addToDownloadList(file.image, G.getUrlServer() + "/" + currentListFileSet + "/images/" + file.image, G.DIR_APP + currentListFileSet + "/" + file.image, null);

					} 
					else {
						// While another download is pending, only the dialog is reopened if this
						// entry's temp copy exists; otherwise the limit message is shown.
						if (tempDirectory.exists()) showDialog(progress_bar_type);
						else Toast.makeText(G.context, R.string.downloadTextLimit, Toast.LENGTH_LONG).show();
					}
				}
				else {
					// This branch is reached when nothing is missing or the device is offline;
					// offline with missing parts only adds a warning, and the detail screen still
					// opens.
					if (((!appDirectory.exists() && file.file != null) || (!appImage.exists() && file.image != null)) && !isNetworkAvailable()) {
						Toast.makeText(G.context, R.string.errorConnectingMessage, Toast.LENGTH_LONG).show();
					}

					Intent in = new Intent(AFL.this, AD.class);
					in.putExtra("fileIndex", index);
					in.putExtra("currentListFileSet", currentListFileSet);
					startActivity(in);
				}
			}
		});
		
		getListFromDatabase();
	}
	
	/**
	 * Rebuilds G.fileList from rows with fav >= like, decrypting title, file and image after
	 * trimming and lower-casing them. A file or image column that is null or at most 3 characters
	 * long (e.g. "ab") leaves that field unassigned.
	 */
	private void getListFromDatabase(){
		Cursor query = G.database.getRowQuery(currentListFileSet, " fav >=" + like + " ");
		// Clearing first stops a repeated call from duplicating entries.
		G.fileList.clear();
		while (query.moveToNext()) {
			SF file = new SF();
			try {
				file.title = new String(G.mcrypt.decrypt(query.getString(query.getColumnIndex("title")).trim().toLowerCase()));
				file.id = query.getString(query.getColumnIndex("id"));
				String fileName = query.getString(query.getColumnIndex("file"));
				if(fileName != null && fileName.length() > 3)	file.file = new String(G.mcrypt.decrypt(fileName.trim().toLowerCase())).trim();
				String image = query.getString(query.getColumnIndex("image"));
				if(image != null && image.length() > 3)	file.image = new String(G.mcrypt.decrypt(image.trim().toLowerCase())).trim(); 
				G.fileList.add(file);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		query.close();
		adapter.notifyDataSetChanged();
	}

	@Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case progress_bar_type:
        	pDialog = new ProgressDialog(this);
        	pDialog.setMessage("در حال دانلود... لطفا صبر کنید");
        	pDialog.setIndeterminate(false);
        	pDialog.setMax(100);
        	pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        	pDialog.setCancelable(true);
        	pDialog.show();
        	return pDialog;
        default:
            return null;
        }
    }
}
