/*
 * An ArrayAdapter of SF items that inflates adapter_files rows and reuses them through a
 * ViewHolder stored in each row's tag. Each bind sets the title, the id text and a music icon that
 * appears when the item's file name is longer than 3 characters. Font size and typeface come from
 * G each time.
 */
package com.obvaria.childishSongsDemo;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ADF extends ArrayAdapter<SF> {
    public ADF(ArrayList<SF> l){
        // Rows are built with G.context and G.inflater, not with the hosting activity.
        super(G.context, R.layout.adapter_files, l);
    }
    @Override
	public View getView(int position, View convertView, ViewGroup parent){
        final SF fileRow = getItem(position);
        ViewHolder holder;
        // A new row is inflated only when none is offered for reuse. A recycled row brings its
        // holder back through getTag().
        if (convertView == null){
        	convertView = G.inflater.inflate(R.layout.adapter_files, parent, false);
        	holder = new ViewHolder(convertView);
        	convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }
        // fill() runs on every bind and sets each field, including both icon branches, so a
        // recycled row never keeps the previous item's values.
        holder.fill(ADF.this, fileRow, position);
        return convertView;
    }

	// Adapter View Holder Class
	private static class ViewHolder {
		public TextView txtListFileTitle,txtFileListRowNum;
		public ImageView imgFileListMusicIco;

		public ViewHolder(final View view){
			txtListFileTitle = (TextView)view.findViewById(R.id.txtListFileTitle);
			txtFileListRowNum = (TextView)view.findViewById(R.id.txtFileListRowNum);
			imgFileListMusicIco = (ImageView)view.findViewById(R.id.imgFileListMusicIco);
		}
		public void fill(final ArrayAdapter<SF> adapter,final SF fileRowItem,final int position){
			txtListFileTitle.setText( fileRowItem.title);
			txtFileListRowNum.setText(fileRowItem.id);
		    // Same rule AD uses to decide whether a track exists. A name such as "b.mp3" shows the
		    // icon, and null or a short name hides it with GONE.
		    if (fileRowItem.file != null && fileRowItem.file.length()>3)	     	
		    	imgFileListMusicIco.setVisibility( View.VISIBLE);
		     else
		    	 imgFileListMusicIco.setVisibility( View.GONE);
		    // Settings are read at each bind, so a changed font size appears as rows are redrawn.
		    txtListFileTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.getSettingFontSize());
		    txtListFileTitle.setTypeface(G.fontText);
		}
		}
}
