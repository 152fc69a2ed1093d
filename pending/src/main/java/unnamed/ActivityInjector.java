/*
 * Calls Hilt member injection on one of thirty activity classes when the androidx context-aware
 * hook reports that a Context is available. An instance holds an activity and a number. When the
 * listener fires, it casts the stored BaseActivity to the Hilt class that the number selects and
 * calls that class's inject method. The number and the activity's real class must agree, because
 * nothing checks them against each other before the cast.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obdavex.connections.features.chat.Hilt_RecentChatsActivity;
import com.obdavex.connections.features.community.createpost.networks.presentation.view.Hilt_NetworksAudienceActivity;
import com.obdavex.connections.features.community.networks.networkannouncements.Hilt_NetworkAnnouncementsActivity;
import com.obdavex.connections.features.community.networks.networkdetails.Hilt_NetworkDetailsActivity;
import com.obdavex.connections.features.community.networks.networklivecalls.Hilt_NetworkLiveCallsContainerActivity;
import com.obdavex.connections.features.community.networks.networklivecalls.Hilt_NetworkLiveClassesActivity;
import com.obdavex.connections.features.community.networks.networkseeall.view.Hilt_NetworkSeeAllActivity;
import com.obdavex.connections.features.community.networks.presentation.view.container.Hilt_NetworksContainerActivity;
import com.obdavex.connections.features.community.networks.presentation.view.search.Hilt_SearchNetworkActivity;
import com.obdavex.connections.features.community.reactions.presentation.view.Hilt_ReactionListTypeActivity;
import com.obdavex.connections.features.people.peoplenearby.presentation.Hilt_PeopleNearbyActivity;
import com.obdavex.connections.features.people.searchpeople.presentation.Hilt_SearchPeopleActivity;
import com.obdavex.mva.news.container.presentation.Hilt_NewsActivity;
import com.obdavex.mva.onboarding.presentation.view.activity.Hilt_OnboardingActivity;
import com.obdavex.mva.pathways.presentation.view.activity.Hilt_PathwayQuestsActivity;
import com.obdavex.mva.pathways.presentation.view.activity.Hilt_PathwaysSalesActivity;
import com.obdavex.mva.pathways.presentation.view.activity.Hilt_PathwaysUpgradeActivity;
import com.obdavex.mva.profile.profession.presentation.ui.Hilt_ProfessionActivity;
import com.obdavex.mva.profile.questreminder.Hilt_QuestRemindersActivity;
import com.obdavex.mva.profile.referral.presentation.Hilt_ReferralActivity;
import com.obdavex.mva.profile.settings.presentation.view.activity.Hilt_ProfileSettingsActivity;
import com.obdavex.mva.progress.presentation.Hilt_ProgressActivity;
import com.obdavex.mva.quests.details.presentation.view.activity.Hilt_QuestDetailsComposeActivity;
import com.obdavex.mva.quests.questconsumption.consumption.presentation.Hilt_QuestConsumptionActivity;
import com.obdavex.mva.sales.presentation.view.activity.Hilt_SalesActivity;
import com.obdavex.mva.sales.presentation.view.activity.Hilt_SalesRouterActivity;
import com.obdavex.mva.sales.presentation.view.activity.Hilt_SalesSuccessActivity;
import com.obdavex.mva.search.presentation.view.activity.Hilt_SearchActivity;
import com.obdavex.mva.series.presentation.ui.view.Hilt_SeriesCategoriesActivity;
import com.obdavex.mva.series.presentation.ui.view.Hilt_SeriesDetailsActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Activity to inject. It is held only as BaseActivity and downcast per kind inside
     * onContextAvailable, so its declared type says nothing about which case it suits.
     */
    public final BaseActivity target;
    // Selects which Hilt activity the target is injected as.
    public final int kind;

    /**
     * Stores the pair without validation. A kind that does not match the activity's real class is
     * found only when the listener fires, as a ClassCastException from the cast.
     */
    public ActivityInjector(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.kind;
        // Cases follow the alphabetical order of the Hilt class names, from 0 for
        // Hilt_NetworkAnnouncementsActivity to 28 for Hilt_SeriesCategoriesActivity. Kind values
        // are therefore positional: inserting a case in the middle would shift the meaning of
        // every later number. For example, kind 7 casts to Hilt_NewsActivity and injects it.
        switch (i) {
            case 0:
                ((Hilt_NetworkAnnouncementsActivity) this.target).inject();
                // Each case returns instead of breaking, so no case falls into the next and inject
                // runs exactly once per event.
                return;
            case 1:
                ((Hilt_NetworkDetailsActivity) this.target).inject();
                return;
            case 2:
                ((Hilt_NetworkLiveCallsContainerActivity) this.target).inject();
                return;
            case 3:
                ((Hilt_NetworkLiveClassesActivity) this.target).inject();
                return;
            case 4:
                ((Hilt_NetworkSeeAllActivity) this.target).inject();
                return;
            // This class sits at 5 because of its class name, even though its package differs from
            // the neighbouring network screens.
            case 5:
                ((Hilt_NetworksAudienceActivity) this.target).inject();
                return;
            case 6:
                ((Hilt_NetworksContainerActivity) this.target).inject();
                return;
            case 7:
                ((Hilt_NewsActivity) this.target).inject();
                return;
            case 8:
                ((Hilt_OnboardingActivity) this.target).inject();
                return;
            case 9:
                ((Hilt_PathwayQuestsActivity) this.target).inject();
                return;
            case 10:
                ((Hilt_PathwaysSalesActivity) this.target).inject();
                return;
            case 11:
                ((Hilt_PathwaysUpgradeActivity) this.target).inject();
                return;
            case 12:
                ((Hilt_PeopleNearbyActivity) this.target).inject();
                return;
            case 13:
                ((Hilt_ProfessionActivity) this.target).inject();
                return;
            case 14:
                ((Hilt_ProfileSettingsActivity) this.target).inject();
                return;
            case 15:
                ((Hilt_ProgressActivity) this.target).inject();
                return;
            case 16:
                ((Hilt_QuestConsumptionActivity) this.target).inject();
                return;
            case 17:
                ((Hilt_QuestDetailsComposeActivity) this.target).inject();
                return;
            case 18:
                ((Hilt_QuestRemindersActivity) this.target).inject();
                return;
            case 19:
                ((Hilt_ReactionListTypeActivity) this.target).inject();
                return;
            case 20:
                ((Hilt_RecentChatsActivity) this.target).inject();
                return;
            case 21:
                ((Hilt_ReferralActivity) this.target).inject();
                return;
            case 22:
                ((Hilt_SalesActivity) this.target).inject();
                return;
            case 23:
                ((Hilt_SalesRouterActivity) this.target).inject();
                return;
            case 24:
                ((Hilt_SalesSuccessActivity) this.target).inject();
                return;
            // Kind 25 is the general Hilt_SearchActivity. The network and people search screens
            // are the separate kinds 26 and 27.
            case 25:
                ((Hilt_SearchActivity) this.target).inject();
                return;
            case 26:
                ((Hilt_SearchNetworkActivity) this.target).inject();
                return;
            case 27:
                ((Hilt_SearchPeopleActivity) this.target).inject();
                return;
            case 28:
                ((Hilt_SeriesCategoriesActivity) this.target).inject();
                return;
            // Every value outside 0 to 28, including 29 and negative numbers, lands here and
            // treats the target as Hilt_SeriesDetailsActivity. A wrong kind therefore fails with a
            // cast error unless the target really is that class.
            default:
                ((Hilt_SeriesDetailsActivity) this.target).inject();
                return;
        }
    }
}
