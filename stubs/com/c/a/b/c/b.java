// Stand-in: fade-in displayer (shrunk FadeInBitmapDisplayer), is universal-image-loader's one.
package com.c.a.b.c;

import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b extends FadeInBitmapDisplayer {
	public b(int durationMillis) { super(durationMillis); }

	public static void a(View imageView, int durationMillis) { animate(imageView, durationMillis); }
}
