// Stands in for Glide's DiskCacheStrategy constants (R8-renamed t4.p_2): a is the first, ALL.
package t4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class p_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private p_2() {}
}
