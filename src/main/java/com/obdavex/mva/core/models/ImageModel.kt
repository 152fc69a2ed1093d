/*
 * Describes an image by its URL plus a width and a height value.
 */
package com.obdavex.mva.core.models

data class ImageModel(val url: String, val width: Int, val height: Int)
