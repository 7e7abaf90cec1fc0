/*
 * Sets up app-wide state in onCreate and exposes it through static fields: context, default
 * preferences, the current activity, storage folders, the database and the user's display and
 * playback settings. onCreate loads four settings with defaults, creates the app, temp and song
 * folders, copies the bundled database if needed and opens it, resolves the server address, and
 * then initializes the download manager. Other classes read these statics directly, so they are
 * valid only after onCreate has run. The setters change in-memory values only.
 */
package com.obvaria.childishSongsDemo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import downloder.DownloadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class G extends Application {
	/***************************************************************************************************
		APP VARIABLE
	***************************************************************************************************/
	public static Context context;
	public static SharedPreferences preferences;
	public static EN mcrypt;
	public static final String versionApp = "102";
	public static LayoutInflater inflater;
	/**
	 * CL starts every screen and dialog from this activity, so it must be the one on screen.
	 */
	public static Activity CurrentActivity = null;
	
	/***************************************************************************************************
		MAIN VARIABLE - SERVER
	***************************************************************************************************/
	private static String URL_SERVER = "";
	
	/***************************************************************************************************
		DIRECTORY
	***************************************************************************************************/
	public static final String DIR_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();	
	/**
	 * Every app folder sits under this root, and DB also uses it as the folder for the database
	 * file.
	 */
	public static final String DIR_APP = DIR_SDCARD + "/" +"childishSongsDemo"+ "/";
	public static final String DIR_TEMP = DIR_APP+"temp/";
	public static final String DIR_TARANEH = DIR_APP+"taraneh/";
	
	/**
	 * Starts as "taraneh", the same name as the song folder and the "listFileSet" value that CL
	 * sends.
	 */
	public static String DIR_CURRENT_PATH = "taraneh";
	
	/***************************************************************************************************
		APP VARIABLE
	***************************************************************************************************/
	// LISTA DE ARQUIVOS DO DIRETORIO ATUAL
	public static ArrayList<SF> fileList = new ArrayList<SF>();
	// INFORMACOES DE PAGINAS
	public static ArrayList<SP> pages = new ArrayList<SP>();
	
	/***************************************************************************************************
		APP CONSTANT
	***************************************************************************************************/
	// BUFFER DOWNLOADER
	public static final int DOWNLOAD_BUFFER_SIZE = 8192;
	// DATABASE
	public static final String DB_NAME = "Thumb.db";
	// HANDLER
	public static final Handler HANDLER = new Handler();
	// DATABASE
	public static DB database = null;
	// FONT
	public static Typeface fontText;

	@Override
	public void onCreate(){
		super.onCreate();
		// VARIAVEL APP
		context = getApplicationContext();
		// The SETTING_FONT_SIZE default of 14 agrees with the starting value in CS, which writes
		// that key.
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		mcrypt = new EN();
		
		// SETTING SCREEN
		settingScreen = preferences.getBoolean("SETTING_SCREEN", true);
		// REPEAT MUSIC
		settingRepeatMusic = preferences.getBoolean("SETTING_REPEAT_MUSIC", false);
		// FONT SIZE
		settingFontSize = preferences.getInt("SETTING_FONT_SIZE", 14);
		// FONT FAMILY
		settingFontFamily = preferences.getString("SETTING_FONT_FAMILY", "BMorvard");
		
		// INFLATE
		inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// CREAR DIRECTORIOS DE APLICACION
		new File(DIR_APP).mkdirs();
		// mkdirs also creates missing parents and simply returns false for a folder that already
		// exists.
		new File(DIR_TEMP).mkdirs();
		new File(DIR_TARANEH).mkdirs();
		
		// The folders must exist first, because the database file is copied into DIR_APP.
		database = new DB();
        try {
        	database.createDataBase();
        } catch (IOException e) {
        	// The exception is only printed, and startup continues.
        	e.printStackTrace();
        }
		
        // Must run after preferences and mcrypt are set, because it uses both.
        setUrlServer();
        
		// INITIALIZE DOWNLOAD MANAGER
		DownloadManager.initialize();
	}
	
	
	
	/**
	 * Can be called again later to re-read the URL_SERVER preference.
	 */
	public static void setUrlServer() {
		try {
			// The server address is stored only in encrypted form. If decryption fails, URL_SERVER
			// keeps its previous value. A saved URL_SERVER preference, when present, is used instead.
			byte[] decrypted=mcrypt.decrypt("ed2aa00b4b5779d7376a58f8bd9b907fbeb69fe2e73ec59eccfea879a830b5c6e23366314a44c1068b44b2e98cc34f69");
			// trim removes leading and trailing whitespace and control characters from the
			// decrypted text before it becomes the default.
			URL_SERVER = preferences.getString("URL_SERVER", new String(decrypted).trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Empty until setUrlServer assigns a value.
	 */
	public static String getUrlServer() {
		return URL_SERVER;
	}



	/***************************************************************************************************
		SET & GET DATA
	***************************************************************************************************/
	// SETTING - FONT FAMILY
	private static String settingFontFamily = "";
	public static void setSettingFontFamily(String param) {
		settingFontFamily = param;
	}
	public static String getSettingFontFamily() {
		return settingFontFamily;
	}
	
	// SETTING - FONT SIZE
	private static int settingFontSize = 0;
	/**
	 * The Integer is auto-unboxed, so null throws a NullPointerException; CS calls this after each
	 * saved step.
	 */
	public static void setSettingFontSize(Integer param) {
		settingFontSize = param;
	}
	/**
	 * Holds 0 only until onCreate loads the saved value or the default of 14.
	 */
	public static int getSettingFontSize() {
		return settingFontSize;
	}
	
	// SETTING - REPEAT MUSIC
	private static boolean settingRepeatMusic;
	public static void setSettingRepeatMusic(Boolean param) {
		settingRepeatMusic = param;
	}
	public static Boolean getSettingRepeatMusic() {
		return settingRepeatMusic;
	}
	
	// SETTING - SCREEN
	private static boolean settingScreen;
	public static void setSettingScreen(Boolean param) {
		settingScreen = param;
	}
	public static Boolean getSettingScreen() {
		return settingScreen;
	}
}
