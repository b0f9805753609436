// Stand-in: image loading listener (shrunk ImageLoadingListener), is universal-image-loader's one.
package com.c.a.b.f;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public interface a_2 extends ImageLoadingListener {
}
