/*
 * Holds the fixed string IDs for Epoxy holders; the values mix snake_case and camelCase, so match
 * them exactly as written.
 */
package com.obdavex.connections.core.constants

object EpoxyConstants {

    //Epoxy Holder IDs
    const val CAROUSEL_KEY: String = "carousel"
    const val TITLE_HOLDER_KEY: String = "title_holder"
    const val WRITE_POST_KEY: String = "writeAPost"
    const val PROGRESS_KEY: String = "progress"
    const val LOCATION_PERMISSION_HOLDER_KEY: String = "location_permission_holder"
}
