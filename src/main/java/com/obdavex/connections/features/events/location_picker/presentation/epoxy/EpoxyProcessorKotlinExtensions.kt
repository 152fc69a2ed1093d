/*
 * Kotlin builder helpers that let an Epoxy model-building block add picker rows and section
 * titles.
 */
package com.obdavex.connections.features.events.location_picker.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Each call creates a fresh model, runs the initializer on it, then adds it to the collector.
 */
internal inline fun ModelCollector.eventLocationPickerItemHolder(modelInitializer: EventLocationPickerItemHolderBuilder.() -> Unit) {
    add(EventLocationPickerItemHolder_().apply(modelInitializer))
}

internal inline fun ModelCollector.eventLocationPickerSectionTitleHolder(modelInitializer: EventLocationPickerSectionTitleHolderBuilder.() -> Unit) {
    add(EventLocationPickerSectionTitleHolder_().apply(modelInitializer))
}
