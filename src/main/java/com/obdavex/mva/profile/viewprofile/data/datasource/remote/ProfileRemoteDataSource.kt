package com.obdavex.mva.profile.viewprofile.data.datasource.remote

interface ProfileRemoteDataSource {
    /**
     * Counterpart of addDeviceToken: returns true when the device token is removed successfully.
     */
    suspend fun removeDeviceToken(deviceToken: String): Boolean

    /**
     * Method to add the device token. returns `true` if the device token is added successfully
     * @param deviceToken device token to be added
     * @return [Boolean] `true` if the device token is added successfully
     */
    suspend fun addDeviceToken(deviceToken: String): Boolean
}
