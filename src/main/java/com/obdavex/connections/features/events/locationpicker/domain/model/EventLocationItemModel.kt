/*
 * Carries one event location between screens as a Parcelable; coordinates and time zone may be
 * null.
 */
package com.obdavex.connections.features.events.locationpicker.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventLocationItemModel(
  val id: String,
  val name: String,
  val address: String,
  val latitude: Double?,
  val longitude: Double?,
  val timeZoneId: String?
) : Parcelable
