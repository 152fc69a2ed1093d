/*
 * Zero-argument action that, when run, passes its stored search result item to a click handler.
 */
package unnamed;

import com.obdavex.mva.search.domain.model.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultClickAction implements Function0 {
    public final Function1 onClick;
    public final SearchResult.ResultItem item;

    public SearchResultClickAction(Function1 function1, SearchResult.ResultItem resultItem) {
        this.onClick = function1;
        this.item = resultItem;
    }

    @Override
    public final Object invoke() {
        // The handler's return value is discarded and Unit is always returned.
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
