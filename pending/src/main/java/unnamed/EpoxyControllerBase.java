/*
 * Helpers that link models to an Epoxy controller and check that models already handed to its
 * adapter were not changed afterwards.
 */
package unnamed;

import java.util.List;

public abstract class EpoxyControllerBase {
    public void setControllerToStageTo(EpoxyModelBase epoxyModel, com.airbnb.epoxy.d epoxyController) {
        epoxyModel.controllerToStageTo = epoxyController;
    }

    public abstract void resetAutoModels();

    public void validateModelHashCodesHaveNotChanged(com.airbnb.epoxy.d epoxyController) {
        // Walks the list reached through the controller's adapter in order, passing each index so
        // validateUnchanged can report which position changed.
        List list = epoxyController.getAdapter().g.f;
        for (int i = 0; i < list.size(); i++) {
            EpoxyModelBase epoxyModel = (EpoxyModelBase) list.get(i);
            epoxyModel.validateUnchanged(i, "Model has changed since it was added to the controller.");
        }
    }
}
