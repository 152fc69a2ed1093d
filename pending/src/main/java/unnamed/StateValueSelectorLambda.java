/*
 * Each invoke returns a value derived from a Compose State, and kind chooses the derivation. The
 * options are a collection size (favourites, onboarding pages or a plain list), a single flag from
 * sales, pager or short playback state, a colour from a float, or a Pair of playback flags.
 * Several kinds instead pass the State straight to a Material3 or foundation helper. Nothing is
 * cached, so every call reads state.getValue() again.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.State;

import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState;
import com.obdavex.mva.search.domain.model.ResultType;
import com.obdavex.mva.search.domain.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class StateValueSelectorLambda implements Function0 {

    public final int kind;
    /**
     * Read on every call; the result of getValue() is never kept.
     */
    public final State state;

    public StateValueSelectorLambda(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 19 are listed explicitly; 20 and every other value, negatives included,
        // return isPlaying.
        switch (this.kind) {
            case 0:
                // Sizes are boxed as Integer because invoke returns Object.
                return Integer.valueOf(((AllFavouritesScreenUIState) this.state.getValue()).getFavourites().size());
            case 1:
                return AppBarColumnKt.b(this.state);
            case 2:
                return AppBarRowKt.b(this.state);
            case 3:
                return ColorMath.fromFloat(((Number) this.state.getValue()).floatValue());
            case 4:
                return DefaultModalWideNavigationRailOverride.d(this.state);
            case 5:
                return DefaultModalWideNavigationRailOverride.a(this.state);
            case 6:
                return Integer.valueOf(((EveOnboardingUiState) this.state.getValue()).pages.size());
            case 7:
                return LazyStaggeredGridItemProviderKt.b(this.state);
            case 8:
                return ((PathwaysSalesUiState) this.state.getValue()).purchaseCtaIsOnScreen;
            case 9:
                return NavigationItemKt.k(this.state);
            case 10:
                return NavigationItemKt.e(this.state);
            case 11:
                return NavigationItemKt.m(this.state);
            case 12:
                return NavigationRailKt.e(this.state);
            case 13:
                return NavigationRailKt.h(this.state);
            case 14:
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 15:
                // True when the results mix quests with at least one other result type
                Iterable<SearchResult.ResultItem> iterable = (List) this.state.getValue();
                // Collects each item's type, then removes duplicates so that only distinct types
                // are counted.
                ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(iterable, 10));
                for (SearchResult.ResultItem item : iterable) {
                    arrayList.add(item.getType());
                }
                List distinctTypes = ListUtils.distinct(arrayList);
                // Example: types [QUEST, QUEST] reduce to [QUEST] with size 1 and give false; an
                // empty list has no QUEST and also gives false.
                if (distinctTypes.contains(ResultType.QUEST) && distinctTypes.size() > 1) {
                    return true;
                }
                return false;
            case 16:
                return RippleIndicationInstance.a(this.state);
            case 17:
                return ((PagerPageState) this.state.getValue()).isCurrentPage;
            case 18:
                return ((ShortPlaybackState) this.state.getValue()).isMute;
            case 19:
                // Calls state.getValue() twice, so the two flags come from separate reads of the
                // State.
                return new Pair(((ShortPlaybackState) this.state.getValue()).showCentreIcon, ((ShortPlaybackState) this.state.getValue()).isPlaying);
            default:
                return ((ShortPlaybackState) this.state.getValue()).isPlaying;
        }
    }
}
