/*
 * Declares the suspend calls that manage an account's GDPR record and its deletion: three yield
 * Result<GDPRRecordModel> and one yields Result<Void>, so failures travel as Result values, and
 * every parameter is nullable, leaving each implementation to decide what null input means.
 */
package com.obdavex.mva.profile.manageaccount.data.repository

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountRequestModel
import com.obdavex.mva.profile.manageaccount.domain.model.GDPRRecordModel

interface ManageAccountRepository {
  suspend fun updateDataDownloadRecordStatus(
    status: GDPRRecordModel.Status?,
    id: String?
  ): Result<GDPRRecordModel>

  suspend fun getGdprRecordByEmail(email: String?, token: String?): Result<GDPRRecordModel>

  suspend fun createGdprRecord(
    details: MVUserProfileDetails?,
    email: String?,
    name: String?
  ): Result<GDPRRecordModel>

  suspend fun deleteAccount(deleteAccountRequestModel: DeleteAccountRequestModel?): Result<Void>
}
