/*
 * Function object that renders one of eight chat screens for the given activity, in the
 * four-argument shape Navigation Compose destination content takes together with the Composer and
 * a change-flag int. The kind chosen at construction selects the screen, and each call forwards
 * the same four arguments to that activity helper and returns its result.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.obdavex.connections.features.chat.RecentChatsActivity;

import kotlin.jvm.functions.Function4;

public final class RecentChatsComposeRoute implements Function4 {
    public final int kind;
    public final RecentChatsActivity activity;

    public RecentChatsComposeRoute(RecentChatsActivity recentChatsActivity, int i) {
        this.kind = i;
        this.activity = recentChatsActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kinds 0 to 6 map to the first through seventh helpers in order; 7 and any other value,
        // negatives included, go to the eighth.
        switch (this.kind) {
            case 0:
                // Arguments must be, in order, an AnimatedContentScope, a NavBackStackEntry, a
                // Composer and an Integer; a wrong type throws ClassCastException and a null
                // Integer throws on unboxing.
                return RecentChatsActivity.firstRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return RecentChatsActivity.secondRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return RecentChatsActivity.thirdRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                return RecentChatsActivity.fourthRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 4:
                return RecentChatsActivity.fifthRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 5:
                return RecentChatsActivity.sixthRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 6:
                return RecentChatsActivity.seventhRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return RecentChatsActivity.eighthRouteContent(this.activity, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
