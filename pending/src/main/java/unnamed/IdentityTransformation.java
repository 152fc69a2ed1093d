/*
 * Shared no-op resource transformation: transform returns the given resource unchanged whatever
 * size is asked, and it adds nothing to the disk-cache key digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ValueRef transform(Context context, ValueRef resource, int i, int i2) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
