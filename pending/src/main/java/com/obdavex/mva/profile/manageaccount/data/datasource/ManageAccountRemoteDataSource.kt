/*
 * Lists the remote steps for managing an account: setting a GDPR record's status, deleting by user
 * id and email, renaming the profile, and requesting deletion.
 */
package com.obdavex.mva.profile.manageaccount.data.datasource

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountRequestModel
import com.obdavex.mva.profile.manageaccount.domain.model.GDPRRecordModel
import Kn.d

interface ManageAccountRemoteDataSource {
  suspend fun updateRecordStatus(status: GDPRRecordModel.Status, recordId: String?)
  suspend fun deleteAccount(userId: String, email: String)
  suspend fun updateProfileDetails(
    details: MVUserProfileDetails?,
    firstName: String,
    lastName: String
  )

  /**
   * This is the only member that is not suspend; it returns d<String>.
   */
  fun requestAccountDeletion(request: DeleteAccountRequestModel): d<String>
}
