/*
 * Defines the fixed filter groups for an author list: sort order, categories and content kinds.
 * Each group is a singleton that carries its options, an analytics key, string and icon resources,
 * and whether more than one option may be picked. Each option is an IType that exposes an
 * analytics value, a name resource and a display name, which defaults to the name. The companion's
 * defaults map gives the starting selection for each group.
 */
package com.obdavex.mva.authors.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdavex.mva.core.R

/**
 * types keeps the options in the order listed; multiSelectable is false only for Sort, so sort
 * options are meant to be chosen one at a time.
 */
sealed class AuthorFilter(
  val types: List<IType>,
  val analyticsName: String,
  @StringRes val name: Int,
  @DrawableRes val leading: Int,
  val multiSelectable: Boolean
) {
  object Sort : AuthorFilter(
    types = listOf(
      Type.Featured,
      Type.Latest,
      Type.NameAZ,
      Type.NameZA
    ),
    analyticsName = "sort",
    name = R.string.sort,
    leading = R.drawable.ic_sort,
    multiSelectable = false
  ) {
    sealed class Type(
      override val analyticsValue: String,
      @StringRes private val longName: Int,
      @StringRes private val shortName: Int?
    ) : IType() {
      /**
       * name always resolves to the long form, while displayName may pick the short one. For
       * example, Latest names R.string.latest_addition but displays R.string.latest.
       */
      override val name: Int get() = longName

      // Falls back to the long name when no short form exists
      override val displayName: Int get() = shortName ?: longName

      object Featured : Type(
        "featured",
        R.string.featured,
        null
      )

      object Latest : Type(
        "latest_addition",
        R.string.latest_addition,
        R.string.latest
      )

      object NameAZ : Type(
        "author_name_sort_asc",
        R.string.author_name_a_z,
        R.string.a_z
      )

      object NameZA : Type(
        "author_name_sort_desc",
        R.string.author_name_z_a,
        R.string.z_a
      )
    }
  }

  object Category : AuthorFilter(
    types = listOf(
      Type.Mind,
      Type.Body,
      Type.Soul,
      Type.Career,
      Type.Entrepreneurship,
      Type.Relationships
    ),
    analyticsName = "categories",
    name = R.string.categories,
    leading = R.drawable.ic_mountain,
    multiSelectable = true
  ) {
    /**
     * Each category carries a numeric id alongside its analytics string. The ids do not follow
     * list order (Body 31, Mind 32), so ordering comes from Category.types.
     */
    sealed class Type(
      val id: Int,
      override val name: Int,
      private val type: String,
      override val analyticsValue: String
    ) : IType() {
      object Mind : Type(
        32,
        name = R.string.growth_category_mind,
        type = "mind",
        analyticsValue = "mind"
      )

      object Body : Type(
        31,
        name = R.string.growth_category_body,
        type = "body",
        analyticsValue = "body"
      )

      object Soul : Type(
        34,
        name = R.string.growth_category_soul,
        type = "soul",
        analyticsValue = "soul"
      )

      object Career : Type(
        36,
        name = R.string.growth_category_career_growth,
        type = "career",
        analyticsValue = "career"
      )

      object Entrepreneurship : Type(
        43,
        name = R.string.growth_category_entrepreneurship,
        type = "entrepreneurship",
        analyticsValue = "entrepreneurship"
      )

      object Relationships : Type(
        35,
        name = R.string.growth_category_relationship,
        type = "relationships",
        analyticsValue = "relationships"
      )
    }
  }

  object Content : AuthorFilter(
    types = listOf(
      Type.Programs,
      Type.Meditations,
      Type.Certifications,
      Type.Mastery
    ),
    analyticsName = "content",
    name = R.string.content,
    leading = R.drawable.ic_drama,
    multiSelectable = true
  ) {
    /**
     * Content options have no short form, so displayName falls back to name through IType's
     * default getter.
     */
    sealed class Type(
      override val name: Int,
      override val analyticsValue: String
    ) : IType() {
      object Programs : Type(
        R.string.internal_app_browse_program,
        analyticsValue = "programs"
      )

      object Meditations : Type(
        R.string.meditations,
        analyticsValue = "meditations"
      )

      object Certifications : Type(
        R.string.certifications,
        analyticsValue = "certifications"
      )

      object Mastery : Type(
        R.string.mastery_programs,
        analyticsValue = "mastery"
      )
    }
  }

  /**
   * Being sealed, its only subclasses are the three nested Type hierarchies above, so a when over
   * IType can be exhaustive.
   */
  sealed class IType {
    abstract val analyticsValue: String
    abstract val name: Int
    open val displayName: Int get() = name
  }

  companion object {
    /**
     * Keys are the three singleton objects, compared by identity. Sort starts on Featured, while
     * empty sets mean no category or content option is selected initially.
     */
    val defaults: Map<AuthorFilter, Set<IType>> = mapOf(
      Sort to setOf(Sort.Type.Featured),
      Category to emptySet(),
      Content to emptySet()
    )
  }
}
