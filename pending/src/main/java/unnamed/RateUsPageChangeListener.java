/*
 * Keeps a rate-us survey page's title and description in step as the user swipes through the
 * pager. On each selection it looks up the position in the host's t. It acts only when that entry
 * is a rateus.a fragment, filling its views from the survey or from fallbacks when the survey has
 * none.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class RateUsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final com.instabug.survey.ui.survey.c host;

    public RateUsPageChangeListener(final com.instabug.survey.ui.survey.c host) {
        this.host = host;
    }

    //Update the title and description with every page swipe
    @Override
    public final void onPageSelected(int position) {
        // Indexed by page position; the cast fails if the entry is not a Fragment.
        final Fragment fragment = (Fragment) host.t.get(position);
        if (fragment instanceof com.instabug.survey.ui.survey.rateus.a) {
            com.instabug.survey.ui.survey.rateus.a rateUsSurveyFragment = (com.instabug.survey.ui.survey.rateus.a) fragment;
            // Nothing is updated unless the survey, m and k are all non-null; the title view s is
            // null-checked separately below.
            Survey survey = rateUsSurveyFragment.p;
            // validate that the fields are not null
            if (
                    survey != null
                            && rateUsSurveyFragment.m != null
                            && rateUsSurveyFragment.k != null
            ) {
                // The survey title is used when present; otherwise the title view gets a fixed
                // string resource id. Either way, a null title view is skipped.
                if (survey.getTitle() != null) {
                    TextView titleView = rateUsSurveyFragment.s;
                    if (titleView != null)
                        titleView.setText(rateUsSurveyFragment.p.getTitle());
                } else {
                    TextView titleView = rateUsSurveyFragment.s;
                    if (titleView != null)
                        titleView.setText(2132018577);
                }
                // The survey description is used when present; if it is absent, the string in k's
                // field i is used instead.
                if (rateUsSurveyFragment.p.getDescription() != null) {
                    rateUsSurveyFragment.m.setText(
                            rateUsSurveyFragment.p.getDescription()
                    );
                } else {
                    String defaultDescription = rateUsSurveyFragment.k.i;
                    // If both descriptions are null, the description view keeps whatever text it
                    // already had.
                    if (defaultDescription != null) {
                        rateUsSurveyFragment.m.setText(defaultDescription);
                    }
                }
            }
        }
        // The base listener is called after the update, on every selection, including pages that
        // are not rate-us fragments.
        super.onPageSelected(position);
    }
}
