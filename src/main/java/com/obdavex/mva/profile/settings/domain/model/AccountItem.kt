/*
 * Lists the account-settings entries, each pairing a string resource id for its title with a
 * hasTrailing flag.
 */
package com.obdavex.mva.profile.settings.domain.model

import com.obdavex.mva.core.R

/**
 * Constants keep declaration order in values() and entries, so reordering them reorders any list
 * built from those.
 */
enum class AccountItem(val title: Int, val hasTrailing: Boolean) {
    ADMIN_MODE(title = R.string.check_mode, hasTrailing = true),
    CHANGE_PASSWORD(title = R.string.password, hasTrailing = false),
    PIP(title = R.string.pip_mode, hasTrailing = true),
    MEDIA_OVER_WIFI(title = R.string.media_over_wifi, hasTrailing = true),
    BLOCKED_USERS(title = R.string.blocked_accounts, hasTrailing = false),
    OBDAVEX_ID(title = R.string.you_id, hasTrailing = true),
    MANAGE_ACCOUNT(title = R.string.manage_my_account, hasTrailing = false),
    APP_VERSION(title = R.string.app_version, hasTrailing = true),
    ;
}
