/*
 * Receives each emitted value, casts it to PagingData and hands it to the view model's
 * friendsPagingState through k, then returns Unit.
 */
package unnamed;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PagingDataCollector implements FlowCollector7 {
    public final FriendsListViewModel repository;

    public PagingDataCollector(FriendsListViewModel friendsListViewModel) {
        this.repository = friendsListViewModel;
    }

    @Override // unnamed.FlowCollector7
    public final Object emit(Object obj, Continuation continuation) {
        // An emission of any other non-null type fails this cast with ClassCastException.
        this.repository.friendsPagingState.k((PagingData) obj);
        return Unit.INSTANCE;
    }
}
