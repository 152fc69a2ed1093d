/*
 * Builds ShortsFragment instances whose arguments carry an initial page and a tab flag.
 */
package unnamed;

import androidx.core.os.BundleKt;

import com.obdavex.mva.shorts.presentation.view.fragment.ShortsFragment;

import kotlin.Pair;

public final class ShortsFragmentFactory {

    /**
     * Ignores its argument and gives page 0 as a tab.
     */
    public static ShortsFragment createDefaultFragment(ShortsFragmentFactory shortsFragmentFactory) {
        return createShortsFragment(0, true);
    }

    public static ShortsFragment createShortsFragment(int initialPage, boolean isTab) {
        ShortsFragment shortsFragment = new ShortsFragment();
        // The keys "initial_page" and "is_tab" hold the values.
        shortsFragment.setArguments(BundleKt.bundleOf(new Pair("initial_page", initialPage),new Pair("is_tab", isTab)));
        return shortsFragment;
    }
}
