/*
 * Runs a 500 ms fade on a player icon when a bitmap arrives for a URL not yet recorded, then
 * records the URL in a static list so later loads of the same icon appear at once.
 */
package game.jungle.com.adapters;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// Fades a player icon in only the first time its URL is loaded.
class GamesImageListener extends SimpleImageLoadingListener {

	/**
	 * Static and synchronized: one record shared by every instance and guarded for calls from the
	 * loader's threads; contains scans it linearly.
	 */
	static final List<String> fadedUrls = Collections
			.synchronizedList(new LinkedList<String>());

	@Override
	public void onLoadingComplete(String urlOfImage, View view, Bitmap loadedImage) {
		// With a null bitmap nothing is faded or recorded, so a later successful load still gets
		// its fade.
		if (loadedImage != null) {

			// The cast requires an ImageView, which GamesListAdapter supplies.
			ImageView imageView = (ImageView) view;
			boolean isFirstRun = !fadedUrls.contains(urlOfImage);

			if (isFirstRun) {

				FadeInBitmapDisplayer.animate(imageView, 500);
				fadedUrls.add(urlOfImage);
			}
		}
	}
}
