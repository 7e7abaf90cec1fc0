/*
 * Startup screen that runs a 2-second TL counter on the loading text. After 2100 ms it copies the
 * bundled images into G.DIR_TARANEH, opens AHP and finishes.
 */
package com.obvaria.childishSongsDemo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.TextView;

import fileCopy.HelperIO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ASU extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_startup);
		
		TextView txtStartupLoading = (TextView) findViewById(R.id.txtStartupLoading);
		TL counter = new TL();
		counter.setSeconds(2);
		counter.setTextView(txtStartupLoading);
		counter.start();
		
		// The 2100 ms delay is slightly longer than the 2-second counter, so the counter can
		// finish first.
		G.HANDLER.postDelayed(new Runnable(){
			@Override
			public void run() {
				copyFiles();
				Intent intent = new Intent(ASU.this, AHP.class);
				startActivity(intent);
				// finish removes the startup screen, so back from the home page does not return to
				// it.
				finish();
			}
		}, 2100);	
	}
	
	private void copyFiles(){
		AssetManager assetManager = G.context.getAssets();    		
		// Copies taraneh-1.jpg to taraneh-5.jpg from the assets "images" folder.
		for(int i = 1; i < 6; i++){
			File file = new File(G.DIR_TARANEH + "taraneh-" + i + ".jpg");
    		// Existing files are never overwritten, and an IOException on one image is logged
    		// without stopping the others.
    		if (!file.exists()){
    			try {
					InputStream in = assetManager.open("images/taraneh-" + i + ".jpg");
					HelperIO.copyFile(in, G.DIR_TARANEH + "taraneh-" + i + ".jpg");
				} 
    			catch (IOException e){
					e.printStackTrace();
				}
    		}
		}
	}
}
