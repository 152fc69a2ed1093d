/*
 * Lets a user be picked and inserted as a mention in a Spyglass mention field. It keeps an id and
 * a name, shows the name in both the suggestion list and the inserted text, and writes both to a
 * parcel. The CREATOR field handles reading it back.
 */
package com.obdavex.connections.features.community.mentions.domain

import android.os.Parcel
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode
import unnamed.UserMentionModelCreator

data class UserMentionModel(
  val id: String,
  val name: String,
) : Mentionable {
  override fun describeContents(): Int {
    return 0
  }

  override fun getDeleteStyle(): MentionDeleteStyle {
    return MentionDeleteStyle.FULL_DELETE
  }

  override fun getSuggestibleId(): Int {
    // The id is the data class hashCode over both id and name. Models with the same id and name
    // share a suggestion id, and different models can still collide.
    return hashCode()
  }

  override fun getSuggestiblePrimaryText(): String {
    return name
  }

  override fun getTextForDisplayMode(mode: MentionDisplayMode): String {
    return name
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Id is written first, then name, and anything that reads the parcel must use that order.
    dest.writeString(id)
    dest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR = UserMentionModelCreator()
  }
}
