/*
 * Packs seventeen zero-argument actions into one Function0 class, chosen by variant and built from
 * two captured objects and one boolean. invoke casts first and second to the types the chosen
 * branch expects. It then either hands them with the flag to a static helper and returns that
 * helper's value, or runs a side effect gated by the flag and returns Unit. The three constructors
 * store the same four fields and differ only in argument order. A variant must therefore be paired
 * with objects of the matching types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.braze.Braze;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.section.Section;
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia;
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation;
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditationKt;
import com.obdavex.mva.meditation.recommended.domain.model.OutcomeMeditation;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTabKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

public final class BranchingAction implements Function0 {

    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public BranchingAction(Object object, Object object2, boolean bl, int n) {
        this.variant = n;
        this.first = object;
        this.second = object2;
        this.flag = bl;
    }

    public BranchingAction(boolean bl, Object object, Object object2, int n) {
        this.variant = n;
        this.flag = bl;
        this.first = object;
        this.second = object2;
    }

    public BranchingAction(Object object, boolean bl, Object object2, int n) {
        this.variant = n;
        this.first = object;
        this.flag = bl;
        this.second = object2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LazyItemProvider lazyItemProvider = (LazyItemProvider)this.first;
                DownloadedMedia downloadedMedia = (DownloadedMedia)this.second;
                // Both conditions must hold, so a false flag or a null provider turns the click
                // into a no-op. The media object itself is not null-checked and may reach the
                // handler as null.
                if (this.flag && lazyItemProvider != null) {
                    lazyItemProvider.onDownloadItemClicked(downloadedMedia);
                }
                return Unit.INSTANCE;
            }
            // Cases 1, 3, 4, 10 and 11 share one shape. A state object and a second object go with
            // the flag to a static helper, and invoke returns whatever that helper returns rather
            // than Unit.
            case 1: {
                BackdropScaffoldState backdropScaffoldState = (BackdropScaffoldState)this.first;
                CoroutineContextOwner coroutineContextOwner = (CoroutineContextOwner)this.second;
                return BackdropScaffoldKt.q(this.flag, backdropScaffoldState, coroutineContextOwner);
            }
            case 2: {
                // first must be a String and second a Set. The helper's result is returned as is.
                return Braze.f((String)this.first, (Set)this.second, this.flag);
            }
            case 3: {
                BottomDrawerState bottomDrawerState = (BottomDrawerState)this.first;
                CoroutineContextOwner coroutineContextOwner = (CoroutineContextOwner)this.second;
                return DrawerKt.p(this.flag, bottomDrawerState, coroutineContextOwner);
            }
            case 4: {
                DrawerState drawerState = (DrawerState)this.first;
                CoroutineContextOwner coroutineContextOwner = (CoroutineContextOwner)this.second;
                return DrawerKt.g(this.flag, drawerState, coroutineContextOwner);
            }
            case 5: {
                RatedMeditation meditation = (RatedMeditation)this.first;
                Context context = (Context)this.second;
                // A null rated meditation opens nothing. Otherwise the screen opens with the
                // meditation's own id and lock state, a section bundle built from the FREE-type
                // api name and the ALL tab key, and the flag passed through.
                if (meditation != null) {
                    long id = meditation.getId();
                    boolean isLocked = meditation.isLocked();
                    String apiName = MeditationTabKt.getApiKey(MeditationTab.ALL);
                    CoreServices.openMeditationScreen(context, id, meditation, isLocked, CoreServices.buildSectionBundle(RatedMeditationKt.getApiName(RatedMeditation.Type.FREE), "meditations", apiName, null, null, "meditations", 56), null, this.flag, 80);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 function1 = (Function1)this.first;
                Page page = (Page)this.second;
                // The page reaches the callback only when flag is true. With flag false this
                // action does nothing.
                if (this.flag) {
                    function1.invoke(page);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Section section = (Section)this.first;
                Context yourStuffFragment = (Context)this.second;
                QuestConsumptionScreen.openResourceSection(section, yourStuffFragment, this.flag);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 function0 = (Function0)this.first;
                Function1 function1 = (Function1)this.second;
                // function0 always runs first. function1 then receives null only when flag is set,
                // so with flag false only function0 runs.
                function0.invoke();
                if (this.flag) {
                    function1.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Instant instant = (Instant)this.first;
                Function0 function0 = (Function0)this.second;
                // Fires when there is no instant or when flag forces it. For example, a null
                // instant with flag false runs, while a set instant with flag false skips.
                if (instant == null || this.flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                NavController.NavControllerNavigatorState navControllerNavigatorState = (NavController.NavControllerNavigatorState)this.first;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry)this.second;
                return NavController.NavControllerNavigatorState.b(navControllerNavigatorState, navBackStackEntry, this.flag);
            }
            case 11: {
                androidx.compose.material3.DrawerState drawerState = (androidx.compose.material3.DrawerState)this.first;
                CoroutineContextOwner coroutineContextOwner = (CoroutineContextOwner)this.second;
                return NavigationDrawerKt.a(this.flag, drawerState, coroutineContextOwner);
            }
            case 12: {
                Function1 function1 = (Function1)this.first;
                List list = (List)this.second;
                // The gate is inverted here: the list is delivered only when flag is false.
                if (!this.flag) {
                    function1.invoke(list);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                OutcomeMeditation outcomeMeditation = (OutcomeMeditation)this.first;
                Context context = (Context)this.second;
                // Unlike case 5, a null meditation still opens the screen, with id -1 and locked
                // false. The bundle uses the today section names instead of the rated ones.
                CoreServices.openMeditationScreen(context, outcomeMeditation != null ? outcomeMeditation.getId() : -1L, outcomeMeditation, outcomeMeditation != null && outcomeMeditation.isLocked(), CoreServices.buildSectionBundle("OUTCOME_MEDITATIONS", "today", null, null, null, "today", 60), null, this.flag, 80);
                return Unit.INSTANCE;
            }
            case 14: {
                // first must be a Throwable and second the matching model object. The helper's
                // result is returned to the caller.
                return com.braze.models.outgoing.event.a.b((Throwable)this.first, (com.braze.models.q)this.second, this.flag);
            }
            case 15: {
                com.bitmovin.player.core.L.j player = (com.bitmovin.player.core.L.j)this.first;
                List list = (List)this.second;
                return com.bitmovin.player.core.L.j.Q(player, this.flag, list);
            }
        }
        // Every variant outside 0 to 15, negative ones included, lands here. It expects the
        // player-typed first and a Set second.
        return com.bitmovin.player.core.L.j.M((com.bitmovin.player.core.L.j)this.first, (Set)this.second, this.flag);
    }
}
