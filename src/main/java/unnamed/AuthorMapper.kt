/*
 * Converts author-related database entities into domain models and maps the author filter's sort
 * choice to the entity's sort constant. Each function copies fields one to one, except where a
 * field is renamed, converted or derived.
 */
package unnamed

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.data.authors.domain.model.AuthorMeditation
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity

fun AuthorEntity.toAuthor(): Author {
    // The numeric id is turned into a String, and each category keeps only its id and name.
    return Author(
        id = id.toString(),
        name = name,
        avatarUrl = avatarUrl,
        headline = headline,
        description = description,
        portraitUrl = portraitUrl,
        nameLabelUrl = nameLabelUrl,
        categories = categories.map { LabelColorItem(it.id, it.name) },
    )
}

/**
 * The when has no else branch, so a new Sort.Type value fails to compile until it is mapped here.
 */
fun AuthorFilter.Sort.Type.toFilterSort(): AuthorEntity.FilterSort = when (this) {
    AuthorFilter.Sort.Type.Latest -> AuthorEntity.FilterSort.LATEST
    AuthorFilter.Sort.Type.NameAZ -> AuthorEntity.FilterSort.NAME_A_Z
    AuthorFilter.Sort.Type.NameZA -> AuthorEntity.FilterSort.NAME_Z_A
    AuthorFilter.Sort.Type.Featured -> AuthorEntity.FilterSort.FEATURED
}

/**
 * questType becomes type and backfilled becomes backFilled; the other fields keep their names.
 */
fun AuthorProgramEntity.toAuthorProgram() = AuthorProgram(
    name = name,
    pos = pos,
    owned = owned,
    type = questType,
    lessons = lessons,
    authors = authors,
    language = language,
    releaseId = releaseId,
    selfPaced = selfPaced,
    completed = completed,
    enrolledAt = enrolledAt,
    backFilled = backfilled,
    coverAssetUrl = coverAssetUrl,
    completedLessons = completedLessons,
    enrollmentsCount = enrollmentsCount,
    id = id,
)

/**
 * isPremium is the negation of isUnLockedMeditation applied to typename, and totalDuration is
 * widened to a Float.
 */
fun AuthorMeditationEntity.toAuthorMeditation() = AuthorMeditation(
    id = id,
    rating = rating,
    title = title,
    author = author,
    isSound = isSound,
    coverUrl = coverUrl,
    isPremium = !typename.isUnLockedMeditation(),
    duration = totalDuration.toFloat(),
)

/**
 * Returns a mutable java.util.ArrayList in the input's order; an empty input gives an empty list.
 */
fun List<AuthorProgramEntity>.toAuthorProgramList(): java.util.ArrayList<AuthorProgram> {
    val programs = arrayListOf<AuthorProgram>()
    for (program in this) {
        programs.add(program.toAuthorProgram())
    }
    return programs
}
