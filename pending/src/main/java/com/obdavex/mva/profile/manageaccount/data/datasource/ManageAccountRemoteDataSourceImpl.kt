/*
 * Wraps ManageAccountAPI calls for account deletion and GDPR records, passing each response
 * through getBodyOrThrowException and null results through throwExceptionIfNull. Deletion is
 * exposed as a cold flow, while the record operations are suspend calls that build the API's
 * request models and filter formulas.
 */
package com.obdavex.mva.profile.manageaccount.data.datasource

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.manageaccount.data.api.GDPRAPIModel
import com.obdavex.mva.profile.manageaccount.data.api.ManageAccountAPI
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountRequestModel
import com.obdavex.mva.profile.manageaccount.domain.model.GDPRRecordModel
import kotlinx.coroutines.flow.flow

internal class ManageAccountRemoteDataSourceImpl(
    private val api: ManageAccountAPI
) : ManageAccountRemoteDataSource {

  /**
   * Nothing is sent until a collector starts the flow, and each collection sends a new deletion
   * request and emits one body.
   */
  override fun deleteAccount(deleteAccountModel: DeleteAccountRequestModel) = flow {
    emit(getBodyOrThrowException(api.requestAccountDeletion(deleteAccountModel)))
  }

  override suspend fun updateDataDownloadRecordStatus(
    status: GDPRRecordModel.Status,
    id: String
  ) = getBodyOrThrowException(
      api.updateGdprRecord(
        id,
        GDPRAPIModel.UpdateRecord(
          GDPRAPIModel.UpdateRecord.Fields(
            status = when (status) {
              // Any status other than these three maps to null, which goes through
              // throwExceptionIfNull before the update request is built.
              GDPRRecordModel.Status.IN_PROGRESS -> "In progress"
              GDPRRecordModel.Status.COMPLETED -> "Request Completed"
              GDPRRecordModel.Status.CANCELLED -> "Cancelled"
              else -> null
            }.throwExceptionIfNull()
          )
        )
      )
  ).throwExceptionIfNull()

  override suspend fun getGdprRecordByEmail(
    email: String,
    requestType: String
  ): GDPRAPIModel.GDPRAPIRecord {
    // Sorting by Date descending makes firstOrNull pick the newest match. Both values are escaped
    // so a quote cannot end the formula string, for example a"b becomes a\"b. A missing body or an
    // empty list gives null.
    val record = getBodyOrThrowException(
        api.getGdprRecords(
          filterByFormula = "AND({Email} = \"${escapeFormulaValue(email)}\", {Request Type} = \"${escapeFormulaValue(requestType)}\")",
          sort = "Date",
          direction = "desc"
        )
    )?.records?.firstOrNull()
    return record.throwExceptionIfNull()
  }

  override suspend fun createGdprRecord(
    user: MVUserProfileDetails,
    status: String,
    source: String
  ): GDPRAPIModel.GDPRAPIRecord {
    // The new record's status is fixed to "In progress" and its source to "Example Android". The
    // caller's source becomes the request type and its status becomes the message.
    val record = getBodyOrThrowException(
        api.createGdprRecords(
          GDPRAPIModel(
            listOf(
                GDPRAPIModel.GDPRAPIRecord(
                  GDPRAPIModel.GDPRAPIRecord.Fields(
                      fullName = "${user.firstName} ${user.lastName}",
                      status = "In progress",
                      email = user.email ?: "",
                      uid = user.uid,
                      source = "Example Android",
                      requestType = source,
                      message = status
                  )
                )
            )
          )
        )
    )?.records?.lastOrNull()
    return record.throwExceptionIfNull()
  }

  // Escapes a value placed inside a quoted string of the filter formula
  private fun escapeFormulaValue(value: String) =
    value.replace("\\", "\\\\").replace("\"", "\\\"")
}
