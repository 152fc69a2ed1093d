/*
 * Defines the sort options for an author's meditation and program lists, each option with an
 * analytics value and string resource ids for long and short labels. Each sealed object passes its
 * enum's entries to the base constructor, which exposes them as a list of IType. The companion
 * maps each category returned by filterContent to a default option: meditation LATEST for
 * MEDITATIONS, program LATEST for any other.
 */
package com.obdavex.mva.authors.domain.model

import androidx.annotation.StringRes
import com.obdavex.mva.core.R
import kotlin.enums.EnumEntries
import unnamed.AuthorCategory
import unnamed.filterContent

sealed class AuthorDetailsSort(types: EnumEntries<*>) {
  // The entries always belong to an enum implementing IType.
  @Suppress("UNCHECKED_CAST")
  val types: List<IType> = types as List<IType>

  interface IType {
    val analyticsValue: String
    val longName: Int
    val shortName: Int?

    /** Short label, falling back to the long one when there is none. */
    fun shortName(): Int = shortName ?: longName
  }

  object Meditation : AuthorDetailsSort(Type.entries) {
    /**
     * Every entry sets a short label, so shortName() never falls back here.
     */
    enum class Type(
      override val analyticsValue: String,
      @field:StringRes override val longName: Int,
      @field:StringRes override val shortName: Int
    ) : IType {
      LATEST(
        analyticsValue = "latest",
        longName = R.string.latest,
        shortName = R.string.latest
      ),
      POPULARITY(
        analyticsValue = "popularity",
        longName = R.string.popularity,
        shortName = R.string.popularity
      ),
      TITLE_A_Z(
        analyticsValue = "title_sort_asc",
        longName = R.string.title_a_z,
        shortName = R.string.a_z
      ),
      TITLE_Z_A(
        analyticsValue = "title_sort_desc",
        longName = R.string.title_z_a,
        shortName = R.string.z_a
      ),
      DURATION_S(
        analyticsValue = "duration_shortest",
        longName = R.string.duration_shortest_first,
        shortName = R.string.shortest
      ),
      DURATION_L(
        analyticsValue = "duration_longest",
        longName = R.string.duration_longest_first,
        shortName = R.string.longest
      )
    }
  }

  object Program : AuthorDetailsSort(Type.entries) {
    enum class Type(
      override val analyticsValue: String,
      @field:StringRes override val longName: Int,
      @field:StringRes override val shortName: Int? = null
    ) : IType {
      LATEST(
        analyticsValue = "latest",
        longName = R.string.latest
      ),
      HIGHEST_RATED(
        analyticsValue = "highest_rated",
        longName = R.string.highest_rated
      ),
      POPULARITY(
        analyticsValue = "popularity",
        longName = R.string.popularity
      ),
      TITLE_A_Z(
        analyticsValue = "title_sort_asc",
        longName = R.string.title_a_z,
        shortName = R.string.a_z
      )
    }
  }

  companion object {
    /**
     * Built once when the companion is initialised; categories that filterContent drops get no
     * entry, so looking them up returns null.
     */
    val defaults: Map<AuthorCategory, IType> =
      AuthorCategory.entries.filterContent().associateWith {
        when (it) {
          AuthorCategory.MEDITATIONS -> Meditation.Type.LATEST
          else -> Program.Type.LATEST
        }
      }
  }
}
