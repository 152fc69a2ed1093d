/*
 * When invoked, passes the stored person's user id to the `onSelect` callback and returns `Unit`.
 * Both the 0 code and any other code do this.
 */
package unnamed;

import com.obdavex.mva.database.entities.person.PersonEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PersonSelectAction implements Function0 {
    public final int which;
    public final Function1 onSelect;
    public final PersonEntity.PersonSearchResultEntity person;

    public PersonSelectAction(Function1 function1, PersonEntity.PersonSearchResultEntity personSearchResultEntity, int which) {
        this.which = which;
        this.onSelect = function1;
        this.person = personSearchResultEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                this.onSelect.invoke(this.person.getAuth0UserId());
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.person.getAuth0UserId());
                return Unit.INSTANCE;
        }
    }
}
