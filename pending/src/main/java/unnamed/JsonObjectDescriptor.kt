/*
 * Describes JsonObject to kotlinx.serialization as a map from String keys to JsonElement values.
 * It reuses the map descriptor for all structure and replaces only the serial name.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonElement

@OptIn(ExperimentalSerializationApi::class)
internal object JsonObjectDescriptor : SerialDescriptor {
   /**
    * Every structural query below forwards to this map descriptor, so formats see JsonObject as a
    * map of String to JsonElement.
    */
   private val delegate: SerialDescriptor = MapSerializer(String.serializer(), JsonElement.serializer())
      .descriptor
   const val descriptorName: String = "kotlinx.serialization.json.JsonObject"

   override val annotations: List<Annotation>
      get() {
         return this.delegate.annotations
      }


   override val elementsCount: Int
      get() {
         return this.delegate.elementsCount
      }


   override val isInline: Boolean
      get() {
         return this.delegate.isInline
      }


   override val isNullable: Boolean
      get() {
         return this.delegate.isNullable
      }

   /**
    * The kind comes from the map descriptor, so encoders treat this descriptor as a map structure.
    */
   override val kind: SerialKind
      get() {
         return this.delegate.kind
      }


   /**
    * Returns the JsonObject name instead of the map's own name, which tells this descriptor apart
    * from a plain map while keeping the map's shape.
    */
   override val serialName: String
      get() {
         return descriptorName
      }


   override fun getElementAnnotations(index: Int): List<Annotation> {
      return this.delegate.getElementAnnotations(index)
   }

   override fun getElementDescriptor(index: Int): SerialDescriptor {
      return this.delegate.getElementDescriptor(index)
   }

   override fun getElementIndex(name: String): Int {
      return this.delegate.getElementIndex(name)
   }

   override fun getElementName(index: Int): String {
      return this.delegate.getElementName(index)
   }

   override fun isElementOptional(index: Int): Boolean {
      return this.delegate.isElementOptional(index)
   }
}
