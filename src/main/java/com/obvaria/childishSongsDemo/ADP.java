/*
 * An ArrayAdapter of SP items that inflates adapter_pages rows and reuses them through a
 * ViewHolder kept in each row's tag. Each bind writes the title, a 1-based row number, and the
 * font size and typeface from G.
 */
package com.obvaria.childishSongsDemo;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ADP extends ArrayAdapter<SP> {
    
    public ADP(ArrayList<SP> l){
        super(G.context, R.layout.adapter_pages, l);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        final SP pagesRow = getItem(position);
        ViewHolder holder;
        // A row is inflated only when none is offered for reuse. Otherwise its holder is taken
        // from the tag.
        if (convertView == null) {
        	convertView = G.inflater.inflate(R.layout.adapter_pages, parent, false);
        	holder = new ViewHolder(convertView);
        	convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each bind, so recycled rows show only the current item.
        holder.fill(ADP.this, pagesRow, position);
        return convertView;
    }
	private static class ViewHolder {
		public TextView txtTitlePages,txtId;

		public ViewHolder(final View view){
			txtTitlePages = (TextView)view.findViewById(R.id.txtTitlePages);
			txtId = (TextView)view.findViewById(R.id.txtId);
		}
		public void fill(final ArrayAdapter<SP> adapter,final SP pagesRowItem,final int position){
			txtTitlePages.setText(pagesRowItem.title);
			// The number comes from the list position, not from the item. The first row shows "1",
			// and it changes if the list order changes.
			txtId.setText(Integer.toString(position+1));
			// The size and font are read per bind, so a settings change applies as rows redraw.
			txtTitlePages.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.getSettingFontSize());
			txtTitlePages.setTypeface(G.fontText);
		}
		}
}
