/*
 * Returns the serializer held by the shared Lazy in LazyValueHolder, which is computed on first
 * access.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
  @NotNull
  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) LazyValueHolder.lazyValue).getValue();
  }
}
