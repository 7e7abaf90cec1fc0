/*
 * A TextView that sets its typeface to font/Yekan.ttf from the app assets in each of its three
 * constructors.
 */
package com.obvaria.CustomView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewYekan extends TextView {

	public TextViewYekan(Context context) {
		super(context);  
		// The font is skipped in the layout editor's edit mode, so the preview keeps the default
		// typeface.
		if (!isInEditMode())
			applyFont();   
	}
	public TextViewYekan(Context context, AttributeSet attrs) {
		super(context, attrs);  
		if (!isInEditMode())
			applyFont();    
	}
	public TextViewYekan(Context context, AttributeSet attrs, int defStyle){
	    super(context, attrs, defStyle);
	    if (!isInEditMode())
	    	applyFont();   
	}	
	/**
	 * Each instance loads the asset file again, because no Typeface is cached between views.
	 */
	private void applyFont(){
	    Typeface myCustomFont = Typeface.createFromAsset(getContext().getAssets(), "font/Yekan.ttf"); 
	    setTypeface(myCustomFont, Typeface.NORMAL); 
	}

}
