/*
 * Fetches people through the remote data source behind the repository, which must be a
 * PeopleRepositoryImpl or the cast throws, and maps each result node to a search result entity
 * with a full name and a profession-and-location line; a null node yields a null entry.
 */
package unnamed

import com.obdavex.mva.core.extensions.nullOrEmpty
import com.obdavex.mva.database.entities.person.PersonEntity

class PersonSearchUseCase(private val repository: ChatRepository) {

  suspend fun searchPersons(): List<PersonEntity.PersonSearchResultEntity?> {
    val response = (repository as PeopleRepositoryImpl).remoteDataSource.searchPeople(5)
    return response.map {
      val node = it.node
      node?.run {
        val city = currentCity?.name.nullOrEmpty()
        val country = currentCity?.countryName.nullOrEmpty()
        val profession = node.profession.nullOrEmpty()
        val location = if (city.isNotEmpty() && country.isNotEmpty()) {
          "$city, $country"
        } else if (city.isNotEmpty()) {
          city
        } else if (country.isNotEmpty()) {
          country
        } else {
          ""
        }

        // Example: profession "Chef", city "Lima", country "Peru" gives "Chef . Lima, Peru"; with
        // no profession it is just "Lima, Peru".
        val locationProfession = if (location.isNotEmpty() && profession.isNotEmpty()) {
          "$profession . $location"
        } else if (location.isNotEmpty()) {
          location
        } else if (profession.isNotEmpty()) {
          profession
        } else {
          ""
        }


        PersonEntity.PersonSearchResultEntity(
          auth0UserId,
          id,
          avatar,
          "$firstName ${lastName.nullOrEmpty()}",
          locationProfession,
          primaryStatus,
        )
      }
    }
  }
}
