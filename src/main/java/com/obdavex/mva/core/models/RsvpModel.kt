/*
 * Represents an RSVP state as one of three subtypes with no fields. Each subtype writes one
 * placeholder int to a Parcel, and its CREATOR reads and discards that int, so the state comes
 * from which CREATOR is used rather than from the parcel contents.
 */
package com.obdavex.mva.core.models

import android.os.Parcel
import android.os.Parcelable

sealed class RsvpModel : Parcelable {
  class Going : RsvpModel() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<Going> {
        override fun createFromParcel(parcel: Parcel): Going {
          // Consumes the placeholder written by writeToParcel so the parcel position stays aligned
          // for whatever is read next.
          parcel.readInt()
          return Going()
        }

        override fun newArray(size: Int): Array<Going?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Placeholder value whose content is never checked on read.
      dest.writeInt(1)
    }
  }

  class NotGoing : RsvpModel() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<NotGoing> {
        override fun createFromParcel(parcel: Parcel): NotGoing {
          parcel.readInt()
          return NotGoing()
        }

        override fun newArray(size: Int): Array<NotGoing?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  class Pending : RsvpModel() {
    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<Pending> {
        override fun createFromParcel(parcel: Parcel): Pending {
          parcel.readInt()
          return Pending()
        }

        override fun newArray(size: Int): Array<Pending?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  /**
   * Two instances are equal whenever they share a subtype, so two separately created Going objects
   * compare equal; hashCode is keyed on the runtime class to stay consistent with this.
   */
  override fun equals(other: Any?) =
    (this is Pending && other is Pending) ||
      (this is Going && other is Going) ||
      (this is NotGoing && other is NotGoing)

  override fun hashCode() = javaClass.hashCode()
}
