/*
 * Routes clicks from the menu, logo, premium and song-list views to their actions. Most cases open
 * another screen, and the rest call a share, email or rating helper or show the about dialog.
 * Every case reads G.CurrentActivity, so that field must point at the activity on screen before
 * any click arrives.
 */
package com.obvaria.childishSongsDemo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.obvaria.Classes.ClassBazaar;
import com.obvaria.Classes.ClassSendEmail;
import com.obvaria.Classes.ClassSendToFriend;

final class CL implements View.OnClickListener {
	
	// Método do evento click dos botões
	public final void onClick(View v) {
		// Ids not listed here do nothing. Each screen-opening case finishes the current activity
		// after starting the next one, except the song-list case, which leaves it on the back
		// stack.
		switch(v.getId()){
			// listar meus favoritos
			case R.id.menu_txtFav:
				Intent favIntent = new Intent(G.CurrentActivity, AFL.class);
				// Favourites reuse the song-list screen class and are marked by this "like" extra,
				// where the song-list case sends "listFileSet" instead.
				favIntent.putExtra("like", 1);
	    		G.CurrentActivity.startActivity(favIntent);
	    		G.CurrentActivity.finish();
			break;
			// abas de configurações
			case R.id.menu_txtSettings:
				Intent settingIntent = new Intent(G.CurrentActivity, AS.class);
	    		G.CurrentActivity.startActivity(settingIntent);
	    		G.CurrentActivity.finish();
			break;
			// Ajuda do  aplicativo 
			case R.id.menu_txtHelp:
				Intent helpIntent = new Intent(G.CurrentActivity, AP.class);
				helpIntent.putExtra("pageIndex", 1);
	    		G.CurrentActivity.startActivity(helpIntent);
	    		G.CurrentActivity.finish();
			break;
			// recomendar o aplicativo para amigos
			case R.id.menu_txtTellFriends:
				ClassSendToFriend.send();
			break;
			// sobre o aplicativo
			case R.id.menu_txtAboutus:
				aboutUsDialog();
			break;
			// contato conosco
			case R.id.menu_txtContactus:
				ClassSendEmail.send();
			break;
			// Bazaar: adicionar comentarios para os programas 
			case R.id.menu_txtrate:
				ClassBazaar.ratingApp();
			break;
			// ir para a página inicial
			case R.id.imgLogo:
				Intent homeIntent = new Intent(G.CurrentActivity, AHP.class);
	    		G.CurrentActivity.startActivity(homeIntent);
	    		G.CurrentActivity.finish();
			break;
			// premium vers
			case R.id.txtPremium:
				ClassBazaar.premium();
			break;
			// Lista de músicas
			case R.id.imgHomePageFileList:
				Intent fileListIntent = new Intent(G.CurrentActivity, AFL.class);
				fileListIntent.putExtra("listFileSet", "taraneh");
				G.CurrentActivity.startActivity(fileListIntent);
			break;
		}
	}
	
    private void aboutUsDialog() {
    	final Dialog dialog = new Dialog(G.CurrentActivity);
		// requestFeature must come before setContentView, because Android throws once content has
		// been set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_aboutus);
		Button btnOk = (Button)dialog.findViewById(R.id.btnOk);
		// The listener captures the final dialog, so OK just dismisses it.
		btnOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
    }
}
