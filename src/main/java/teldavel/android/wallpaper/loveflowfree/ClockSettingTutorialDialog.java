/*
 * Preference entry that opens a dialog built from the clock-setting tutorial layout, which the
 * constructor sets before any dialog is shown.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class ClockSettingTutorialDialog extends DialogPreference{

	public ClockSettingTutorialDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogLayoutResource(R.layout.clock_setting_tutorial_dialog);
	}

}
