/*
 * Lets the user pick an image and crop it for the wallpaper background, then saves the cropped
 * image's URI in preferences. onCreate reads the gallery type, records the screen size, prepares
 * an output file path under the ILoveFlowFree folder of external storage, and opens the content
 * picker with the gallery type as request code. onActivityResult then runs in two stages: picker
 * results 0 and 10 start a crop sized to the screen, and crop results 1 and 11 store the URI under
 * the scrolling or fixed background key before finishing.
 */
package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.Calendar;

public class GalleryActivity extends PreferenceActivity {
	private int mGalleryType = 0;
	private String mImagePath;
	private Display mDisplay;
	private int mDisplayWidth;
	private int mDisplayHeight;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		mGalleryType = intent.getIntExtra("gallery_type", 0);

		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();

		// Display size is read once here and later sizes both kinds of crop.
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();

		File outDir = new File(Environment.getExternalStorageDirectory(),
				"ILoveFlowFree");
		if (!outDir.exists()) {
			outDir.mkdir();
		}

		// The timestamp in milliseconds gives each run its own file name, so earlier crops are not
		// overwritten.
		mImagePath = Environment.getExternalStorageDirectory()
				+ "/ILoveFlowFree/"
				+ "wallpaper"
				+ Calendar.getInstance().getTimeInMillis()
				+ ".jpg";

		intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");

		// 0: スクロール用背景, 10: 固定背景
		startActivityForResult(intent, mGalleryType);
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent resIntent) {
		super.onActivityResult(requestCode, resultCode, resIntent);
		File mFile;
		// A cancelled picker gives a null intent, which falls through to the final else and
		// finishes.
		if (requestCode == 0 && resIntent != null) {
			Intent intent = new Intent("com.android.camera.action.CROP");
			mFile = new File(mImagePath);
			intent.setData(resIntent.getData());

			// The scrolling background is cropped to twice the screen width: on a 480 by 800
			// screen the output is 960 by 800 with aspect 960:800.
			intent.putExtra("outputX", mDisplayWidth * 2);
			intent.putExtra("outputY", mDisplayHeight);
			intent.putExtra("aspectX", mDisplayWidth * 2);
			intent.putExtra("aspectY", mDisplayHeight);
			intent.putExtra("scale", true);

			intent.putExtra("output",
					Uri.parse("file://" + mFile.getAbsolutePath()));
			
			// Request 1 marks a scrolling crop result; 11 below marks a fixed one.
			startActivityForResult(intent, 1);
		} else if (requestCode == 10
				&& resIntent != null) {
			Intent intent = new Intent("com.android.camera.action.CROP");
			mFile = new File(mImagePath);
			intent.setData(resIntent.getData());

			// The fixed background matches the screen exactly, e.g. 480 by 800.
			intent.putExtra("outputX", mDisplayWidth);
			intent.putExtra("outputY", mDisplayHeight);
			intent.putExtra("aspectX", mDisplayWidth);
			intent.putExtra("aspectY", mDisplayHeight);
			intent.putExtra("scale", true);

			intent.putExtra("output",
					Uri.parse("file://" + mFile.getAbsolutePath()));
			
			startActivityForResult(intent, 11);
		} else if (requestCode == 1 && resIntent != null) {

			if (resultCode == Activity.RESULT_OK) {
				try {
					String temp;
					Uri croppedImageUri = null;
					// The action string is tried as a URI first, then the data URI; if neither is
					// set, null is stored.
					if (resIntent.getAction() != null) {
						croppedImageUri = Uri.parse(resIntent.getAction());
						temp = croppedImageUri.toString();
					} else if (resIntent.getData() != null) {
						croppedImageUri = resIntent.getData();
						temp = croppedImageUri.toString();
					} else {
						temp = null;
					}

					SharedPreferences prefs = getApplicationContext()
							.getSharedPreferences("teldavel.android.wallpaper.loveflowfree",
									Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("key_background_image", temp);
					editor.commit();

				} catch (Exception e) {
					Const.Log("croppedImageUri err 200", e.toString());
				}
			}
			// Finishes whether or not the crop was accepted.
			finish();

		} else if (requestCode == 11 && resIntent != null) {

			if (resultCode == Activity.RESULT_OK) {
				try {
					Uri croppedImageUri = null;
					String temp;
					if (resIntent.getAction() != null) {
						croppedImageUri = Uri.parse(resIntent.getAction());
						temp = croppedImageUri.toString();
					} else if (resIntent.getData() != null) {
						croppedImageUri = resIntent.getData();
						temp = croppedImageUri.toString();
					} else {
						temp = null;
					}

					SharedPreferences prefs = getApplicationContext()
							.getSharedPreferences("teldavel.android.wallpaper.loveflowfree",
									Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("key_background_image_fixing", temp);
					editor.commit();

				} catch (Exception e) {
					Const.Log("croppedImageUri err 200", e.toString());
				}
			}
			finish();

		} else {
			
			finish();
		}

	}		
	
}
