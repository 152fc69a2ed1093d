/*
 * Holds HTML meta tag attribute names and Open Graph keys: a tag is picked by property or name,
 * and its content attribute carries the value.
 */
package com.obdavex.connections.core.constants

object WebConstants {

    const val ELEMENT_PROPERTY_KEY = "property"
    const val ELEMENT_PROPERTY_NAME_KEY = "name"
    const val ELEMENT_PROPERTY_URL_KEY = "og:url"
    const val ELEMENT_PROPERTY_TITLE_KEY = "og:title"
    const val ELEMENT_PROPERTY_IMAGE_KEY = "og:image"
    const val ELEMENT_PROPERTY_CONTENT = "content"
    const val ELEMENT_PROPERTY_DESCRIPTION_KEY = "description"

}
