package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import teldavel.android.wallpaper.loveflowfree.ImageCache;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Shared state of the design-sharing screens. The signed-in user is kept in memory only: the
 * login, register and auto-login screens fill it, and every later screen reads it.
 */
public class SMFUtility {

	/** Session id of the signed-in user, sent as the PHPSESSID field of every request. */
	public static String SMF_USER_SESSION_ID;
	/** Numeric id of the signed-in user; -1 while nobody is signed in. */
	public static int SMF_USER_ID = -1;
	public static String SMF_USER_EMAIL;
	public static String SMF_USER_NAME;
	/** The current design as "key,value,Type" records joined by tabs (built by SMFStart). */
	public static String SMF_CURRENT_PREF_DATA;
	/** Set when the own profile or icon changed, so the profile screen reloads it. */
	public static boolean CHANGE_PROFILE = false;

	// The four images of the current design that the wallpaper writes under the names in the
	// smf_save_upload_*_name preferences.
	public static String SMF_CURRENT_DESIGN_PATH =
		Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design.jpg";
	public static String SMF_CURRENT_DESIGN_THUMB_PATH =
		Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design_thumb.jpg";
	public static String SMF_CURRENT_DESIGN_NOCLOCKS_PATH =
		Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design_noclocks.jpg";
	public static String SMF_CURRENT_DESIGN_THUMB_NOCLOCKS_PATH =
		Environment.getExternalStorageDirectory() + "/ILoveFlowFree/saved_smf_pref_data_current_design_thumb_noclocks.jpg";

	/**
	 * Adds the banner at the bottom of the screen, over the content set before.
	 */
	public static void setAdv(Activity activity) {
		AdView ad = new AdView(activity, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		ad.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout linearlayout = new LinearLayout(activity);
		linearlayout.addView(ad);
		linearlayout.setGravity(Gravity.BOTTOM);
		activity.addContentView(linearlayout, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		ad.loadAd(new AdRequest());
	}

	/**
	 * Returns the image at the given address, or null when it cannot be fetched or decoded.
	 */
	public static Bitmap getHttpImage(String url) {
		try {
			InputStream is = new URL(url).openStream();
			try {
				return BitmapFactory.decodeStream(is);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Fetches the image at the given address off the UI thread, caches it under that address and
	 * then shows it in the view, unless the view has been given another address since (a list
	 * row reused for another item) or nothing was fetched. A malformed address throws at once, on
	 * the caller's thread, as opening it there did.
	 */
	public static void setHttpImage(final ImageView view, final String url) throws MalformedURLException {
		new URL(url);
		view.setTag(url);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				Bitmap bitmap = getHttpImage(url);
				ImageCache.setImage(url, bitmap);
				return bitmap;
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null && url.equals(view.getTag())) {
					view.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}
}
