/*
 * Date adapter whose c hook returns the given Date unchanged, so no conversion is applied.
 */
package unnamed;

import java.util.Date;

public final class IdentityDateAdapter extends com.google.gson.internal.bind.a {
    public IdentityDateAdapter(Class cls) {
        super(cls);
    }

    @Override // com.google.gson.internal.bind.a
    public final Date c(Date date) {
        return date;
    }
}
