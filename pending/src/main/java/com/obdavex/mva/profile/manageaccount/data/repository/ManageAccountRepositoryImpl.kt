/*
 * Implements ManageAccountRepository by handing every call to ManageAccountRemoteDataSource. The
 * three record calls pass the data source's reply through GdprRecordMapper.map to get a
 * Result<GDPRRecordModel>. The deletion call returns the data source's Result<Void> as it is,
 * unmapped.
 */
package com.obdavex.mva.profile.manageaccount.data.repository

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.manageaccount.data.datasource.ManageAccountRemoteDataSource
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountRequestModel
import com.obdavex.mva.profile.manageaccount.domain.model.GDPRRecordModel
import mapper.GdprRecordMapper

public class ManageAccountRepositoryImpl(
  private val remoteDataSource: ManageAccountRemoteDataSource
) : ManageAccountRepository {

  public override suspend fun updateDataDownloadRecordStatus(
    status: GDPRRecordModel.Status?,
    id: String?
  ): Result<GDPRRecordModel> {
    return GdprRecordMapper.map(remoteDataSource.updateRecordStatus(status, id))
  }

  public override suspend fun getGdprRecordByEmail(
    email: String?,
    token: String?
  ): Result<GDPRRecordModel> {
    // Gets its record from the data source's deleteAccount, given email and token, then maps that
    // reply like the other record calls.
    return GdprRecordMapper.map(remoteDataSource.deleteAccount(email, token))
  }

  public override suspend fun createGdprRecord(
    details: MVUserProfileDetails?,
    email: String?,
    name: String?
  ): Result<GDPRRecordModel> {
    // Null details cannot reach updateProfileDetails: the check runs first, and the !! on the next
    // line also throws if null gets there.
    throwExceptionIfNull(details, "User profile cannot be null")
    return GdprRecordMapper.map(remoteDataSource.updateProfileDetails(details!!, email, name))
  }

  public override suspend fun deleteAccount(model: DeleteAccountRequestModel?): Result<Void> {
    return remoteDataSource.requestAccountDeletion(model)
  }
}
