// Stand-in: image loader singleton (shrunk ImageLoader), hands on to universal-image-loader's ImageLoader.
package com.c.a.b;

import android.widget.ImageView;

import com.c.a.b.f.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
	private static final g_2 instance = new g_2();
	private final ImageLoader loader = ImageLoader.getInstance();

	public static g_2 a() { return instance; }

	public void a(h config) { loader.init(config.config); }

	public void a(String uri, ImageView view, d_2 options) { loader.displayImage(uri, view, options.options); }

	public void a(String uri, ImageView view, d_2 options, a_2 listener) {
		loader.displayImage(uri, view, options.options, listener);
	}
}
