/*
 * View model that counts its live instances in a shared static counter and starts a coroutine in
 * its own scope when created. When the last instance is cleared, the shared cached list is reset.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

public final class UnreadCountViewModel extends ViewModel {
    public final MutableLiveData mutableState;
    /**
     * The same object as mutableState, exposed for observers.
     */
    public final MutableLiveData state;

    public UnreadCountViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
        // Each construction is matched by one onCleared, so the count returns to zero once every
        // instance is cleared.
        UnreadCounterKt.activeCount++;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SwitchingSuspendLambda(4, this, null), 3);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        UnreadCounterKt.activeCount--;
        // The shared list is dropped once the last view model is gone.
        if (UnreadCounterKt.activeCount == 0) {
            UnreadCounterKt.cachedList = EmptyList.INSTANCE;
        }
        super.onCleared();
    }
}
