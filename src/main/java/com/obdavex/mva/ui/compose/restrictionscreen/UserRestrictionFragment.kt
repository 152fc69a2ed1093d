/*
 * Shows a restriction screen in a fragment and turns its click into a purchase flow. newInstance
 * stores the quest-discussion flag in the arguments bundle, and onAttach reads it back into a
 * field. onCreateView renders UserRestrictionScreen in MVTheme with handleItemClick as its
 * callback. That click opens the purchase route for the Community top-level route.
 */
package com.obdavex.mva.ui.compose.restrictionscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.UserRestrictionScreen
import unnamed.openPurchaseRoute

@AndroidEntryPoint
class UserRestrictionFragment : Hilt_UserRestrictionFragment() {
    
    /**
     * Stays false when the fragment is created without arguments.
     */
    private var isQuestDiscussionTab: Boolean = false
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            // The key must match the one newInstance writes. A missing key also yields false.
            isQuestDiscussionTab = getBoolean("IS_QUEST_DISCUSSION_TAB")
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme(material3 = true) {
                    // A function reference, so each click runs against the fragment's context at
                    // click time.
                    UserRestrictionScreen(onClick = ::handleItemClick)
                }
            }
        }
    }
    
    fun handleItemClick() {
        // Returns without action once the fragment is detached, because context is null then and
        // the purchase route needs one.
        val context = context ?: return
        
        // The post-purchase data carries the generated community deeplink as the success target.
        // The route is Community, and the referrer is "connect".
        openPurchaseRoute(
            context = context,
            referrerSource = "connect",
            postPurchaseData = context.postPurchaseData(
                successDeeplink = DeeplinkGenerator.community()
            ),
            route = MVTopLevelRoute.Community
        )
    }
    
    companion object {
        /**
         * Use this method to create a new instance of the fragment.
         * @param isQuestDiscussionTab - true if the fragment represents the quest discussion tab.
         */
        @JvmStatic
        fun newInstance(isQuestDiscussionTab: Boolean): UserRestrictionFragment =
            UserRestrictionFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("IS_QUEST_DISCUSSION_TAB", isQuestDiscussionTab)
                }
            }
    }
}
