/*
 * Converts only at the storage edge: ListPreference keeps working with strings, while the
 * preference file holds an int.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list preference whose entry values are numbers and which stores the chosen one as an int
 * under its key, for the settings that the drawing code reads with getInt.
 */
public class IntegerListPreference extends ListPreference {

	public IntegerListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean persistString(String value) {
		// Every entry value must parse as an int; anything else throws NumberFormatException here.
		return persistInt(Integer.parseInt(value));
	}

	@Override
	protected String getPersistedString(String defaultReturnValue) {
		// An absent key returns the caller's default rather than "0", so the list's own default
		// entry still shows.
		if (!getSharedPreferences().contains(getKey())) {
			return defaultReturnValue;
		}
		return String.valueOf(getPersistedInt(0));
	}
}
