/*
 * Wraps the deletion fields under one fields key for a request body.
 */
package com.obdavex.mva.profile.settings.data.api

data class DeleteAccountRequestModel(val fields: DeleteAccountFieldModel)
