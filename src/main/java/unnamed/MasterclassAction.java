/*
 * Click callback that calls onMasterclassClick with the boxed index, the label and the
 * masterclass, in that order, and returns Unit.
 */
package unnamed;

import com.obdavex.mva.masterclass.domain.model.Masterclass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MasterclassAction implements Function0 {
    public final Masterclass masterclass;
    public final Function3 onMasterclassClick;
    public final int index;
    public final String label;

    public MasterclassAction(Masterclass masterclass, Function3 onMasterclassClick, int index, String label) {
        this.masterclass = masterclass;
        this.onMasterclassClick = onMasterclassClick;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        Masterclass masterclass = this.masterclass;
        // With a null masterclass nothing is called and the click is ignored; the field is read
        // once into a local, so the value checked is the one passed.
        if (masterclass != null) {
            this.onMasterclassClick.invoke(Integer.valueOf(this.index), this.label, masterclass);
        }
        return Unit.INSTANCE;
    }
}
