package teldavel.android.wallpaper.loveflowfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import teldavel.android.wallpaper.loveflowfree.sharemyflow.SMFServerRule;

/**
 * The start: does the host's part under Robolectric. It starts the launcher activity as the home
 * screen does and writes what it shows to target/start-setup.png. Not part of the test run; the
 * README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/** The Share My Flow server stand-in (stubs/smfserver) runs beside the app, then stops. */
	@Rule
	public SMFServerRule smfServer = new SMFServerRule();

	@Test
	public void start() throws Exception {
		Activity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		write(setup.getWindow().getDecorView(), "target/start-setup.png");
	}

	static void write(View view, String path) throws Exception {
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bmp));
		write(bmp, path);
	}

	static void write(Bitmap bmp, String path) throws Exception {
		try (FileOutputStream out = new FileOutputStream(new File(path))) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + path);
	}
}
