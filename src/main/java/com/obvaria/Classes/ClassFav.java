/*
 * Flips the fav column of matching rows in a table between '1' and '0', shows a toast, and returns
 * the new liked state to the caller.
 */
package com.obvaria.Classes;

import android.widget.Toast;

import com.obvaria.childishSongsDemo.G;
import com.obvaria.childishSongsDemo.R;

import java.io.IOException;

final public class ClassFav{
	ClassFav(){}
	/**
	 * aid is a whole WHERE condition such as id='7'. like false marks the row and returns true;
	 * like true unmarks it and returns false. A null tbl or aid runs nothing and returns false.
	 */
	public static Boolean doFav(String tbl,Boolean like,String aid) throws IOException{
		Boolean res=false;
		if (tbl!=null && aid!=null){
			if (like==false){
				G.database.execQuery("UPDATE "+tbl+" SET fav ='1' WHERE "+aid);
				Toast.makeText(G.context,R.string.fav_add, Toast.LENGTH_LONG).show();
				res=true;
			}else{
				G.database.execQuery("UPDATE "+tbl+" SET fav ='0' WHERE   " + aid);
				Toast.makeText(G.context,R.string.fav_del, Toast.LENGTH_LONG).show();
				res=false;			
			}
		}
		return res;
	}
}
