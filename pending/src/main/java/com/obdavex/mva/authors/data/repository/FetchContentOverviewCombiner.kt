/*
 * Builds an author's content overview in one call. The metadata counts become a map holding only
 * categories whose count is above zero. The four entity lists become display models keyed by
 * category.
 */
package com.obdavex.mva.authors.data.repository

import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity.Type
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import unnamed.AuthorCategory
import unnamed.filterContent
import unnamed.readOnlyMapOf
import unnamed.toAuthorMeditation
import unnamed.toAuthorProgramList
import unnamed.toReadOnlyMap

/**
 * Combines the author's metadata and content lists into a pair of
 * (positive item counts per category, content per category).
 */
internal class FetchContentOverviewCombiner {
  /**
   * The second map of the result always holds all four categories, even those absent from the
   * first map, so a category can have an empty list and no count.
   */
  suspend operator fun invoke(
    entity: AuthorDetailsMetadataEntity?,
    meditations: List<AuthorMeditationEntity>,
    programs: List<AuthorProgramEntity>,
    masteries: List<AuthorProgramEntity>,
    certifications: List<AuthorProgramEntity>
  ) = Pair(
      entity?.counts.let {
        // Only categories returned by filterContent are considered, and any outside the four
        // branches is paired with null. mapNotNull then drops null and non-positive counts: counts
        // of PROGRAMS=3 and MEDITATIONS=0 give just PROGRAMS to 3.
        filterContent(AuthorCategory.entries).associate { category ->
          when (category) {
            AuthorCategory.PROGRAMS -> category to it?.get(Type.PROGRAMS)
            AuthorCategory.MASTERIES -> category to it?.get(Type.MASTERIES)
            AuthorCategory.MEDITATIONS -> category to it?.get(Type.MEDITATIONS)
            AuthorCategory.CERTIFICATIONS -> category to it?.get(Type.CERTIFICATIONS)
            else -> category to null
          }
        }.mapNotNull { entry -> if (entry.value != null && entry.value!! > 0) entry.key to entry.value!! else null }
            .toMap()
            .toReadOnlyMap()
      },
      readOnlyMapOf(
          AuthorCategory.PROGRAMS to programs.toAuthorProgramList(),
          AuthorCategory.MASTERIES to masteries.toAuthorProgramList(),
          AuthorCategory.MEDITATIONS to meditations.map { it.toAuthorMeditation() },
          AuthorCategory.CERTIFICATIONS to certifications.toAuthorProgramList()
      )
  )
}
