/*
 * Bundles many small navigation and utility actions behind one callable, with the action picked by
 * `kind` when the object is built. Calling it runs that single branch against the stored Context,
 * usually starting an activity or opening a URL. Most branches return Unit, but three hand back a
 * value the caller must cast: a permission Boolean or a cache directory. The Context's type
 * matters, because some branches finish it as an Activity.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.profile.library.completed.presentation.activity.CompletedQuestActivity
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity
import com.obdavex.mva.profile.referral.presentation.ReferralActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.ui.home.HomeActivity
import java.io.File

/**
 * It implements `() -> Any?`, so an instance can be passed wherever a no-argument callback is
 * expected.
 */
class NavigationAction(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Several kinds repeat the same action: 0 and 4 both open enrolled quests, 1 and 5 both
        // open favourites, 2 and 6 both open completed quests, 3, 7 and 25 all open downloads, and
        // 8 and 9 both open the quiz.
        when (kind) {
            0 -> {
                val context: Context = context
                val source: String = "setting"
                val parentTab: String = "library"
                EnrolledQuestActivity.Companion.start(context, source, parentTab)
            }
            // The local named `activity` is only the same Context and has not been checked to be
            // an Activity.
            1 -> {
                val activity: Context = context
                AllFavouritesActivity.Companion.launch(activity)
            }
            2 -> {
                val context: Context = context
                val source: String = "setting"
                val parentTab: String = "library"
                CompletedQuestActivity.Companion.start(
                    context,
                    source,
                    parentTab,
                )
            }
            3 -> {
                AllDownloadsActivity.Companion.launch(context)
            }
            4 -> {
                val context: Context = context
                val source: String = "setting"
                val parentTab: String = "library"
                EnrolledQuestActivity.Companion.start(
                    context,
                    source,
                    parentTab,
                )
            }
            5 -> {
                AllFavouritesActivity.Companion.launch(context)
            }
            6 -> {
                val context: Context = context
                val source: String = "setting"
                val parentTab: String = "library"
                CompletedQuestActivity.Companion.start(
                    context,
                    source,
                    parentTab,
                )
            }
            7 -> {
                AllDownloadsActivity.Companion.launch(context)
            }
            8 -> {
                val activity: Context = context
                OnRampQuizActivity.Companion.startDefault(activity)
            }
            9 -> {
                val activity: Context = context
                OnRampQuizActivity.Companion.startDefault(activity)
            }
            10 -> {
                val context: Context = context
                val source: String = "profile"
                ReferralActivity.Companion.start(context, source)
            }
            // Plain explicit intent with no extra flags or extras.
            11 -> {
                val cls: Class<*> = ProfileSettingsActivity::class.java
                val activity2: Context = context
                val intent: Intent = Intent(activity2, cls)
                activity2.startActivity(intent)
            }
            12 -> {
                val cls: Class<*> = AdminActivity::class.java
                val activity: Context = this.context
                val intent: Intent = Intent(activity, cls)
                activity.startActivity(intent)
            }
            13 -> {
                EditProfileActivity.Companion.launch(context)
            }
            14 -> {
                val value: Int = R.string.update_profile_faq_url
                val activity2: Context = context
                ColorAndQueryUtils.openUrlFromResource(value, activity2)
            }
            15 -> {
                val url: String = "https://play.google.com/store/account/subscriptions"
                // The third argument is passed as null.
                ColorAndQueryUtils.openUrl(context, url, null)
            }
            16 -> {
                val value: Int = R.string.account_deletion_feedback_url
                val activity2: Context = context
                ColorAndQueryUtils.openUrlFromResource(value, activity2)
            }
            17 -> {
                val value: Int = R.string.faq_url
                val activity2: Context = context
                ColorAndQueryUtils.openUrlFromResource(value, activity2)
            }
            // The rating flag is saved before any launch is tried, so it stays set even if both
            // launches fail.
            18 -> {
                val pm: String = context.packageName
                PreferenceManager.putBoolean("RATING_SUBMITTED", true)
                try {
                    val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pm))
                    context.startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + pm))
                    context.startActivity(intent)
                }
            }
            19 -> {
                // This only finishes when an Activity can be obtained from the Context, and does
                // nothing otherwise.
                val cx: Activity? = AppUtils5.getActivity(context)
                if (cx != null) {
                    cx.finish()
                }
            }
            20 -> {
                val tabs: MVTopLevelRoute = MVTopLevelRoute.Program
                val addOnTabs: String = ProgramsTab.DISCOVER.tag
                // The home screen receives the Program route under "TAB" and the Discover tab's
                // tag under "SUB_TAB".
                val bundle: Bundle = bundleOf("TAB" to tabs, "SUB_TAB" to addOnTabs)
                HomeActivity.Companion.openHome(context, bundle)
            }
            21 -> {
                // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when granted,
                // so this yields true only when audio recording is allowed. The caller gets a
                // Boolean, not Unit.
                return ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
            }
            22 -> {
                // A null cacheDir throws IllegalStateException with the given message. mkdirs then
                // recreates the directory if it was removed, and the directory is returned.
                val cacheDir: File = checkNotNull(context.cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                return cacheDir
            }
            23 -> {
                // Unlike kind 19, the cast is direct, so a Context that is not an Activity throws
                // ClassCastException.
                val activity2: Context = context
                (activity2 as Activity).finish()
            }
            24 -> {
                val intent: Intent = Intent()
                // The target is named by string, so renaming or moving HomeActivity breaks this
                // without a compile error.
                intent.setClassName(context, "com.obdavex.mva.ui.home.HomeActivity")
                intent.putExtra("TAB", MVTopLevelRoute.Today)
                // CLEAR_TOP together with SINGLE_TOP brings an existing HomeActivity forward,
                // reusing it and closing the activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
            25 -> {
                val activity: Context = context
                AllDownloadsActivity.Companion.launch(activity)
            }
            26 -> {
                MvUtils.sendCommunityBroadcast(context)
            }
            27 -> {
                // Unlike kind 22, this returns the directory without a null check and without
                // creating it.
                return context.cacheDir
            }
            28 -> {
                // Kind 28 and the fallback differ only in the source string passed to the referral
                // screen.
                val context: Context = context
                val source: String = "quest_completion"
                ReferralActivity.Companion.start(context, source)
            }
            else -> {
                // Every unlisted kind, including negative values and values above 28, opens the
                // referral screen with source "today_banner".
                val context: Context = context
                val source: String = "today_banner"
                ReferralActivity.Companion.start(context, source)
            }
        }
        // Reached by every branch that does not return a value, so callers get Unit.
        return Unit
    }
}
