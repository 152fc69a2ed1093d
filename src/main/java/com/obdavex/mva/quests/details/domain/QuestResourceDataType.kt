/*
 * Provides a closed set of resource kinds as singleton objects that can travel in a Parcel. Each
 * object writes only a marker int and declares its own static CREATOR. writeParcelable records the
 * concrete class, so the reader finds that class's CREATOR, consumes the marker and returns the
 * existing singleton. toString maps each kind to a lowercase label, with WORKBOOK giving "file"
 * and TITLE giving an empty string.
 */
package com.obdavex.mva.quests.details.domain

import android.os.Parcel
import android.os.Parcelable

sealed class QuestResourceDataType : Parcelable{

  override fun describeContents(): Int = 0

  // The singletons carry no state; only a marker value is written.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  override fun toString(): String {
    // The when has no else branch because the sealed hierarchy is exhaustive, so adding a subclass
    // forces a new label here. For example, MEDITATION.toString() yields "meditation".
    return when (this) {
      is VIDEO -> "video"
      is AUDIO -> "audio"
      is COURSE -> "course"
      is MEDITATION -> "meditation"
      is WORKBOOK -> "file"
      is TITLE -> ""
    }
  }

  object TITLE : QuestResourceDataType(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<TITLE> = object : Parcelable.Creator<TITLE> {
      override fun createFromParcel(parcel: Parcel): TITLE {
        // This read discards the marker int written above so that the parcel position stays
        // aligned for the fields that follow.
        parcel.readInt()
        // Returning the singleton keeps identity, so "is" and === checks still match after
        // unparcelling.
        return TITLE
      }
      override fun newArray(size: Int): Array<TITLE?> = arrayOfNulls(size)
    }
  }

  /**
   * VIDEO, and each object after it, repeats TITLE's CREATOR pattern for its own class.
   */
  object VIDEO : QuestResourceDataType(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<VIDEO> = object : Parcelable.Creator<VIDEO> {
      override fun createFromParcel(parcel: Parcel): VIDEO {
        parcel.readInt()
        return VIDEO
      }
      override fun newArray(size: Int): Array<VIDEO?> = arrayOfNulls(size)
    }
  }

  object AUDIO : QuestResourceDataType(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<AUDIO> = object : Parcelable.Creator<AUDIO> {
      override fun createFromParcel(parcel: Parcel): AUDIO {
        parcel.readInt()
        return AUDIO
      }
      override fun newArray(size: Int): Array<AUDIO?> = arrayOfNulls(size)
    }
  }

  object COURSE : QuestResourceDataType(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<COURSE> = object : Parcelable.Creator<COURSE> {
      override fun createFromParcel(parcel: Parcel): COURSE {
        parcel.readInt()
        return COURSE
      }
      override fun newArray(size: Int): Array<COURSE?> = arrayOfNulls(size)
    }
  }

  object MEDITATION : QuestResourceDataType(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<MEDITATION> = object : Parcelable.Creator<MEDITATION> {
      override fun createFromParcel(parcel: Parcel): MEDITATION {
        parcel.readInt()
        return MEDITATION
      }
      override fun newArray(size: Int): Array<MEDITATION?> = arrayOfNulls(size)
    }
  }

  object WORKBOOK : QuestResourceDataType(), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<WORKBOOK> = object : Parcelable.Creator<WORKBOOK> {
      override fun createFromParcel(parcel: Parcel): WORKBOOK {
        parcel.readInt()
        return WORKBOOK
      }
      override fun newArray(size: Int): Array<WORKBOOK?> = arrayOfNulls(size)
    }
  }
}
