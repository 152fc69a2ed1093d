/*
 * Converts a ProfileNode into a PersonSearchResultEntity whose subtitle combines profession and a
 * city and country location.
 */
package unnamed

import com.obdavex.mva.core.extensions.nullOrEmpty
import com.obdavex.mva.database.entities.person.PersonEntity

fun ProfileNode.toSearchResultEntity(): PersonEntity.PersonSearchResultEntity {
    val city = currentCity?.name.nullOrEmpty()
    val country = currentCity?.countryName.nullOrEmpty()
    val profession = profession.nullOrEmpty()

    // Joins only non-empty parts: "Oslo" with "Norway" gives "Oslo, Norway", and "Oslo" alone
    // gives "Oslo".
    val location = when {
        city.isNotEmpty() && country.isNotEmpty() -> "$city, $country"
        city.isNotEmpty() -> city
        country.isNotEmpty() -> country
        else -> ""
    }

    val locationWithProfession = when {
        // For example, "Engineer" with "Oslo, Norway" gives "Engineer . Oslo, Norway".
        profession.isNotEmpty() && location.isNotEmpty() -> "$profession . $location"
        location.isNotEmpty() -> location
        profession.isNotEmpty() -> profession
        else -> ""
    }

    return PersonEntity.PersonSearchResultEntity(
        auth0UserId = auth0UserId,
        uid = id,
        avatar = avatar,
        fullName = firstName + " " + lastName.nullOrEmpty(),
        subtitle = locationWithProfession,
        primaryStatus = primaryStatus
    )
}
