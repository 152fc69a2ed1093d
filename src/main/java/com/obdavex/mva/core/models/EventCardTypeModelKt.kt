/*
 * Returns the conference link for online events and null for offline ones.
 */
@file:JvmName("EventCardTypeModelKt")

package com.obdavex.mva.core.models

fun EventCardTypeModel.conferenceLink() =
  if (this is EventCardTypeModel.Online) conferenceLink else null
