/*
 * Field-name keys for category records, kept as literal strings; renaming a constant leaves its
 * key unchanged.
 */
package com.obdavex.mva.categories.data.remote

const val CATEGORY_NAME = "name"
const val CATEGORY_SUBTITLE = "subtitle"
const val CATEGORY_ID = "id"
const val CATEGORY_ORDER = "order"
const val CATEGORY_IMAGE_LARGE = "image_large"
const val CATEGORY_IMAGE_SMALL = "image_small"
