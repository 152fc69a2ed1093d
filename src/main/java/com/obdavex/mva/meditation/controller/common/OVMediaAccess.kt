package com.obdavex.mva.meditation.controller.common

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.ResourceType

/**
 * The server sends a full "Resource" to a user entitled to it and a "ResourcePreview" otherwise,
 * the same rule as String.isUnLockedMeditation in core.extensions.
 */
fun OVMedia.hasUnlockedAccess(): Boolean = typename == ResourceType.Resource
