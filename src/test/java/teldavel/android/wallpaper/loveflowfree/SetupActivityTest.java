/*
 * Drives the setup screen under Robolectric. Each test clicks one of its buttons and checks the
 * intent the activity then starts, read back from the shadow's record of started activities. A
 * fresh activity is built and set up before every test, so nothing is left over from an earlier
 * test.
 */
package teldavel.android.wallpaper.loveflowfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.WallpaperManager;
import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {

	private SetupActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
	}

	/**
	 * Clicks the view with this id and returns the next intent the activity started, or null when
	 * the click started none; reading it also takes it off the record.
	 */
	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return Shadows.shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void liveWallpaperButtonOpensTheChooser() {
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				click(R.id.btn_setup_livewallpaper).getAction());
	}

	@Test
	public void shareMyFlowButtonStartsSMFStart() {
		assertEquals("teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFStart",
				click(R.id.btn_setup_sharemyflow).getComponent().getClassName());
	}

	@Test
	public void fullVersionButtonOpensTheMarket() {
		assertEquals("market://search?q=pname:teldavel.android.wallpaper.loveflow",
				click(R.id.btn_setup_fullversion).getDataString());
		// a phone without an app store: nothing handles the market link, and the screen stays
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(R.id.btn_setup_fullversion));
	}
}
