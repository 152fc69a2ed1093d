/*
 * Folds each stories result for one category into the view model's state flow. A Success copies
 * the model's stories and total count into the state. Any other result clears them and marks which
 * error kind it was. Each update reads the current state, builds a copy, and repeats until j
 * returns true for the state that was read.
 */
package unnamed;

import com.obdavex.mva.core.common.MVResult;
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesModel;
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuestStoriesCollector implements FlowCollector3 {
    public final StoriesViewModel viewModel;
    public final String categoryId;

    public QuestStoriesCollector(StoriesViewModel storiesViewModel, String str) {
        this.viewModel = storiesViewModel;
        this.categoryId = str;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        MVResult result = (MVResult) value;
        zxi stateFlow = this.viewModel.stateFlow;
        Object state;
        QuestStoriesViewState obj;
        do {
            state = stateFlow.getValue();
            QuestStoriesViewState viewState = (QuestStoriesViewState) state;
            boolean isSuccess = result instanceof MVResult.Success;
            String str = this.categoryId;
            if (isSuccess) {
                MVResult.Success success = (MVResult.Success) result;
                List currentStories = ((QuestStoriesModel) success.getData()).getStories();
                // The empty flag is set only for a present, empty list; a null list counts as not
                // empty, yet is still stored as a new empty list.
                boolean isEmpty = currentStories != null && currentStories.isEmpty();
                int totalStoriesCount = ((QuestStoriesModel) success.getData()).getTotalStoriesCount();
                List stories = ((QuestStoriesModel) success.getData()).getStories();
                if (stories == null) {
                    stories = new ArrayList();
                }
                obj = QuestStoriesViewState.copy(viewState, false, false, isEmpty, false, null, totalStoriesCount, stories, str, 16);
            } else {
                // A network error sets the second flag and a generic error sets the third, the
                // slot Success uses for emptiness. Any other non-success result leaves both false,
                // with a count of 0 and no stories.
                boolean isGenericError = result instanceof MVResult.Error.GenericError;
                obj = QuestStoriesViewState.copy(viewState, false, result instanceof MVResult.Error.NetworkError, isGenericError, false,
                        null, 0, new ArrayList(), str, 16);
            }
        } while (!stateFlow.j(state, obj));
        return Unit.INSTANCE;
    }
}
