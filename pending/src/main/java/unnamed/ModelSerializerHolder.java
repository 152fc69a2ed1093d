/*
 * Returns the KSerializer held by FormFactor.serializerLazy; the Lazy computes it on first access
 * and reuses it.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)FormFactor.serializerLazy).getValue();
   }
}
