// Stand-in: memory cache (shrunk WeakMemoryCache), is universal-image-loader's one.
package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {
}
