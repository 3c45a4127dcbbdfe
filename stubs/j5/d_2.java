// Stand-in for Glide's com.bumptech.glide.load.Key under its R8 name j5.d_2: a Glide Key (equals, hashCode and
// updateDiskCacheKey tell cached images apart).
package j5;

import com.bumptech.glide.load.Key;

public interface d_2 extends Key {
}
