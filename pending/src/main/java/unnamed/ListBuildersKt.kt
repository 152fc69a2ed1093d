/*
 * Small list helpers over the standard library's internal ListBuilder, plus a singleton list and
 * bounds-checked slot clearing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Collections
import kotlin.collections.builders.ListBuilder

/**
 * Passing any list not made by createListBuilder throws ClassCastException.
 */
public fun <E> build(builder: List<E>): List<E> {
    // Freeze and return the built list
    return (builder as ListBuilder<E>).build()
}

public fun <E> createListBuilder(): ListBuilder<E> = ListBuilder<E>()

public fun singletonListOf(element: Any?): List<Any?> = Collections.singletonList(element)

public fun clearArrayElement(index: Int, array: Array<Any?>) {
    // Indexes at or past the end are ignored, but a negative index still throws.
    if (index < array.size) {
        array[index] = null
    }
}
