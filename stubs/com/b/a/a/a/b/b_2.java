// Stand-in for Universal Image Loader's HashCodeFileNameGenerator under its R8 name com.b.a.a.a.b.b_2; it is the real class.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class b_2 extends HashCodeFileNameGenerator {
}
