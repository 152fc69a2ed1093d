/*
 * Moves a reaction count and an optional reaction through an Android Parcel; writeToParcel and
 * CREATOR.createFromParcel must agree on the order: count, then a presence flag, then the reaction
 * name.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class ReactionsTypesCountEntity(
  var count: Int,
  val reaction: ReactionEntity?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(count)
    // A lone 0 flag marks a null reaction, while 1 is followed by the name, which createFromParcel
    // turns back into a ReactionEntity with valueOf.
    if (reaction == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(reaction.name)
    }
  }
  override fun describeContents(): Int = 0
  companion object CREATOR : Parcelable.Creator<ReactionsTypesCountEntity> {
    override fun createFromParcel(parcel: Parcel): ReactionsTypesCountEntity {
      val count = parcel.readInt()
      val reactionEntity =
        if (parcel.readInt() == 0) null else ReactionEntity.valueOf(parcel.readString()!!)
      return ReactionsTypesCountEntity(count = count, reaction = reactionEntity)
    }
    override fun newArray(size: Int): Array<ReactionsTypesCountEntity?> {
      return arrayOfNulls(size)
    }
  }
}
