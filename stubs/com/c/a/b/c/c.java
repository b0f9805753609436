// Stand-in: rounded-corner displayer (shrunk RoundedBitmapDisplayer), is universal-image-loader's one.
package com.c.a.b.c;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class c extends RoundedBitmapDisplayer {
	public c(int cornerRadiusPixels) { super(cornerRadiusPixels); }
}
