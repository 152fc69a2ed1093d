/*
 * Flow body that first emits cached people, then fetches people remotely and replaces null or
 * empty name and city fields with empty strings. It emits that list and then saves it through the
 * owner.
 */
package unnamed

class PeopleFetchLambda(val owner: PeopleRepositoryImpl) {

    suspend fun collect(collector: FlowCollector3<Any?>) {
        val personDao = (owner.localDataSource as PersonRepository).personDao
        // A null DAO or a null result skips the cached emission, so the collector may receive only
        // the remote list.
        val cachedPeople = personDao?.getAllItems(true)
        if (cachedPeople != null) {
            collector.emit(cachedPeople)
        }

        val peopleData = (owner.remoteDataSource as FriendsApi).getPeopleData()

        val flattenedPeople = peopleData.edges.map { cxnPersonEntity ->
            val person = cxnPersonEntity.node

            if (person.lastName.isNullOrEmpty()) {
                person.lastName = ""
            }

            if (person.firstName.isNullOrEmpty()) {
                person.firstName = ""
            }

            person.currentCity?.let { city ->
                if (city.adminDivisionName.isNullOrEmpty()) {
                    city.adminDivisionName = ""
                }
                if (city.name.isNullOrEmpty()) {
                    city.name = ""
                }
                if (city.countryName.isNullOrEmpty()) {
                    city.countryName = ""
                }
            }

            person
        }

        // The list is emitted before replacePeople, so collectors already have the remote list if
        // saving it afterwards throws.
        collector.emit(flattenedPeople)

        owner.replacePeople(flattenedPeople)
    }
}
