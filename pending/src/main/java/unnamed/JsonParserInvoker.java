/*
 * A Function0 that, when invoked, applies one of fourteen Braze static functions to a captured
 * JSONObject and returns the function's result unchanged. The variant given at construction picks
 * the function. Variants 0 to 12 each name one function, and every other value, including 13 and
 * negatives, uses com.braze.support.s.c.
 */
package unnamed;

import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonParserInvoker implements Function0 {
    public final int variant;
    public final JSONObject json;

    /**
     * The JSONObject is kept by reference, so changes made to it before invoke are seen by the
     * chosen function.
     */
    public JsonParserInvoker(JSONObject jSONObject, int i) {
        this.variant = i;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        JSONObject jSONObject = this.json;
        switch (i) {
            case 0:
                return ((CardKey.Companion) null).a(jSONObject);
            case 1:
                return com.braze.triggers.utils.c.b(jSONObject);
            case 2:
                return com.braze.triggers.utils.c.a(jSONObject);
            case 3:
                return com.braze.triggers.actions.f.a(jSONObject);
            case 4:
                return com.braze.models.response.g.a(jSONObject);
            case 5:
                return com.braze.models.response.g.b(jSONObject);
            case 6:
                return com.braze.models.response.m.k(jSONObject);
            case 7:
                return com.braze.storage.p.b(jSONObject);
            case 8:
                return com.braze.storage.p.c(jSONObject);
            case 9:
                return com.braze.storage.p.d(jSONObject);
            case 10:
                return com.braze.storage.p.e(jSONObject);
            case 11:
                return com.braze.support.s.a(jSONObject);
            case 12:
                return com.braze.support.s.b(jSONObject);
            default:
                return com.braze.support.s.c(jSONObject);
        }
    }
}
