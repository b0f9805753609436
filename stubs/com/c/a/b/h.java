// Stand-in: image loader configuration (shrunk ImageLoaderConfiguration), holds universal-image-loader's one.
package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class h {
	final ImageLoaderConfiguration config;

	h(ImageLoaderConfiguration config) { this.config = config; }
}
