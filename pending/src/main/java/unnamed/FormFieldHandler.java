/*
 * Adds one named value to an outgoing request, with kind deciding where it goes: 0 writes a form
 * field, 1 a query parameter and any other value a header. The constructor stores the name,
 * converter and encoded flag, and apply converts each value to a String with the converter before
 * adding it to the RequestBuilder.
 */
package unnamed;

import java.util.Objects;

import okhttp3.FormBody;

public final class FormFieldHandler extends StateFlowFactory {
    public final int kind;
    public final Converter2 converter;
    public final boolean encoded;
    public final String name;

    /**
     * Every branch does the same thing: a null name throws NullPointerException with the message
     * "name == null", while the converter is stored unchecked.
     */
    public FormFieldHandler(String name, Converter2 converter, boolean encoded, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.converter = converter;
                this.encoded = encoded;
                return;
            case 2:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.converter = converter;
                this.encoded = encoded;
                return;
            default:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.converter = converter;
                this.encoded = encoded;
                return;
        }
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object obj) {
        switch (this.kind) {
            case 0:
                // A null value, or a null converter result, adds nothing, so an absent parameter
                // is simply left out of the request.
                if (obj != null) {
                    String str = (String) this.converter.convert(obj);
                    if (str != null) {
                        FormBody.Builder builder = requestBuilder.formBuilder;
                        String str2 = this.name;
                        // addEncoded takes name and value as already percent-encoded; add lets
                        // OkHttp encode them.
                        if (this.encoded) {
                            builder.addEncoded(str2, str);
                            return;
                        } else {
                            builder.add(str2, str);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                if (obj != null) {
                    String str3 = (String) this.converter.convert(obj);
                    if (str3 != null) {
                        // For the name "page" and a converter that returns "2", this adds page=2
                        // to the query, passing the encoded flag through.
                        requestBuilder.addQueryParam(this.name, str3, this.encoded);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    String str4 = (String) this.converter.convert(obj);
                    if (str4 != null) {
                        requestBuilder.addHeader(this.name, str4, this.encoded);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
