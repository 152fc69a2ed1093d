/*
 * Immutable data for one live class card, made Parcelable through @Parcelize so it can be put in a
 * Bundle or an intent; image, eventType, rsvp and group may be null.
 */
package com.obdavex.connections.features.community.networks.networkliveclass.domain

import android.os.Parcelable
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel
import kotlinx.parcelize.Parcelize
import unnamed.CountDownLabel

/**
 * Parcelize can only write each property if its type is parcelable or otherwise supported, and
 * that includes CountDownLabel and LiveClassGroup.
 */
@Parcelize
data class LiveClassItem(
  val isMyEvent: Boolean,
  val isPremium: Boolean,
  val id: String,
  val image: String?,
  val name: String,
  val subtitle: String,
  val date: String,
  val formattedDate: String,
  val formattedTime: String,
  val countDownLabel: CountDownLabel,
  val isStarted: Boolean,
  val isFinished: Boolean,
  val hostName: String,
  val eventType: EventCardTypeModel?,
  val rsvp: RsvpModel?,
  val isAvailable: Boolean,
  val wordMarkCoverUrl: String,
  val group: LiveClassGroup?
) : Parcelable
