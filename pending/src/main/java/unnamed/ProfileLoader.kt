package unnamed

import com.obdavex.mva.core.R

// Loads the friends list and collects it into the view model.
suspend fun ProfileViewModel3.collectFriends() {
    // The cast throws ClassCastException unless the use case's repository is a
    // PeopleRepositoryImpl.
    val flow = PagedResult(PeopleFetchLambda(getFriendsListUseCase.repository as PeopleRepositoryImpl, null))
    // collect suspends the caller until the wrapped flow completes or fails.
    OperatorFlow(flow, ClearListOnErrorLambda(this, null), 2).collect(ProfileCollector(this))
}

// Loads the friend requests and collects them into the view model.
suspend fun ProfileViewModel3.collectFriendRequests() {
    val flow = PagedResult(FriendRequestsFetchLambda(getFriendRequestsUseCase.repository as PeopleRepositoryImpl, null))
    flow.collect(ChannelCollector2(this))
}

// Posts the locked card for an incomplete profile.
fun ProfileViewModel3.postIncompleteCards() {
    // postValue can be called from any thread; the posted single-card list replaces whatever list
    // observers last received.
    friendsListLiveData.postValue(
        listOf(
            IntroductionLockedCard("", R.string.locked_card_btn_text, ProfileType.TYPE_INCOMPLETE_PROFILE),
        )
    )
}

// Loads the introduction cards and collects them into the view model.
suspend fun ProfileViewModel3.collectIntroductionCards() {
    val flow = PagedResult(IntroductionCardsFetchLambda(getIntroductionCardsUseCase.repository as PeopleRepositoryImpl, null))
    flow.collect(IntroductionCardsCollector3(this))
}

// Posts the locked card for a non-member profile.
fun ProfileViewModel3.postNonMemberLockedCard() {
    friendsListLiveData.postValue(
        listOf(
            IntroductionLockedCard(
                "https://assets.example/api/v1/assets/705703ed-060c-4433-8ead-dafffa884ec7.jpg",
                R.string.locked_card_non_member,
                ProfileType.TYPE_NON_MEMBER_PROFILE,
            )
        )
    )
}
