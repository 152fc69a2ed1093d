/*
 * FragmentPagerAdapter with two modes chosen by kind. Mode 0 pages through a list of fragments
 * held in source. Every other mode shows two pages that the object in source builds. source is
 * untyped and public, so it must hold the type that matches kind before the pager asks for a count
 * or an item.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class ContentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must hold a List for kind 0 and the feature tab builder for any other kind; a mismatch fails
     * with ClassCastException in getCount or getItem.
     */
    public Object source;

    public final int kind;

    public ContentPagerAdapter(FragmentManager fm, int kind) {
        super(fm);
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0: return ((List) source).size();
            // Fixed at two pages, matching the two titles that getPageTitle gives for kind 1.
            default: return 2;
        }
    }

    @Override
    public final Fragment getItem(int index) {
        switch (kind) {
            // kind 0 holds a list of survey pages, otherwise the source builds the two feature tabs
            case 0: return (com.instabug.survey.ui.survey.a) ((List) source).get(index);
            default:  {
                com.instabug.featuresrequest.ui.featuresmain.b obj = (com.instabug.featuresrequest.ui.featuresmain.b) source;
                return index != 1 ? obj.q(index) : obj.q(index);
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int index) {
        switch (kind) {
            // Index 0 gives "Features", 1 gives "My features" and any other index an empty string;
            // kinds other than 1 use the superclass title.
            case 1: return index != 0 ? index != 1 ? "" : "My features" : "Features";
            default: return super.getPageTitle(index);
        }
    }
}
