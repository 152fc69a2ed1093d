/*
 * Carries one event's RSVP details (title, location, date, host, RSVP flag and optional RSVP data)
 * so they can be passed between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the shared CREATOR rebuilds the object, so it must read them back in that same
 * order.
 */
package com.obdavex.connections.features.events.main.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.obdavex.mva.core.models.RsvpModel

import unnamed.MultiTypeParcelCreator

class RsvpEventInfoModel(
  val id: String,
  val eventTitle: String?,
  val eventLocation: String?,
  val eventDate: String,
  val eventHostName: String,
  val isRsvped: Boolean,
  val rsvpModel: RsvpModel?,
) : Parcelable {

  @Suppress("UNCHECKED_CAST")
  companion object {
    // Shared creator; the index selects this model's type
    @JvmField
    val CREATOR: Parcelable.Creator<RsvpEventInfoModel> =
      MultiTypeParcelCreator<RsvpEventInfoModel>(7) as Parcelable.Creator<RsvpEventInfoModel>
  }

  /**
   * Returns 0 because the contents hold no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // Title and location may be null, and writeString accepts null.
    dest.writeString(eventTitle)
    dest.writeString(eventLocation)
    dest.writeString(eventDate)
    dest.writeString(eventHostName)
    // Parcel has no boolean write here, so the flag is stored as an int: true writes 1, false
    // writes 0.
    dest.writeInt(if (isRsvped) 1 else 0)
    // The nested RSVP model is optional and is written with the same flags this object received.
    dest.writeParcelable(rsvpModel, flags)
  }
}
