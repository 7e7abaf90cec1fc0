/*
 * Shares plain text through the system chooser under a fixed subject. send() uses a fixed
 * promotional body, and sendSms() uses a body the caller passes in. Both show a toast first. Both
 * ignore ActivityNotFoundException without output and print any other exception. AD calls
 * sendSms() with an item's title and text.
 */
package com.obvaria.Classes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.obvaria.childishSongsDemo.G;
import com.obvaria.childishSongsDemo.R;

final public class ClassSendToFriend{
	ClassSendToFriend(){}
	
	/**
	 * Builds an ACTION_SEND intent of type text/plain, so any app that accepts shared plain text
	 * is offered in the chooser. It does not use SMS directly.
	 */
	public static void send(){
        Toast.makeText(G.CurrentActivity, R.string.sendToFriend, Toast.LENGTH_LONG).show();		
		final Intent emailIntent=new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ترانه های شاد کودکانه");
    	emailIntent.putExtra(Intent.EXTRA_TEXT, " ترانه های شاد، یه مجموعه شامل جدیدترین و بهترین ترانه های صوتی و متنی ویژه کودکان است\nمی تونید از طریق بازار روی گوشیتون نصبش کنید\n http://cafebazaar.ir/app/com.example.childish_songs");
        try{
        	// If no activity can handle the chooser, the exception is swallowed without a trace.
        	// The toast shown above is then the only visible effect.
        	G.CurrentActivity.startActivity(Intent.createChooser(emailIntent, "اشتراک با دوستان از طریق"));      
       }catch (ActivityNotFoundException ex) {
       }catch (Exception e){
       		e.printStackTrace();
       }
    }
	/**
	 * Works the same way as send(), but the body is the text argument. AD passes the title and the
	 * detail text joined by a newline.
	 */
	public static void sendSms(final String text){
		Toast.makeText(G.CurrentActivity, "ترانه های شاد کودکانه را به دوستان خود معرفی کنید", Toast.LENGTH_LONG).show();
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ترانه های شاد کودکانه");
    	emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        try{
        	G.CurrentActivity.startActivity(Intent.createChooser(emailIntent, "اشتراک با دوستان از طریق"));      
       }catch (ActivityNotFoundException ex) {
       }catch (Exception e){
       		e.printStackTrace();
       }
    }
}
