// Stand-in: image loader configuration builder (shrunk ImageLoaderConfiguration.Builder), hands on to universal-image-loader.
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j {
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) { builder = new ImageLoaderConfiguration.Builder(context); }

	public j a(int maxWidth, int maxHeight) { builder.memoryCacheExtraOptions(maxWidth, maxHeight); return this; }
	public j b(int threadPoolSize) { builder.threadPoolSize(threadPoolSize); return this; }
	public j a(int threadPriority) { builder.threadPriority(threadPriority); return this; }
	public j c(int memoryCacheSize) { builder.memoryCacheSize(memoryCacheSize); return this; }
	public j a() { builder.denyCacheImageMultipleSizesInMemory(); return this; }
	public j d(int diskCacheSize) { builder.diskCacheSize(diskCacheSize); return this; }
	public j a(FileNameGenerator generator) { builder.diskCacheFileNameGenerator(generator); return this; }
	public j a(MemoryCache memoryCache) { builder.memoryCache(memoryCache); return this; }
	public j a(com.c.a.b.a.h order) { builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name())); return this; }
	public h b() { return new h(builder.build()); }
}
