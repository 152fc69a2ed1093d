/*
 * Returns the KSerializer held in HttpRequestType2's cached serializer delegate, read through that
 * delegate's getValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder6 {
    public SerializerHolder6() {
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) HttpRequestType2.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
