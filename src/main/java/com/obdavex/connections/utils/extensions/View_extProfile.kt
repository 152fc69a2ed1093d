package com.obdavex.connections.utils.extensions

import android.view.View
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity

fun View.navigateToUserProfile(userId: String) {
    ViewableProfileActivity.startActivity(context, userId)
}
