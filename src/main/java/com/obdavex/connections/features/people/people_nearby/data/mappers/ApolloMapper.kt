/*
 * Converts query result nodes into the app's database entity types, with one near-identical mapper
 * per query because each query has its own result classes even when the fields match. Container
 * mappers call list mappers, list mappers walk edges to nodes, and node mappers call the city and
 * language mappers. The list mappers force-unwrap the list, each edge and each node, so a null at
 * any level throws a NullPointerException instead of being skipped. The city and language mappers
 * tolerate a null input. Every function is a pure extension with no shared state, so call order
 * does not matter.
 */
package com.obdavex.connections.features.people.people_nearby.data.mappers

import com.obdavex.mva.database.entities.introduction.IntroductionEntity.CardsContainer
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.City
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.RecommendationContainer
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.RecommendedUsers
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.SpokenLanguage
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity
import com.obdavex.mva.database.entities.person.PersonEntity.PeopleData
import com.obdavex.mva.database.entities.person.PersonEntity.PersonContainer
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import friends.CarouselPrimaryFriendRequestsQuery
import friends.PaginatedIncomingFriendsListQuery
import friends_list.PaginatedFriendsListQuery
import introduction.IntroductionRecommendationsQuery
import nearby.CarouselPeopleNearbyQuery
import nearby.PeopleNearbyPaginatedQuery
import view_profile.BlockedUsersQuery

/**
 * A null receiver still produces a City whose fields are all null, so in practice this never
 * returns null.
 */
fun CarouselPrimaryFriendRequestsQuery.CurrentCity?.getCarouselCity(): City? =
  City(name = this?.name, countryName = this?.countryName, adminDivisionName = this?.adminDivisionName)

// A missing language list maps to an empty list, not to null.
fun List<CarouselPrimaryFriendRequestsQuery.SpokenLanguage>?.getCarouselLanguage(): List<SpokenLanguage>? =
  this?.map { carouselSpokenLanguage -> SpokenLanguage(languageName = carouselSpokenLanguage.displayName) } ?: emptyList()

/**
 * A null lastName becomes an empty string. The city goes through mapToCityEntity, so a missing
 * city becomes an all-null City rather than null.
 */
fun IntroductionRecommendationsQuery.Node.getIntroCard() =
  IntroductionCard(
    auth0UserId = auth0UserId,
    avatar = avatar,
    firstName = firstName,
    lastName = lastName ?: "",
    id = id,
    primaryStatus = primaryStatus,
    profession = profession,
    spokenLanguages = spokenLanguages.mapToEntity(),
    currentCity = currentCity.mapToCityEntity()
  )

/**
 * The result is a new list in edge order. Any null list, edge or node aborts the whole mapping.
 */
fun List<IntroductionRecommendationsQuery.Edge?>?.getListOfCardContainers(): List<CardsContainer> =
  this!!.map { edge ->
    val introCard = edge!!.node!!.getIntroCard()
    CardsContainer(
      node = introCard
    )
  }.toList()

/**
 * Unlike the carousel and friends-list variants, lastName passes through as is and no languages or
 * city are set.
 */
fun PaginatedIncomingFriendsListQuery.Node.getPersonCxFromIncomingRequest() =
  CxnPersonEntity(
    auth0UserId = auth0UserId,
    avatar = avatar,
    firstName = firstName,
    lastName = lastName,
    id = id,
    primaryStatus = primaryStatus,
    profession = profession
  )

/**
 * A missing language list yields an empty list, and a missing city yields an all-null City.
 */
fun CarouselPrimaryFriendRequestsQuery.Node.getPersonCxnFromCarousel() =
  CxnPersonEntity(
    auth0UserId = auth0UserId,
    avatar = avatar,
    firstName = firstName,
    lastName = lastName,
    id = id,
    primaryStatus = primaryStatus,
    profession = profession,
    spokenLanguages = spokenLanguages.getCarouselLanguage(),
    currentCity = currentCity.getCarouselCity()
  )

/**
 * Like getCarouselCity, a null receiver yields a City with all-null fields rather than null.
 */
fun IntroductionRecommendationsQuery.CurrentCity?.mapToCityEntity(): City? =
  City(name = this?.name, countryName = this?.countryName, adminDivisionName = this?.adminDivisionName)

/**
 * A null model or version becomes an empty string. The version is read here and handed down to
 * RecommendedUsers.
 */
fun IntroductionRecommendationsQuery.IntroductionRecommendations.mapToContainer(): RecommendationContainer {
  return RecommendationContainer(
    model = this.model ?: "",
    recommendedUsers = this.recommendedUsers.mapToEntity(this.version ?: "")
  )
}

/**
 * The whole result is null whenever count is null, and in that case edges are not mapped, even if
 * they are present. With a non-null count, a null edges list throws inside mapToPersonContainer.
 */
fun CarouselPrimaryFriendRequestsQuery.PrimaryRequests.mapToEntity(): PeopleData? =
  count?.toInt()?.let { totalCount ->
    PeopleData(
      edges = edges.mapToPersonContainer(),
      count = totalCount
    )
  }

/**
 * Force-unwraps the list, each edge and each node, so any null throws instead of being dropped.
 */
fun List<PaginatedIncomingFriendsListQuery.Edge?>?.mapToListOfCxnPerson(): List<CxnPersonEntity> {
  return this!!.map {
    it!!.node!!.getPersonCxFromIncomingRequest()
  }
}

/**
 * Only lastName gets a default, an empty string. Every other field is copied unchanged.
 */
fun PaginatedFriendsListQuery.Node.mapToPerson() =
  CxnPersonEntity(
    id = id,
    auth0UserId = auth0UserId,
    firstName = firstName,
    lastName = lastName ?: "",
    avatar = avatar,
    primaryStatus = primaryStatus,
    profession = profession
  )

/**
 * Each edge becomes one PersonContainer in the same order, and any null edge or node throws.
 */
fun List<CarouselPrimaryFriendRequestsQuery.Edge?>?.mapToPersonContainer(): List<PersonContainer> =
  this!!.map {
    PersonContainer(
      node = it!!.node!!.getPersonCxnFromCarousel()
    )
  }

/**
 * profession is always set to null because this node's fields are not read for it.
 */
fun BlockedUsersQuery.Node.toBlockedUser(): BlockedUser {
  return BlockedUser(
    id = this.id,
    auth0UserId = this.auth0UserId,
    firstName = this.firstName,
    lastName = this.lastName ?: "",
    avatar = this.avatar,
    profession = null
  )
}

fun PeopleNearbyPaginatedQuery.CurrentCity.toCurrentCity(): City {
  return City(
    name = this.name,
    countryName = this.countryName,
    adminDivisionName = this.adminDivisionName
  )
}

/**
 * A missing currentCity stays null here, unlike the introduction and carousel mappers, which build
 * an all-null City.
 */
fun CarouselPeopleNearbyQuery.Node.toNearbyCard(): NearbyCard {
  return NearbyCard(
    auth0UserId = this.auth0UserId,
    avatar = this.avatar,
    firstName = this.firstName,
    lastName = this.lastName,
    id = this.id,
    primaryStatus = this.primaryStatus,
    profession = this.profession,
    currentCity = this.currentCity?.toCurrentCity()
  )
}

/**
 * Copies the cursor and the next-page flag unchanged. The other toPageInfo overloads do the same
 * for their own query types.
 */
fun PaginatedFriendsListQuery.PageInfo.toPageInfo() =
  PageInfo(
    endCursor = this.endCursor,
    hasNextPage = this.hasNextPage
  )

fun PaginatedIncomingFriendsListQuery.PageInfo.toPageInfo() =
  PageInfo(
    endCursor = this.endCursor,
    hasNextPage = this.hasNextPage
  )

// A missing language list maps to an empty list, not to null.
fun List<IntroductionRecommendationsQuery.SpokenLanguage>?.mapToEntity(): List<SpokenLanguage>? =
  this?.map {
    SpokenLanguage(languageName = it.displayName)
  } ?: emptyList()

/**
 * The version comes from the caller (mapToContainer) rather than from this object.
 */
fun IntroductionRecommendationsQuery.RecommendedUsers.mapToEntity(version: String): RecommendedUsers {
  return RecommendedUsers(
    edges = this.edges.getListOfCardContainers(),
    version = version
  )
}

fun BlockedUsersQuery.PageInfo.toPageInfo(): PageInfo {
  return PageInfo(
    endCursor = this.endCursor,
    hasNextPage = this.hasNextPage
  )
}

fun PeopleNearbyPaginatedQuery.Node.toNearbyCard(): NearbyCard {
  return NearbyCard(
    auth0UserId = this.auth0UserId,
    avatar = this.avatar,
    firstName = this.firstName,
    lastName = this.lastName,
    id = this.id,
    primaryStatus = this.primaryStatus,
    profession = this.profession,
    currentCity = this.currentCity?.toCurrentCity()
  )
}

fun CarouselPeopleNearbyQuery.CurrentCity.toCurrentCity(): City {
  return City(
    name = this.name,
    countryName = this.countryName,
    adminDivisionName = this.adminDivisionName
  )
}

fun PeopleNearbyPaginatedQuery.PageInfo.toPageInfo(): PageInfo {
  return PageInfo(
    endCursor = this.endCursor,
    hasNextPage = this.hasNextPage
  )
}
