/*
 * Pairs a nullable value with its ProfileFieldType. createProfileField wraps any receiver,
 * including null.
 */
package com.obdavex.mva.profile.editprofile.domain.model

import com.obdavex.profile.model.ProfileFieldType

data class ProfileField<T>(val value: T?, val type: ProfileFieldType)

fun <T> T.createProfileField(type: ProfileFieldType) = ProfileField(this, type)
