/*
 * Restart callback that re-runs LoopingUpdatesRow with a captured upcoming event, recent
 * announcement and modifier. The caller supplies the variant, but both switch branches make the
 * same call, so its value does not change the result. invoke casts its first argument to Composer,
 * sets the lowest bit of the captured flags, normalises them with updateChangedFlags and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {
    public final int variant;
    public final UpcomingEventModel upcomingEvent;
    public final RecentAnnouncementModel recentAnnouncement;
    public final Modifier modifier;
    public final int flags;

    /**
     * The fourth argument becomes flags and the fifth the variant. Passing them in the wrong order
     * would feed the variant into updateChangedFlags.
     */
    public ComposeLambda22(UpcomingEventModel upcomingEventModel, RecentAnnouncementModel recentAnnouncementModel, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.upcomingEvent = upcomingEventModel;
        this.recentAnnouncement = recentAnnouncementModel;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i3 = this.flags;
        Modifier modifier = this.modifier;
        UpcomingEventModel upcomingEventModel = this.upcomingEvent;
        RecentAnnouncementModel recentAnnouncementModel = this.recentAnnouncement;
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                MasteryNetworksRowKt.LoopingUpdatesRow(upcomingEventModel, recentAnnouncementModel, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                MasteryNetworksRowKt.LoopingUpdatesRow(upcomingEventModel, recentAnnouncementModel, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
