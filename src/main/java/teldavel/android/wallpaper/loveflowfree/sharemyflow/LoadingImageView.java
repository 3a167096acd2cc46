/*
 * Wraps one ImageView: starting makes it visible and spins it, and stopping clears the animation
 * and removes the icon from the layout.
 */
package teldavel.android.wallpaper.loveflowfree.sharemyflow;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * The turning "loading" icon of the list screens, around the layout's image_loading_icon.
 */
public class LoadingImageView {
	private ImageView mImage;

	public LoadingImageView(ImageView image) {
		mImage = image;
	}

	public void startAnimation() {
		// Turns about the view's own centre, one full turn per second at constant speed, and
		// repeats until stopAnimation is called.
		RotateAnimation rotate = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setInterpolator(new LinearInterpolator());
		mImage.setVisibility(View.VISIBLE);
		mImage.startAnimation(rotate);
	}

	public void stopAnimation() {
		mImage.clearAnimation();
		// GONE rather than INVISIBLE, so the icon takes up no room once loading ends.
		mImage.setVisibility(View.GONE);
	}
}
