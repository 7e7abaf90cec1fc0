/*
 * Shows a toast, then opens a chooser for a feedback email whose subject and body carry the app's
 * version name. Failures are printed, not thrown.
 */
package com.obvaria.Classes;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.obvaria.childishSongsDemo.G;
import com.obvaria.childishSongsDemo.R;

public class ClassSendEmail{
	ClassSendEmail(){}
	public static void send(){
        Toast.makeText(G.CurrentActivity, R.string.emailFeedBack, Toast.LENGTH_LONG).show();	
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The intent is built and started inside the try. If the lookup of the app's own package
		// info fails, no chooser opens, so this empty value is never sent.
		String version="";
		try {
			PackageInfo pInfo = G.CurrentActivity.getPackageManager().getPackageInfo(G.CurrentActivity.getPackageName(), 0);
			version=pInfo.versionName;
			// The fixed recipient array, subject and body are all attached before the chooser
			// starts. The version is put into both the subject and the body.
			emailIntent.setType("plain/text");
			String to[] = {"info@mail.example"};
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, to);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "childishSongsDemo "+version+" Feedback");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n\n<from childishSongsDemo " + version + ">");
			// createChooser lets the user pick the mail app. Any exception from starting it falls
			// through to the generic catch below.
			G.CurrentActivity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}catch (Exception e){
	    	e.printStackTrace();
		}		
	}
	
}
