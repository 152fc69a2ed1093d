package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that puts a ValueWrapper into one of the view model's UI state holders.
 * caseIndex 0 updates featuredUiState, and any other value updates allTabUiState.
 */
public final class StateUpdateLambda5 implements Function1 {
    public final int caseIndex;
    public final MeditationViewModel owner;

    public StateUpdateLambda5(MeditationViewModel meditationViewModel, int i) {
        this.caseIndex = i;
        this.owner = meditationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object value;
        switch (this.caseIndex) {
            case 0:
                ValueWrapper valueWrapper = (ValueWrapper) obj;
                zxi mutableStateFlow = this.owner.featuredUiState;
                // Reads the current value, builds a copy carrying the new wrapper, and repeats
                // until j returns true. Each retry builds the copy from a freshly read value, so
                // other fields written in the meantime are kept.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, CategoryUiStateCopy.copyWith((CategoryUiStateCopy) value, 0, null, null, null, valueWrapper, 15)));
                return unit;
            default:
                ValueWrapper valueWrapper2 = (ValueWrapper) obj;
                zxi mutableStateFlow2 = this.owner.allTabUiState;
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.j(value, CategoryResourcesUiState.copyWith((CategoryResourcesUiState) value, null, null, null, null, valueWrapper2, 47)));
                return unit;
        }
    }
}
