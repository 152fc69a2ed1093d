/*
 * Scroll listener for an AbsListView whose behavior is chosen by mode: mode 0 reacts to
 * scroll-state changes on a survey fragment, and any other mode reacts to scroll position on a
 * features list fragment. The stored fragment is cast to the type its mode expects, so a mode
 * paired with the wrong fragment type throws ClassCastException on the first callback. In list
 * mode, reaching the bottom sets the fragment's u and goes through its presenter, which either
 * shows q and schedules a PageLoadTask or hides q.
 */
package unnamed;

import com.instabug.library.core.ui.InstabugBaseFragment;

import android.view.View;
import android.widget.AbsListView;

public final class InstabugScrollListener implements AbsListView.OnScrollListener {

    /**
     * Selects the branch in both callbacks: 0 is the survey case and every other value is the
     * features list case.
     */
    public final int mode;
    public final InstabugBaseFragment fragment;

    public InstabugScrollListener(InstabugBaseFragment instabugBaseFragment, int i) {
        this.mode = i;
        this.fragment = instabugBaseFragment;
    }

    private void handleScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void handleScrollState(AbsListView absListView, int scrollState) {
    }

    /**
     * Only non-zero modes act here; mode 0 returns without touching the fragment.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int mode = this.mode;
        InstabugBaseFragment instabugBaseFragment = this.fragment;
        switch (mode) {
            case 0:
                return;
            default:
                // Load the next page once the end of the list is reached
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
                    // Worked example of the bottom test: with 20 items, first visible 15 and 5
                    // visible, 15 + 5 == 20 and it fires. An empty list never fires, even though 0
                    // + 0 == 0, because totalItemCount must be positive.
                    com.instabug.featuresrequest.ui.base.featureslist.d listFragment = (com.instabug.featuresrequest.ui.base.featureslist.d) instabugBaseFragment;
                    // u is set to true before the presenter is reached, so later bottom-of-list
                    // callbacks skip this branch for as long as u stays true.
                    if (!listFragment.u) {
                        listFragment.u = true;
                        TimestampedLogger timestampedLogger = listFragment.h;
                        if (timestampedLogger != null) {
                            FeaturesPresenter featuresPresenter = (FeaturesPresenter) timestampedLogger;
                            MultiStateHolder multiStateHolder = featuresPresenter.stateHolder;
                            FeaturesListView featuresListView = featuresPresenter.view;
                            // Nothing more happens when the presenter has no view or when the
                            // items' state is 1.
                            if (featuresListView == null || ((ItemList) multiStateHolder.items).state == 1) {
                                return;
                            }
                            // While loading is set, q is made visible (0 is View.VISIBLE). A
                            // PageLoadTask carrying the items' state, ActivityTracker.isActive()
                            // and the fragment's o is then handed to Executor3. Otherwise q is
                            // hidden with 8, which is View.GONE.
                            if (multiStateHolder.loading) {
                                com.instabug.featuresrequest.ui.base.featureslist.d viewFragment = (com.instabug.featuresrequest.ui.base.featureslist.d) featuresListView;
                                View view = viewFragment.q;
                                if (view != null) {
                                    view.setVisibility(0);
                                }
                                Executor3.execute(new PageLoadTask(featuresPresenter, ((ItemList) multiStateHolder.items).state, ActivityTracker.isActive(), viewFragment.o, false, multiStateHolder));
                                return;
                            }
                            View view2 = ((com.instabug.featuresrequest.ui.base.featureslist.d) featuresListView).q;
                            if (view2 != null) {
                                view2.setVisibility(8);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Only mode 0 acts here. When the survey fragment's p is set and scrollState is 1, which is
     * AbsListView.SCROLL_STATE_TOUCH_SCROLL, it calls i(survey, false). Idle and fling states, and
     * a null p, are ignored.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        int mode = this.mode;
        InstabugBaseFragment instabugBaseFragment = this.fragment;
        switch (mode) {
            case 0:
                com.instabug.survey.ui.survey.a surveyFragment = (com.instabug.survey.ui.survey.mcq.partial.a) instabugBaseFragment;
                Survey survey = surveyFragment.p;
                if (survey != null && scrollState == 1) {
                    surveyFragment.i(survey, false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
