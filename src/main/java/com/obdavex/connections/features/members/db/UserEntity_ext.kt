/*
 * Extension helpers that build a display name for user entities, GraphQL user fragments and
 * mention entities, and that find a user's role in one network; the three fullName versions share
 * the same branch logic.
 */
package com.obdavex.connections.features.members.db

import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import fragment.UserFragmentGQL

/**
 * With both names, for example "Ann" and "Lee", the result is "Ann Lee", joined by one space.
 */
fun UserEntity.fullName(): String = when {
  firstName != null && lastName != null -> "$firstName $lastName"
  // Only one name is present, so that name is returned alone, with no stray space.
  firstName != null && lastName == null -> firstName.toString()
  firstName == null && lastName != null -> lastName.toString()
  else -> firstName.toString()
}

// A null network id never matches any role.
fun UserEntity.roleInNetwork(networkId: String?): RoleResponse? =
  if (networkId == null) null else roles.firstOrNull { it.networkId == networkId }

/**
 * The same branches as the UserEntity version, applied to the fragment's own name fields.
 */
fun UserFragmentGQL.fullName(): String = when {
  firstName != null && lastName != null -> "$firstName $lastName"
  firstName != null && lastName == null -> firstName.toString()
  firstName == null && lastName != null -> lastName.toString()
  else -> firstName.toString()
}

/**
 * The same branches again, for mention entities, so mentions show names formatted like profiles.
 */
fun UserMentionEntity.fullName(): String = when {
  firstName != null && lastName != null -> "$firstName $lastName"
  firstName != null && lastName == null -> firstName.toString()
  firstName == null && lastName != null -> lastName.toString()
  else -> firstName.toString()
}
