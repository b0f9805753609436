// Stand-in: display options (shrunk DisplayImageOptions), holds universal-image-loader's one.
package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) { this.options = options; }
}
