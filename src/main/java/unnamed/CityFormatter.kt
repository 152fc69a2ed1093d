/*
 * Formats a nullable city as its trimmed, non-empty name and country joined by ", "; a null city
 * gives an empty string.
 */
package unnamed

import com.obdavex.mva.database.entities.introduction.IntroductionEntity

fun IntroductionEntity.City?.formatLocation(): String =
    listOfNotNull(this?.name, this?.countryName)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString(", ")
