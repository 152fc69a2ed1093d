/*
 * Acts as a no-argument callback that runs one RecommendationsViewModel action chosen by kind.
 * Kind 0 reloads. Kind 2 tracks a subscribe CTA click and posts a navigation event. The other
 * kinds call updateState with one Boolean and null for the rest, and every kind returns Unit.
 */
package unnamed;

import com.obdavex.mva.core.utils.Event;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionFunction implements Function0 {
    public final RecommendationsViewModel viewModel;
    public final int kind;

    public ViewModelActionFunction(RecommendationsViewModel recommendationsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = recommendationsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 1:
                // Only the third argument is set, to FALSE, and the other state fields are passed
                // as null with 11 as the final argument.
                RecommendationsViewModel.updateState(this.viewModel, null, null, Boolean.FALSE, null, 11);
                return Unit.INSTANCE;
            case 2:
                RecommendationsViewModel recommendationsViewModel = this.viewModel;
                recommendationsViewModel.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("cta_name", "Upgrade Now");
                hashMap.put("cta_source", "eve_recommendations");
                ((AnalyticsProvider) recommendationsViewModel.analytics).getTracker().trackEvent("subscribe_cta_clicked", hashMap);
                // postValue sets the LiveData value asynchronously, so observers see the Event
                // after this call returns.
                recommendationsViewModel.navigationEvents.postValue(new Event<>(SubscribeNavigation.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                // Sets the fourth argument to TRUE. The default branch does the same, so any kind
                // of 3 or above other than 4 behaves this way.
                RecommendationsViewModel.updateState(this.viewModel, null, null, null, Boolean.TRUE, 7);
                return Unit.INSTANCE;
            case 4:
                RecommendationsViewModel.updateState(this.viewModel, null, null, null, Boolean.FALSE, 7);
                return Unit.INSTANCE;
            default:
                RecommendationsViewModel.updateState(this.viewModel, null, null, null, Boolean.TRUE, 7);
                return Unit.INSTANCE;
        }
    }
}
