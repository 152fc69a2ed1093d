/*
 * Saves the persons through the repository, then adds the triple's first list through its DAO when
 * that DAO exists.
 */
package unnamed

suspend fun FriendsRequestRemoteMediator.savePersonList(
  list: List<String>,
  triple: Triple<List<Any?>, Any?, Any?>,
) {
  val repository = this@savePersonList.remoteKeysHolder as PersonRepository
  repository.savePersons(list)
  repository.personDao?.addListItems(triple.first)
}
