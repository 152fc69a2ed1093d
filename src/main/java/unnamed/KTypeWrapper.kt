/*
 * Wraps a KType, delegating its members to origin, and limits equality to other wrappers whose
 * origins are equal and whose KClass classifiers map to the same Java object type; hashing follows
 * origin alone.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.jvm.javaObjectType

class KTypeWrapper(val origin: KType) : KType by origin {
    override fun equals(otherType: Any?): Boolean {
        if (otherType == null) {
            return false
        }

        val otherTypeWrapped = (otherType as? KTypeWrapper)?.origin
        val sameOrigin = origin == otherTypeWrapped
        if (!sameOrigin) {
            return false
        }

        // A classifier that is not a KClass, such as a type parameter, makes equals return false
        // even when the origins match.
        return otherType.let {
            val baseClassifier = origin.classifier
            val otherClassfier = (otherType as? KType)?.classifier
            when {
                baseClassifier is KClass<*> && otherClassfier != null ->
                    if (otherClassfier is KClass<*>) {
                        baseClassifier.javaObjectType == otherClassfier.javaObjectType
                    } else {
                        false
                    }

                else -> false
            }
        }
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $origin"
    }
}
