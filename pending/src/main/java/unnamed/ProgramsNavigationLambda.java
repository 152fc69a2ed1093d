/*
 * Binds one of two ProgramsViewModel actions to a no-argument callback that returns Unit. Kind 0
 * starts the tab loaders, and any other kind selects the recordings tab.
 */
package unnamed;

import com.obdavex.mva.programs.domain.model.ProgramsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgramsNavigationLambda implements Function0 {

    /**
     * Only 0 is special; every other value selects RECORDINGS.
     */
    public final int kind;
    public final ProgramsViewModel target;

    public ProgramsNavigationLambda(ProgramsViewModel programsViewModel, int kind) {
        this.kind = kind;
        this.target = programsViewModel;
    }

    @Override
    public final Object invoke() {
        ProgramsViewModel programsViewModel = this.target;
        switch (this.kind) {
            case 0:
                programsViewModel.launchTabLoaders();
                return Unit.a;
            default:
                programsViewModel.selectTab(ProgramsTab.RECORDINGS);
                return Unit.a;
        }
    }
}
