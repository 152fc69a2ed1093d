/*
 * Pathway category model, written to a Parcel by hand, that maps known English category names to
 * localized labels and theme colors in Compose. The id is written first, then the name, then the
 * icon URL, and the Creator reads them back in that same order. The composable getters must be
 * read during composition because they use string resources and MaterialTheme.
 */
package com.obdavex.mva.core.models.pathway

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.compose.aquaSet
import com.obdavex.mva.core.compose.greenSet
import com.obdavex.mva.core.compose.orangeSet
import com.obdavex.mva.core.compose.pinkSet
import com.obdavex.mva.core.compose.tealSet
import com.obdavex.mva.core.compose.yellowSet

/**
 * Default id for a Category built without one.
 */
const val DEFAULT_CATEGORY_ID = -1

data class Category(
    val id: Int = DEFAULT_CATEGORY_ID,
    val name: String = "",
    val iconAssetUrl: String = "",
) : Parcelable {
  @get:Composable
  val translatedName: String
    get() = when (name) {
      "Career Growth" -> stringResource(id = AppResources.string.pathway_category_career_growth)
      "Entrepreneurship" -> stringResource(id = AppResources.string.pathway_category_entrepreneurship)
      "Body" -> stringResource(id = AppResources.string.pathway_category_body)
      "Mind" -> stringResource(id = AppResources.string.pathway_category_mind)
      "Soul" -> stringResource(id = AppResources.string.pathway_category_soul)
      "Relationships" -> stringResource(id = AppResources.string.pathway_category_relationship)
      "Career" -> stringResource(id = AppResources.string.pathway_category_career)
      else -> name
    }

  @get:Composable
  val color: Color
    get() = when (name) {
      "Career Growth" -> MaterialTheme.colorScheme.orangeSet
      "Entrepreneurship" -> MaterialTheme.colorScheme.tealSet
      "Body" -> MaterialTheme.colorScheme.greenSet
      "Mind" -> MaterialTheme.colorScheme.aquaSet
      "Soul" -> MaterialTheme.colorScheme.yellowSet
      "Relationships" -> MaterialTheme.colorScheme.pinkSet
      "Career" -> MaterialTheme.colorScheme.orangeSet
      else -> MaterialTheme.colorScheme.greenSet
    }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(name)
    dest.writeString(iconAssetUrl)
  }

  class Creator : Parcelable.Creator<Category> {
    override fun createFromParcel(parcel: Parcel): Category {
      // Reads must match the order used in writeToParcel: an int, then two strings.
      return Category(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Category?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Exposed as a static field so the Android Parcelable framework can find it by name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Category> = Creator()
  }
}
