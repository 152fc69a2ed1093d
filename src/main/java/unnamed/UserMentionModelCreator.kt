/*
 * Rebuilds UserMentionModel instances from a Parcel and allocates arrays of them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel

class UserMentionModelCreator : Parcelable.Creator<UserMentionModel> {
  override fun createFromParcel(parcel: Parcel): UserMentionModel {
    // Two strings are read in sequence and passed in that order, and a null read throws a
    // NullPointerException.
    return UserMentionModel(parcel.readString()!!, parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<UserMentionModel?> {
    return arrayOfNulls(size)
  }
}
