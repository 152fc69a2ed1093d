/*
 * Adapts a stored one-argument function into a no-argument callback bound to one EventUIModel. The
 * classId, fixed at construction, picks what gets passed. Each invoke calls the function exactly
 * once and returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final EventUIModel holder;

    public ActionInvoker2(Function1 function1, EventUIModel eventUIModel, int i) {
        this.classId = i;
        this.callback = function1;
        this.holder = eventUIModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        EventUIModel eventUIModel = this.holder;
        Function1 function1 = this.callback;
        // Ids 0 and 2 pass only the model's eventId; id 1 and any other id pass the whole model.
        switch (i) {
            case 0:
                function1.invoke(eventUIModel.eventId);
                break;
            case 1:
                function1.invoke(eventUIModel);
                break;
            case 2:
                function1.invoke(eventUIModel.eventId);
                break;
            default:
                function1.invoke(eventUIModel);
                break;
        }
        return Unit.a;
    }
}
