// Stand-in: display options builder (shrunk DisplayImageOptions.Builder), hands on to universal-image-loader.
package com.c.a.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public f_2 a(boolean cacheInMemory) { builder.cacheInMemory(cacheInMemory); return this; }
	public f_2 b(boolean cacheOnDisk) { builder.cacheOnDisk(cacheOnDisk); return this; }
	public f_2 c(boolean considerExif) { builder.considerExifParams(considerExif); return this; }
	public f_2 a(Bitmap.Config config) { builder.bitmapConfig(config); return this; }
	public f_2 a(int onLoading) { builder.showImageOnLoading(onLoading); return this; }
	public f_2 b(int forEmptyUri) { builder.showImageForEmptyUri(forEmptyUri); return this; }
	public f_2 c(int onFail) { builder.showImageOnFail(onFail); return this; }
	public f_2 a(Drawable onLoading) { builder.showImageOnLoading(onLoading); return this; }
	public f_2 b(Drawable forEmptyUri) { builder.showImageForEmptyUri(forEmptyUri); return this; }
	public f_2 c(Drawable onFail) { builder.showImageOnFail(onFail); return this; }
	public f_2 a(BitmapDisplayer displayer) { builder.displayer(displayer); return this; }
	public d_2 a() { return new d_2(builder.build()); }
}
