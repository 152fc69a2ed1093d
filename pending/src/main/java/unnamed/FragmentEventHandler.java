/*
 * Routes one observed value to one of four handlers on a capture-gender fragment, chosen by kind,
 * so a single class can serve as four different observers.
 */
package unnamed;

import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment;
import com.obdavex.mva.core.utils.Event;

import kotlin.jvm.functions.Function1;

public final class FragmentEventHandler implements Function1 {
    public final int kind;
    public final CaptureGenderFragment fragment;

    public FragmentEventHandler(CaptureGenderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 expects a ProfileState and kinds 1 to 3 expect an Event. Any kind other than 0, 1
        // or 2 reaches the last handler, and a value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CaptureGenderFragment.onProfileChanged(this.fragment, (ProfileState) value);
            case 1:
                return CaptureGenderFragment.onErrorEvent(this.fragment, (Event) value);
            case 2:
                return CaptureGenderFragment.onCaptureHandled(this.fragment, (Event) value);
            default:
                return CaptureGenderFragment.onBooleanCaptured(this.fragment, (Event) value);
        }
    }
}
