/*
 * Declares suspend calls for GDPR records and account deletion, all on paths under
 * AIRTABLE_BASE_ID/App. They update one record by id, list records with a filter and a sort,
 * create a list of records, and request deletion.
 */
package com.obdavex.mva.profile.manageaccount.data.api

import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountModel
import com.obdavex.mva.profile.manageaccount.domain.model.DeleteAccountRequestModel
import lA.O_2
import pA.a_2
import pA.f
import pA.n_2
import pA.o_2
import pA.s_2
import pA.t_2

interface ManageAccountAPI {

  /**
   * The id fills the {id} path segment, and the body carries only a Status value. This result is
   * nullable, like the list and create calls, while requestAccountDeletion's result is not.
   */
  @n_2("AIRTABLE_BASE_ID/App/{id}")
  suspend fun updateGdprRecord(
    @s_2("id") requestId: String,
    @a_2 body: GDPRAPIModel.UpdateRecord
  ): O_2<GDPRAPIModel.GDPRAPIRecord>?

  @f("AIRTABLE_BASE_ID/App")
  suspend fun getGdprRecords(
    @t_2("filterByFormula") formula: String?,
    @t_2("sort[0][field]") sortField: String,
    @t_2("sort[0][direction]") sortDirection: String
  ): O_2<GDPRAPIModel>?

  @o_2("AIRTABLE_BASE_ID/App")
  suspend fun createGdprRecords(@a_2 records: GDPRAPIModel): O_2<GDPRAPIModel>?

  @o_2("AIRTABLE_BASE_ID/App")
  suspend fun requestAccountDeletion(@a_2 request: DeleteAccountRequestModel): O_2<DeleteAccountModel>
}
