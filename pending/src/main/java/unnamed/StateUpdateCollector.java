/*
 * Collector that folds one page of community search results into the view model's mutableUiState;
 * the variant picks events (0), networks (1) or people (any other value). Each branch reads the
 * current state and builds a new list, count and end cursor from the result and that state. It
 * then tries compareAndSet with a copy; if another writer changed the state in between, the loop
 * rereads and recomputes, so no concurrent update is overwritten. It returns Unit at once and
 * never suspends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class StateUpdateCollector implements ValueCollector {
    public final int variant;
    public final CommunitySearchViewModel viewModel;

    public StateUpdateCollector(CommunitySearchViewModel searchViewModel, int i) {
        this.variant = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list;
        int i;
        String str;
        switch (this.variant) {
            case 0: {
                // The result may be null; then its edges become an empty list, the stored count is
                // kept and the end cursor becomes null.
                EventsSearchResult eventsSearchResult = (EventsSearchResult) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    CommunitySearchUiState communitySearchUiState = (CommunitySearchUiState) value;
                    if (eventsSearchResult != null) {
                        list = eventsSearchResult.edges;
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    // A non-null cursor in the current state means earlier pages are already
                    // shown, so those results are combined with the new edges; with a null cursor
                    // the new page replaces them. Example: with a cursor set and 10 results shown,
                    // a page of 5 edges with count 40 gives 15 results, count 40 and the page's
                    // end cursor.
                    if (communitySearchUiState.eventsCursor != null) {
                        list = CollectionUtils.plus(list, communitySearchUiState.eventsSearchResults);
                    }
                    i = eventsSearchResult != null ? eventsSearchResult.count : communitySearchUiState.eventsSearchResultsCount;
                    str = eventsSearchResult != null ? eventsSearchResult.endCursor : null;
                    // compareAndSet succeeds only if the state is still the value read at the top
                    // of this pass; otherwise the loop repeats with the newer state.
                    if (mutableStateFlow.compareAndSet(value, CommunitySearchUiState.copy(communitySearchUiState, null, Boolean.FALSE, false, null, 0, 0, i, null, null, list, null, null, str, null, 56189))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                NetworksSearchResult networksSearchResult = (NetworksSearchResult) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    CommunitySearchUiState communitySearchUiState = (CommunitySearchUiState) value;
                    if (networksSearchResult != null) {
                        list = networksSearchResult.edges;
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    if (communitySearchUiState.networksCursor != null) {
                        list = CollectionUtils.plus(list, communitySearchUiState.networksSearchResults);
                    }
                    // Networks take their count from totalCount rather than count, and otherwise
                    // follow the same steps as events.
                    i = networksSearchResult != null ? networksSearchResult.totalCount : communitySearchUiState.networksSearchResultsCount;
                    str = networksSearchResult != null ? networksSearchResult.endCursor : null;
                    if (mutableStateFlow.compareAndSet(value, CommunitySearchUiState.copy(communitySearchUiState, null, Boolean.FALSE, false, null, i, 0, 0, list, null, null, str, null, null, null, 63197))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                PeopleSearchResult peopleSearchResult = (PeopleSearchResult) obj;
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    CommunitySearchUiState communitySearchUiState = (CommunitySearchUiState) value;
                    if (peopleSearchResult != null) {
                        list = peopleSearchResult.edges;
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    if (communitySearchUiState.peopleCursor != null) {
                        list = CollectionUtils.plus(list, communitySearchUiState.peopleSearchResults);
                    }
                    Integer count;
                    // The people count is nullable, so a page that carries no count keeps the
                    // previous one instead of storing null.
                    if (peopleSearchResult != null && (count = peopleSearchResult.count) != null) {
                        i = count;
                    } else {
                        i = communitySearchUiState.peopleSearchResultsCount;
                    }
                    str = peopleSearchResult != null ? peopleSearchResult.endCursor : null;
                    if (mutableStateFlow.compareAndSet(value, CommunitySearchUiState.copy(communitySearchUiState, null, Boolean.FALSE, false, null, 0, i, 0, null, list, null, null, str, null, null, 60861))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
