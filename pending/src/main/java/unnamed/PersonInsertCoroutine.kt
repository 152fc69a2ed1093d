/*
 * Saves people through the owner's PersonRepository, then adds pair.first through its PersonDao;
 * the second step is skipped when the DAO is null.
 */
package unnamed

import com.obdavex.mva.database.entities.person.PersonDao

suspend fun insertPeople(
    owner: PeopleSyncRepository,
    people: List<Person>,
    pair: Pair<List<PersonEntity>, List<CountryEntity>>
) {
    (owner.localDataSource as PersonRepository).savePeople(people)
    val listItems = pair.first
    val personDao: PersonDao? = (owner.localDataSource as PersonRepository).personDao
    personDao?.addListItems(listItems)
}
