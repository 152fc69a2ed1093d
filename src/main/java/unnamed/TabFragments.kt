package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Home tab fragments are created and reached by class name, so the home screen does not depend on
 * each tab's class at compile time.
 */
object TabFragments {
    const val TODAY = "com.obdavex.mva.today.presentation.view.fragment.TodayFragment"
    const val PROGRAMS = "com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment"
    const val MEDITATIONS = "com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment"
    const val SHORTS = "com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment"
    const val COMMUNITY = "com.obdavex.connections.features.community.container.CommunityContainerFragment"

    /** Builds the tab through the activity's FragmentFactory, as the FragmentManager would on restore. */
    fun create(activity: FragmentActivity, className: String): Fragment =
        activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, className)

    fun isTab(fragment: Fragment?, className: String): Boolean = fragment?.javaClass?.name == className

    /** Calls the tab's handleDeeplink with these arguments; a fragment of another class is left alone. */
    fun handleDeeplink(fragment: Fragment?, className: String, vararg args: Any?) {
        if (fragment == null || !isTab(fragment, className)) return
        val method = fragment.javaClass.methods.first { it.name == "handleDeeplink" && it.parameterCount == args.size }
        method.invoke(fragment, *args)
    }
}
