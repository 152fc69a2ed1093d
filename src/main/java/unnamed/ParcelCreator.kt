package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel

/**
 * Creator picked by index; 23 reads a NetworkTopicModel in the order its writeToParcel writes it.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val typeIndex: Int) : Parcelable.Creator<T> {

  override fun createFromParcel(parcel: Parcel): T = when (typeIndex) {
    23 -> NetworkTopicModel(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
      parcel.readInt(),
      TopicType.valueOf(parcel.readString()!!),
      parcel.readString()
    ) as T
    else -> throw IllegalArgumentException("Unknown type index $typeIndex")
  }

  override fun newArray(size: Int): Array<T> = when (typeIndex) {
    23 -> arrayOfNulls<NetworkTopicModel>(size) as Array<T>
    else -> throw IllegalArgumentException("Unknown type index $typeIndex")
  }
}
