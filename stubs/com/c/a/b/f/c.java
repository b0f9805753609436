// Stand-in: empty loading listener (shrunk SimpleImageLoadingListener); universal-image-loader's completion calls a(uri, view, bitmap).
package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener implements a_2 {
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) { a(imageUri, view, loadedImage); }

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}
}
