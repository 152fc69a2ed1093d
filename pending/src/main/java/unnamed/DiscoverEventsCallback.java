/*
 * Single callback type for DiscoverEventsFragment, in which switchingField picks the static
 * fragment handler that receives the argument together with the fragment.
 */
package unnamed;

import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment;

import kotlin.jvm.functions.Function1;

public final class DiscoverEventsCallback implements Function1 {
    public final DiscoverEventsFragment this$0;
    public final int switchingField;

    public DiscoverEventsCallback(DiscoverEventsFragment discoverEventsFragment, int i) {
        this.switchingField = i;
        this.this$0 = discoverEventsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Case 0 expects a DiscoverEventsBinding, case 1 a Boolean, and every other value an
        // AudienceViewState; an argument of another type fails the cast.
        switch (this.switchingField) {
            case 0:
                return DiscoverEventsFragment.setupRefreshListener(this.this$0, (DiscoverEventsBinding) p0);
            case 1:
                return DiscoverEventsFragment.updateRefreshStatusFromFlow(
                    this.this$0, (Boolean) p0
                );
            default:
                return DiscoverEventsFragment.renderStateFromFlow(this.this$0, (AudienceViewState) p0);
        }
    }
}
