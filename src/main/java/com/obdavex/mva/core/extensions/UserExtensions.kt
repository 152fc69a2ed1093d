package com.obdavex.mva.core.extensions

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails

/**
 * The signed-in user's profile, or null without a login module or user.
 */
val LoginModule?.user: MVUserProfileDetails?
    get() = getUser()

/**
 * True for the free user levels (0 and 1, as isFreeUser counts them), which see series content
 * locked.
 */
fun Int.showSeriesLockedIcon(): Boolean = this <= 1
