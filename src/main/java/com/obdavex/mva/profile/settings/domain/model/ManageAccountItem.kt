/*
 * Names the account-management actions, each tied to the string resource id of its label.
 */
package com.obdavex.mva.profile.settings.domain.model

import com.obdavex.mva.core.R

enum class ManageAccountItem(val res: Int) {
    DELETE_ACCOUNT(R.string.delete_account),
    DOWNLOAD_DATA(R.string.download_data),
    CORRECT_INFO(R.string.correct_info),
    ;
}
