/*
 * Shows a fixed layout and closes from its cancel button; it reads and writes nothing.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import teldavel.android.wallpaper.loveflowfree.R;

/**
 * Tells what of a shared design the free version does not apply (opened from SMFPreview).
 */
public class SMFInformationForFreeversion extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.smf_information_free_version);

		// The screen's only control; finishing returns to the screen that opened it.
		Button btnCancel = (Button) findViewById(R.id.btn_smfinformation_forfreeversion_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
