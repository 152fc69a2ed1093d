/*
 * A no-argument callback bound to one CreateEventFragment that, when invoked, forwards to one of
 * six static fragment helpers chosen by the index given at construction.
 */
package unnamed;

import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment;

import kotlin.jvm.functions.Function0;

public final class CreateEventFragmentGetter
implements Function0 {
    public final int index;
    public final CreateEventFragment fragment;

    public CreateEventFragmentGetter(CreateEventFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 4 pick a specific helper, and any other value, negatives included, falls
        // through to provideViewModelFactory; for example, index 5 and index -1 both return the
        // factory.
        switch (this.index) {
            case 0:
                return CreateEventFragment.onCreateButtonClicked(this.fragment);
            case 1:
                return CreateEventFragment.onFailureDismissed(this.fragment);
            case 2:
                return CreateEventFragment.onOpenLocationPicker(this.fragment);
            case 3:
                return CreateEventFragment.onLocationClicked(this.fragment);
            case 4:
                return CreateEventFragment.onImagePickerRequested(this.fragment);
            default:
                return CreateEventFragment.provideViewModelFactory(this.fragment);
        }
    }
}
