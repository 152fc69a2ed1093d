/*
 * Returns the KSerializer stored in BannerPlacement's cached serializer delegate, cast from the
 * delegate's value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CachedSerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) BannerPlacement.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
