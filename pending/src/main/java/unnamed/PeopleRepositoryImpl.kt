/*
 * Keeps local people data in step: each list is replaced by clearing its local table and then
 * adding the new items, and local search results are cleared when the remote empty count is zero.
 */
package unnamed

public class PeopleRepositoryImpl(
    private val remoteDataSource: FriendsSource,
    private val localDataSource: FriendsFollowerRepository,
    private val friendsRemoteMediator: FriendsRemoteMediator,
    private val friendsRequestRemoteMediator: FriendsRequestRemoteMediator,
    private val peopleMapper: StreamMediaHelper,
) : ChatRepository3 {

    suspend fun replacePeople(people: List<User>) {
        // If the dao is null, both the clear and the add are skipped.
        localDataSource.personDao?.clear()
        localDataSource.personDao?.addListItems(people)
    }

    suspend fun replaceIntroductionCards(items: List<IntroductionCard>) {
        localDataSource.introductionCardDao?.clear()
        localDataSource.introductionCardDao?.addListItems(items)
    }

    suspend fun clearEmptySearchResults(query: String): Int {
        val emptySearchResults = remoteDataSource.fetchEmptySearchCount(query)
        // The count from the remote source is returned whether or not the clear ran.
        if (emptySearchResults == 0) {
            localDataSource.personSearchResultDao?.clear()
        }
        return emptySearchResults
    }
}
