package com.obvaria.childishSongsDemo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt Thumb.db copied from assets into G.DIR_APP. onCreate and onUpgrade are empty,
 * so the helper never builds or migrates the schema itself.
 */
public class DB extends SQLiteOpenHelper {
	/**
	 * DIR_APP ends in "/", so DB_PATH + DB_NAME is a full file path.
	 */
	private static String DB_PATH = G.DIR_APP;
	private static String DB_NAME = G.DB_NAME;
	private static SQLiteDatabase myDataBase;
	/**
	 * Read when the class loads, so DB must not be touched before G.onCreate sets G.context.
	 */
	private static final Context myContext = G.context;
	
	public DB() {
		super(myContext, DB_NAME, null, 1);
	}
	
	// Copiar o nosso arquivo de banco de dados para o sistema, se ainda não existir, e abri-lo.
	public void createDataBase() throws IOException {
		// An existing file is opened as is and is never refreshed from assets.
		boolean dbExist = checkDataBase();
		if (dbExist) {
			myDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
		}
		else {
			// The asset bytes are copied to the path first, and only then is the file opened.
			try {
				copyDataBase();
			}
			catch (IOException e) {
				// Rethrown as an Error, so a failed copy is not caught by the IOException handler
				// in G.onCreate.
				throw new Error("Error copying database");
			}
			myDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
		}

	}
	
	// Verifica que o arquivo da base de dados existe antes de tentar abri-lo
	private boolean checkDataBase() {
		File dbFile = myContext.getDatabasePath(DB_PATH + DB_NAME);
		return dbFile.exists();
	}
	
	// Copie seu banco de dados da pasta de ativos para o banco de dados de sistema empty
	private void copyDataBase() throws IOException {
		InputStream myInput = G.context.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// Copies 1 KB at a time until read() returns -1.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}
	
	// muda a resposta do banco de dados para um cursor que retorna uma lista do conteudo da tabela
	public Cursor getRowQuery(String table, String where) {
		if (myDataBase != null && table != null) {
			if (where == null || where.length() == 0) {
				return myDataBase.rawQuery("SELECT * FROM " + table, null);
			}
			else {
				return myDataBase.rawQuery("SELECT * FROM " + table + " WHERE " + where, null);
			}
		}
		return null;
	}
	
	// retorna um cursor com as informações das colunas da tabela
	public Cursor getTableInfo(String table) {
		if (myDataBase != null && table != null) {
			// Returns one row per column of the table.
			return myDataBase.rawQuery("PRAGMA table_info(" + table + " )", null);
		}
		return null;
	}
	
	// execute uma consulta como update o insert
	public void execQuery(String query) {
		// Null or empty queries are skipped silently.
		if (myDataBase != null && query != null && query.length() > 0) {
			myDataBase.execSQL(query);
		}
	}
	
	@Override
	public synchronized void close() {
		// The static handle opened in createDataBase is closed along with the helper's own.
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
