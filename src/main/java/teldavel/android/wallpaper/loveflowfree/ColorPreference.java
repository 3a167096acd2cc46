/*
 * Rebuilds the dialog rows each time it opens, reading a string array of names and a typed array
 * of colours in step, so mNames and mColors always have the same length and share indexes. The
 * adapter draws each row from both arrays, and onClick maps a tapped row index back to its colour.
 * The preference is its own dialog listener, so row taps and the neutral button both end in
 * onClick.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Colour preference of the settings screen. Its dialog lists OFF and the colours of
 * R.array.colorpicker_colors, each row drawn in its colour; a tap stores the colour as an int
 * under the preference's key (OFF stores Const.UNSET_COLOR_CODE, which the drawing code reads as
 * no colour). The neutral button removes the key, so the drawing code's own default applies.
 */
public class ColorPreference extends DialogPreference {

	/** Row labels, OFF first */
	private String[] mNames;
	/** Row colours, Const.UNSET_COLOR_CODE first */
	private int[] mColors;

	public ColorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
		Resources res = getContext().getResources();
		// Labels and colours are paired by index, so colorpicker_colors should line up with
		// entries_colorpicker; a slot that holds no colour comes out white.
		String[] labels = res.getStringArray(R.array.entries_colorpicker);
		TypedArray colors = res.obtainTypedArray(R.array.colorpicker_colors);
		// One extra slot holds the OFF row at index 0, which moves every list entry up by one.
		mNames = new String[labels.length + 1];
		mColors = new int[labels.length + 1];
		mNames[0] = "OFF";
		mColors[0] = Const.UNSET_COLOR_CODE;
		for (int i = 0; i < labels.length; i++) {
			mNames[i + 1] = labels[i];
			mColors[i + 1] = colors.getColor(i, Color.WHITE);
		}
		// The typed array is released once its colours have been copied into mColors.
		colors.recycle();

		// The stored colour is checked; an unset key or a colour not in the list checks none.
		int checked = -1;
		// A stored value is compared only when the key exists; otherwise the UNSET default would
		// match OFF and check that row after the neutral button had removed the key.
		if (getSharedPreferences().contains(getKey())) {
			int current = getPersistedInt(Const.UNSET_COLOR_CODE);
			for (int i = 0; i < mColors.length; i++) {
				// There is no break, so with duplicate colours the last matching row is the one
				// checked.
				if (mColors[i] == current) {
					checked = i;
				}
			}
		}
		// Passing this as the listener routes each row tap to onClick with the row's index.
		builder.setSingleChoiceItems(new ColorAdapter(getContext()), checked, this);
		// A tap on a row stores and closes, so there is no OK button.
		builder.setPositiveButton(null, null);
		builder.setNeutralButton(R.string.setting_default_color, this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		super.onClick(dialog, which);
		// Row taps arrive as indexes from 0 up, and dialog buttons arrive as negative constants,
		// so the range check tells them apart. For example, tapping the third colour gives which 3
		// and stores mColors[3].
		if (which >= 0 && which < mColors.length) {
			// A change listener can veto the value; the dialog closes either way.
			if (callChangeListener(mColors[which])) {
				persistInt(mColors[which]);
			}
			dialog.dismiss();
		} else if (which == DialogInterface.BUTTON_NEUTRAL) {
			// commit writes the removal at once, so listeners on the file see the key go while the
			// dialog is closing.
			getSharedPreferences().edit().remove(getKey()).commit();
		}
	}

	/**
	 * Rows in their colour, with black or white text, whichever reads on it.
	 */
	private class ColorAdapter extends ArrayAdapter<String> {

		public ColorAdapter(Context context) {
			// Rows use the platform's single-choice layout, and getView recolours its text1 view.
			super(context, android.R.layout.select_dialog_singlechoice,
					android.R.id.text1, mNames);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = (TextView) super.getView(position, convertView, parent);
			int color = mColors[position];
			// OFF has no colour of its own, so its row is painted light grey.
			if (color == Const.UNSET_COLOR_CODE) {
				color = Color.LTGRAY;
			}
			tv.setBackgroundColor(color);
			// The weights 299, 587 and 114 sum to 1000, so 128000 means a brightness of 128 on the
			// 0–255 scale. Pure red gives 76245 and gets white text; yellow gives 225930 and gets
			// black text; light grey gives 204000 and gets black text.
			int light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114;
			tv.setTextColor(light > 128000 ? Color.BLACK : Color.WHITE);
			return tv;
		}
	}
}
