package com.obdavex.mva.common.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.sales.domain.model.DismissTo
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityA
import com.obdavex.mva.sales.presentation.view.activity.SalesActivityB

fun showMembershipPurchaseFlow(context: Context, dismissTo: DismissTo? = null) {
    with(AmplitudeInitializer.get()) {
        // A true result from the test shows SalesActivityB; anything else, including the fallback,
        // shows SalesActivityA.
        if (getABTestingVariant("mob-sales-page-test-1", "variant", "control", false)) {
            SalesActivityB.startActivity(
                context = context,
                dismissTo = dismissTo
            )
        } else {
            SalesActivityA.startActivity(
                context = context,
                dismissTo = dismissTo
            )
        }
    }
}

fun MVMedia.openFullScreenPlayer(context: Context, playerFragment: Int) {

    val intent = Intent(context, MVPlayerFullScreen::class.java)
    val bundle = Bundle()
    bundle.putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
    bundle.putInt("player_MODE", 1)
    bundle.putInt("player_type", 1)
    bundle.putParcelable("MV_MEDIA", this)
    intent.putExtra("com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle", bundle)
    intent.putExtra("playback_fragment", playerFragment)
    context.startActivity(intent)
}

fun List<Quest>.filterProducts(): List<Quest> {
    // With a membership purchased, only membership quests are kept; otherwise the list is returned
    // unchanged.
    return if (PreferenceHelper.isMembershipPurchased()) filter { it.membership }
    else this
}
