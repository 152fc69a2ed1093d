package com.bitmovin.player.core.format2

private fun <T> MutableList<T>.addItem(item: T) {
    add(item)
}

/**
 * Builds a list by handing [block] a function that appends an item to it.
 */
internal fun <T> buildList(block: ((T) -> Unit) -> Unit): List<T> {
    // Qualified so it calls the standard library builder, not this same-named function again.
    return kotlin.collections.buildList<T> {
        block(this::addItem)
    }
}
