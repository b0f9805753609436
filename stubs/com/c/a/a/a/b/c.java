// Stand-in: disk cache file name generator (shrunk Md5FileNameGenerator), is universal-image-loader's one.
package com.c.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
