package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

public class SetupActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		/* Resource setup */
		setupResource();
	}

	/**
	 * Resource setup.
	 */
	private void setupResource() {
		/* Layout loading */
		setContentView(R.layout.setup);

		/* LiveWallpaper setting */
		Button btnLWP = (Button) findViewById(R.id.btn_setup_livewallpaper);
		// The chooser is started and then the toast is shown; if no activity handles the chooser,
		// the catch shows the not-supported message instead.
		btnLWP.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				/*
				 * Intent to move liveWallpaper setting screen.
				 */
				try {
			    	Intent intent = new Intent();
			    	intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			    	startActivity(intent);
			    	Toast.makeText(SetupActivity.this, R.string.setup,
							Toast.LENGTH_LONG).show();
				} catch (ActivityNotFoundException e) {
					/*
					 * Not supported LiveWallpaper if this device.
					 */
					Toast.makeText(SetupActivity.this, R.string.msg_not_support_livewallpaper,
							Toast.LENGTH_LONG).show();
				}
			}
		});

		/* Share MyFlow */
		Button btnSMF = (Button) findViewById(R.id.btn_setup_sharemyflow);
		btnSMF.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Points at an explicit class inside this app's own package, so this only works
				// while that activity is declared in the manifest.
				Intent intent = new Intent();

				/* Specify the package name */
				intent.setClassName("teldavel.android.wallpaper.loveflowfree",
						"teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFStart");

				/*
				 * Intent to start Share MyFlow.
				 */
				startActivity(intent);
			}
		});

		/* Complete Version (add-on voucher) */
		Button btnFullVer = (Button) findViewById(R.id.btn_setup_fullversion);
		btnFullVer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A market: URI; without an app that handles it, startActivityForResult throws
				// ActivityNotFoundException, which is caught here.
				Uri uri = Uri
						.parse("market://search?q=pname:teldavel.android.wallpaper.loveflow");
				Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
				// The request code 0 is not read anywhere in this class.
				try {
					SetupActivity.this.startActivityForResult(intent1, 0);
				} catch (ActivityNotFoundException e) {
					/* No app handles market: URIs on this device. */
				}
			}
		});
	}
}
