/*
 * Opens the system live wallpaper chooser on launch, shows a setup hint toast, and finishes. If no
 * activity handles the chooser intent, startActivity throws before the toast and finish(), so only
 * the unsupported message is shown and the activity stays open.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

public class SetupLiveWallpaper extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

    	try {
    		/* Intent to move liveWallpaper setting screen */
	    	Intent intent = new Intent();
	    	intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
	    	startActivity(intent);

			Toast.makeText(this, R.string.setup,
					Toast.LENGTH_LONG).show();

			/* Close this activity */
			finish();
		} catch (ActivityNotFoundException e) {
			/* Not supported LiveWallpaper if this device */
			Toast.makeText(this, R.string.msg_not_support_livewallpaper,
					Toast.LENGTH_LONG).show();
		}
	}
}
