/*
 * Date patterns for DateHolder headers; the second one adds the year.
 */
@file:JvmName("DateHolderKt")

package com.obdavex.connections.features.events.my.presentation.epoxy

const val DATE_FORMAT_EVENT_HEADER_ITEM = "EEE • d MMM"

const val DATE_FORMAT_EVENT_HEADER_ITEM_WITH_YEAR = "EEE • d MMM yyyy"
