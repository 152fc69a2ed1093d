/*
 * Converts a GraphQL user fragment into the database UserEntity, copying the identity and name
 * fields, each role with its badge and permissions, and the optional location coordinates.
 */
package com.obdavex.connections.features.members

import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import fragment.UserFragmentGQL

/**
 * Roles keep the fragment's order, and a missing location leaves both lat and long_ null.
 */
fun UserFragmentGQL.mapToUserEntity() = UserEntity(
  id = id,
  auth0Id = auth0UserId,
  firstName = firstName,
  lastName = lastName,
  avatar = avatar,
  roles = roles.map {
    // A badge code is matched to a BadgeCode constant by name through valueOf, so a raw value with
    // no constant of that name throws IllegalArgumentException, while a null badge stays null.
    RoleResponse(
      name = it.name,
      networkId = it.networkId,
      roleId = it.roleId,
      badge = it.badge?.let { badge ->
        RoleResponse.Badge(
          code = RoleResponse.Badge.BadgeCode.valueOf(badge.code.rawValue),
          name = badge.name
        )
      },
      permissions = it.permissions.map { permission ->
        RoleResponse.Permission(
          code = permission.code,
          create = permission.create,
          destroy = permission.destroy,
          edit = permission.edit,
          view = permission.view
        )
      }
    )
  },
  lat = location?.lat,
  long_ = location?.long
)
