/*
 * Room entity for a user journey that implements Parcelable by hand. writeToParcel writes id, card
 * list, current card and start time in a fixed order, and createFromParcel must read them back in
 * exactly that order.
 */
package com.obdavex.mva.database.entities.userjourney

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity
data class UserJourney(
  @PrimaryKey(autoGenerate = true)
  var id: Int,
  var cards: List<JourneyCard>?,
  var currentCard: JourneyCard?,
  var startedAt: String?
) : Parcelable {

  // Nullable values are preceded by a presence flag (0 = null, 1 = present).
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    val cards = this.cards
    if (cards == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The count goes before the cards so the reader can size its list and know how many cards to
      // read.
      out.writeInt(cards.size)
      for (card in cards) {
        card.writeToParcel(out, flags)
      }
    }
    val currentCard = this.currentCard
    if (currentCard == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      currentCard.writeToParcel(out, flags)
    }
    // writeString accepts null and readString returns it, so startedAt needs no presence flag.
    out.writeString(startedAt)
  }

  /**
   * Zero means the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserJourney> {
    override fun createFromParcel(parcel: Parcel): UserJourney {
      val id = parcel.readInt()
      val cards = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<JourneyCard>(size)
        repeat(size) {
          list.add(JourneyCard.CREATOR.createFromParcel(parcel))
        }
        list
      }
      // Any nonzero flag counts as present, matching the 1 written by writeToParcel.
      val currentCard = if (parcel.readInt() != 0) JourneyCard.CREATOR.createFromParcel(parcel) else null
      val startedAt = parcel.readString()
      return UserJourney(id, cards, currentCard, startedAt)
    }

    override fun newArray(size: Int): Array<UserJourney?> {
      return arrayOfNulls(size)
    }
  }
}
