/*
 * Fires a view intent at the market search for the full package and then finishes at once, whether
 * or not any app took the intent, so this activity never shows a screen of its own.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

/**
 * Opened by the wallpaper's purchase button: sends the user to the full version's market page,
 * as the setup screen's full-version button does, then closes.
 */
public class GetFullVersion extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Uri uri = Uri.parse("market://search?q=pname:teldavel.android.wallpaper.loveflow");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			/* No app handles market: URIs on this device. */
		}

		/* Close this activity */
		finish();
	}
}
