/*
 * Converts network author responses into database entities. A page of authors becomes one metadata
 * record plus ordered AuthorEntity rows, and the record and every row carry the same sort and
 * filter values the page was loaded under. Meditation and program fragments are mapped one at a
 * time, and the caller supplies their position, author hash, tab and sort.
 */
package com.obdavex.mva.authors.data.mapper

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType
import com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity
import unnamed.AuthorCategories
import unnamed.AuthorFields
import unnamed.AuthorMeditationFragment
import unnamed.AuthorQuestFragment
import unnamed.AuthorSortOrder
import unnamed.Authors

/**
 * Positions start one past page and follow edge order: with page 20, the first edge gets 21 and
 * the third gets 23.
 */
fun Authors.toAuthorsResult(
  page: Int,
    fSort: AuthorEntity.FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>
): Pair<AuthorResultsMetadataEntity, List<AuthorEntity>> {
  val nextPage = page + 1
  // A null edge, node or field set is skipped but still advances the index, so positions can have
  // gaps. A null edges list gives an empty list.
  val entities = edges?.mapIndexedNotNull { index, edge ->
    edge?.node?.authorFields?.toAuthorEntity(nextPage + index, fSort, fContentTypes, fCategoryIds)
  }.orEmpty()

  val metadata = AuthorResultsMetadataEntity(
    totalCount = totalCount,
    filterSort = fSort,
    categoryIds = fCategoryIds,
    contentTypes = fContentTypes,
  )
  return metadata to entities
}

/**
 * Any order other than the three named ones falls back to FEATURED.
 */
fun AuthorSortOrder.toFilterSort(): AuthorEntity.FilterSort = when (this) {
  AuthorSortOrder.NAME -> AuthorEntity.FilterSort.NAME_A_Z
  AuthorSortOrder.NAME_DESC -> AuthorEntity.FilterSort.NAME_Z_A
  AuthorSortOrder.LATEST_ADDED -> AuthorEntity.FilterSort.LATEST
  else -> AuthorEntity.FilterSort.FEATURED
}

private fun AuthorFields.toAuthorEntity(
  position: Int, sort: AuthorEntity.FilterSort,
  contentTypes: List<String>,
  categoryIds: List<String>
): AuthorEntity {
  // The id must be a numeric string, because toLong throws otherwise. Missing text fields become
  // empty strings, while the avatar URL stays null.
  return AuthorEntity(
    id = id.toLong(),
    position = position,
    hash = hash,
    title = title.orEmpty(),
    filterSort = sort,
    role = role?.value.orEmpty(),
    bio = bio.orEmpty(),
    gender = gender?.value.orEmpty(),
    avatarUrl = avatar?.url,
    // Only categories whose numeric id is in the supported list are kept
    customAttributes = categories
      ?.filter { it?.id?.toIntOrNull() in AuthorCategories.ids }
      ?.mapNotNull { it?.let { AuthorEntity.Category(categoryId = it.id.toInt(), name = it.name) } }
      ?: emptyList(),
    contentTypes = contentTypes,
    categoryIds = categoryIds,
  )
}

/**
 * Whether it is a sound meditation is decided from the full resource subtype when present, and
 * otherwise from the preview subtype.
 */
fun AuthorMeditationFragment.toMeditationEntity(
  position: Int,
  authorHash: String,
  contentType: AuthorContentEntityTab,
  sort: AuthorMeditationEntity.Sort,
): AuthorMeditationEntity = AuthorMeditationEntity(
  id = id.toLong(),
  position = position,
  sort = sort,
  hash = authorHash,
  name = title,
  avgRating = averageRating?.toFloat(),
  contentType = contentType,
  authorId = author.id,
  type = __typename,
  isSoundMeditation = isSoundMeditation(onResource?.subtype ?: onResourcePreview?.subtype),
  cover = coverAsset?.url,
  duration = totalDuration
)

fun AuthorQuestFragment.toProgramEntity(
  position: Int,
  authorHash: String,
  locale: String,
  contentType: AuthorContentEntityTab,
  assetType: AuthorProgramEntityType,
  sort: AuthorProgramEntity.Sort
): AuthorProgramEntity {
  // Weekly programs report progress in weeks and all others in sessions. The first value is the
  // current position and the second the maximum.
  val currentSession = if (type == "weekly") {
    userProgress.currentWeekPosition to userProgress.maxWeekPosition
  } else {
    userProgress.currentSessionPosition to userProgress.maxSessionPosition
  }
  // Arguments are positional and must follow the constructor order. autoEnrolled counts only when
  // explicitly true, and the language flag is set when the program language differs from the
  // requested locale.
  return AuthorProgramEntity(
    position,
    id,
    sort,
    name,
    currentSession.first.toInt(),
    authorHash,
    language,
    type,
    userProgress.currentItem?.id,
    settings?.autoEnrolled == true,
    language != locale,
    userProgress.progressValue?.toString(),
    currentSession.second.toInt(),
    coverAsset.url,
    authors.mapNotNull { it?.name },
    enrollmentsCount,
    owned,
    userProgress.isStripeSubscription,
    contentType,
    assetType
  )
}
