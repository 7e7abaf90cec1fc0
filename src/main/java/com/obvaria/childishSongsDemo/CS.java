/*
 * Builds a font-size stepper from an edit field between up and down image buttons, keeping the
 * value within minValue and maxValue (10 to 20 by default, starting at 14). Each accepted step
 * saves the value to shared preferences under SETTING_FONT_SIZE and passes it to G, so the change
 * applies at once and survives restarts. The three setters only clamp and display the value and
 * save nothing.
 */
package com.obvaria.childishSongsDemo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CS extends LinearLayout {
	private EditText edtValue;
	private ImageView btnUp;
	private ImageView btnDown;
	/**
	 * Taken from G.preferences at construction, so G.onCreate must have run before any CS is
	 * built.
	 */
	private SharedPreferences.Editor editor = G.preferences.edit();
	private int maxValue = 20;
	private int minValue = 10;
	private int currentValue = 14;

	public CS(Context context) {
		super(context);
		initialize(context);
	}

	public CS(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}
	
	/**
	 * Clamps into range: 25 with max 20 shows 20, and 3 with min 10 shows 10.
	 */
	public void setCurrentValue(int value) {
		currentValue = value;
		if (currentValue > maxValue) {
			currentValue = maxValue;
		}
		if (currentValue < minValue) {
			currentValue = minValue;
		}
		edtValue.setText("" + currentValue);
	}
	
	/**
	 * Lowering the maximum below the current value pulls the value down with it, while raising it
	 * leaves the value unchanged; setMinValue mirrors this.
	 */
	public void setMaxValue(int value) {
		maxValue = value;
		if (currentValue > maxValue) {
			currentValue = maxValue;
			edtValue.setText("" + currentValue);
		}
	}
	
	public void setMinValue(int value) {
		minValue = value;
		if (currentValue < minValue) {
			currentValue = minValue;
			edtValue.setText("" + currentValue);
		}
	}

	private void initialize(Context context) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = mInflater.inflate(R.layout.custom_spinner, this, true);
		btnUp = (ImageView) view.findViewById(R.id.imgUp);
		btnDown = (ImageView) view.findViewById(R.id.imgDown);
		edtValue = (EditText) view.findViewById(R.id.edtValue);
		
		btnUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The step starts from the text field rather than currentValue, so a hand-typed
				// number is the base; one below the minimum, or an empty field, steps to the minimum.
				int currentTempValue = getCurrentValue();
				currentTempValue++;
				currentTempValue = Math.max(currentTempValue, minValue);
				// At the top a click is ignored: with max 20 and 20 shown, the step gives 21 and
				// nothing changes.
				if (currentTempValue <= maxValue) {
					currentValue = currentTempValue;
					edtValue.setText("" + currentValue);
					editor.putInt("SETTING_FONT_SIZE", currentValue);
					// commit writes synchronously, so the value is stored before G is updated.
					editor.commit();
					G.setSettingFontSize(currentValue);
				}
			}
		});
		
		btnDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int currentTempValue = getCurrentValue();
				currentTempValue--;
				// A hand-typed number above the maximum steps down to the maximum.
				currentTempValue = Math.min(currentTempValue, maxValue);
				if (currentTempValue >= minValue) {
					currentValue = currentTempValue;
					edtValue.setText("" + currentValue);
					editor.putInt("SETTING_FONT_SIZE", currentValue);
					editor.commit();
					G.setSettingFontSize(currentValue);
				}
			}
		});
	}
	
	/**
	 * Empty or non-numeric text yields 0 after the parse error is printed. Down then gives -1,
	 * which is below the minimum, so the click is ignored.
	 */
	private int getCurrentValue() {
		String contentString = edtValue.getText().toString();
		int value = 0;
		try {
			value = Integer.parseInt(contentString);
		} catch(NumberFormatException e) {
			e.printStackTrace(); 
		}
		return value;
	}
}
