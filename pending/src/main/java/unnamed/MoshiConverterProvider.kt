/*
 * Feeds Retrofit converters for Moshi-backed calls, with kind choosing which converter kinds an
 * instance answers for. Kind 0 builds a Moshi adapter per call, narrowed by filterQualifiers, and
 * wraps it for request or response bodies. Kind 2 forwards requests unchanged to another instance
 * and wraps that instance's response converter, so the inner provider does the Moshi work. Paths
 * that fall to the superclass return Retrofit's default null, which makes Retrofit ask the next
 * registered factory.
 */
package unnamed

import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedHashSet

/**
 * Converter factory whose behaviour depends on [kind]:
 * 0 builds Moshi request and response body converters,
 * 1 builds string converters for parameters carrying [MarkerAnnotation],
 * 2 delegates to another [MoshiConverterProvider] and wraps its response converter.
 */
public class MoshiConverterProvider(
    public val delegate: Any,
    public val kind: Int,
) : Converter.Factory() {
    /**
     * A provider built from a Moshi directly gets kind 1, so it answers only stringConverter and
     * defers body conversion to other factories.
     */
    public constructor(moshi: Moshi) : this(delegate = moshi, kind = 1)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, *>? {
        return (
            when {
                kind == 0 -> {
                    // Only qualifier annotations reach the adapter lookup, so unrelated parameter
                    // annotations do not change which Moshi adapter is chosen; the null field name
                    // means no property name is attached.
                    val adapter = (delegate as Moshi).adapter<Any>(type, filterQualifiers(parameterAnnotations), null)
                    MoshiRequestBodyConverter(adapter)
                }
                kind == 2 -> {
                    (delegate as MoshiConverterProvider).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
                }
                else -> {
                    // Kind 1 lands here, so it never supplies a request body converter.
                    super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
                }
            }
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, *>? {
        return when {
            kind == 0 -> {
                val adapter = (delegate as Moshi).adapter<Any>(type, filterQualifiers(annotations), null)
                JsonResponseBodyConverter(adapter)
            }
            kind == 2 -> {
                val zq =
                    (delegate as MoshiConverterProvider).responseBodyConverter(
                        type,
                        annotations,
                        retrofit,
                    )
                // The inner result must be a JsonResponseBodyConverter or null; an inner provider
                // of kind 0 gives the former and one of kind 1 gives null, but any other converter
                // type would throw ClassCastException.
                MultiListenerAdapter(
                    zq as JsonResponseBodyConverter<*>?,
                    27,
                )
            }
            else -> {
                super.responseBodyConverter(type, annotations, retrofit)
            }
        }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, *>? {
        return when {
            kind == 1 -> {
                val markerAnnotations = mutableListOf<Annotation>()
                annotations.forEach {
                    if (it is MarkerAnnotation) markerAnnotations.add(it)
                }
                when {
                    // One MarkerAnnotation anywhere among the annotations is enough; the collected
                    // list is only tested for emptiness, and its contents are not used beyond
                    // that.
                    markerAnnotations.isNotEmpty() -> ObjectHolder(
                        delegate as Moshi,
                        type,
                    )
                    else -> null
                }
            }
            kind == 2 -> {
                // Kind 2 never supplies string converters, even though it forwards request and
                // response conversion.
                null
            }
            else -> {
                super.stringConverter(type, annotations, retrofit)
            }
        }
    }

    public companion object {
        /** Returns the annotations whose type is marked with [QualifierAnnotation]. */
        @JvmStatic
        public fun filterQualifiers(annotations: Array<out Annotation>): Set<Annotation> {
            // The set is created only when a qualifier turns up, so a parameter without qualifiers
            // gets the shared empty set and nothing is allocated.
            var result: MutableSet<Annotation>? = null
            for (annotation in annotations) {
                val annotationType = annotation.annotationClass.java
                if (annotationType.isAnnotationPresent(QualifierAnnotation::class.java)) {
                    // LinkedHashSet keeps the declared order and collapses equal annotations into
                    // one entry.
                    if (result == null) result = LinkedHashSet()
                    result.add(annotation)
                }
            }
            return if (result != null) {
                // Wrapping stops callers from changing the returned set.
                Collections.unmodifiableSet(result)
            } else {
                Collections.emptySet()
            }
        }
    }
}
