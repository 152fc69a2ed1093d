/*
 * Defers a call that takes a string and a JSON object until invoke. Kind 0 sends both values to a
 * BrazeUser helper, and any other kind sends them to an outgoing event helper.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DeferredUserCall implements Function0 {

    public final int kind;

    public final String userId;

    public final JSONObject payload;

    /**
     * kind comes last, so (id, json, 0) later runs BrazeUser.b(id, json).
     */
    public DeferredUserCall(String str, JSONObject jSONObject, int i) {
        this.kind = i;
        this.userId = str;
        this.payload = jSONObject;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.b(this.userId, this.payload);
            default:
                return com.braze.models.outgoing.event.a.b(this.userId, this.payload);
        }
    }
}
