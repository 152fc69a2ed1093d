/*
 * Stores one comment on a post as a Room row in the "comments" table and carries it between
 * Android components as a hand-written Parcelable. writeToParcel and Creator.createFromParcel
 * share one field layout, so the order of their reads and writes must match exactly. Replies are
 * CommentEntity values themselves, so they are written and read recursively. The authorFullName
 * extension builds a display name from the nested user.
 */
package com.obdavex.mva.database.entities.community.newsfeed.comments

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity

@Entity(tableName = "comments")
data class CommentEntity(
  @PrimaryKey val id: String,
  val postId: String,
  val insertedAt: String,
  val myReaction: ReactionEntity?,
  val reactionsCount: Int,
  val text: String,
  val user: UserCommentEntity,
  val reactionsUsers: List<ReactionsTypesCountEntity>,
  val isCanBeDeleted: Boolean,
  val parentId: String?,
  val isReply: Boolean,
  val replies: List<CommentEntity>,
  var repliesToShow: Int = 2,
  val repliesCursor: String?,
  val hasMoreRepliesToFetch: Boolean,
  val mentions: List<MentionEntity>,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CommentEntity> = Creator()
  }

  class Creator : Parcelable.Creator<CommentEntity> {
    override fun createFromParcel(parcel: Parcel) = CommentEntity(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt().let { if (it == 0) null else ReactionEntity.valueOf(parcel.readString()!!) },
      parcel.readInt(),
      parcel.readString()!!,
      UserCommentEntity.CREATOR.createFromParcel(parcel),
      List(parcel.readInt()) { ReactionsTypesCountEntity.CREATOR.createFromParcel(parcel) },
      parcel.readInt() != 0,
      parcel.readString(),
      parcel.readInt() != 0,
      List(parcel.readInt()) { CommentEntity.CREATOR.createFromParcel(parcel) },
      parcel.readInt(),
      parcel.readString(),
      parcel.readInt() != 0,
      List(parcel.readInt()) { MentionEntity.CREATOR.createFromParcel(parcel) },
    )

    override fun newArray(size: Int): Array<CommentEntity?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(postId)
    dest.writeString(insertedAt)
    // The int flag comes before the optional name so the reader knows whether a string follows.
    if (myReaction == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeString(myReaction.name)
    }
    dest.writeInt(reactionsCount)
    dest.writeString(text)
    user.writeToParcel(dest, flags)
    // Each list is written as its size and then its elements, so List(size) in createFromParcel
    // reads back exactly that many.
    dest.writeInt(reactionsUsers.size)
    reactionsUsers.forEach { it.writeToParcel(dest, flags) }
    dest.writeInt(if (isCanBeDeleted) 1 else 0)
    dest.writeString(parentId)
    dest.writeInt(if (isReply) 1 else 0)
    dest.writeInt(replies.size)
    replies.forEach { it.writeToParcel(dest, flags) }
    // repliesToShow is a var that defaults to 2. Writing it keeps any changed value across the
    // parcel round trip.
    dest.writeInt(repliesToShow)
    dest.writeString(repliesCursor)
    dest.writeInt(if (hasMoreRepliesToFetch) 1 else 0)
    dest.writeInt(mentions.size)
    mentions.forEach { it.writeToParcel(dest, flags) }
  }
}

/**
 * If both names are present, they are joined with a space. If only one is present, it is returned
 * alone, so a null firstName with lastName "Lee" gives "Lee". If neither is present, the result is
 * an empty string.
 */
fun CommentEntity.authorFullName(): String {
  return if (user.firstName != null && user.lastName != null) {
    "${user.firstName} ${user.lastName}"
  } else if (user.firstName == null && user.lastName != null) {
    user.lastName
  } else if (user.firstName != null && user.lastName == null) {
    user.firstName
  } else {
    ""
  }
}
