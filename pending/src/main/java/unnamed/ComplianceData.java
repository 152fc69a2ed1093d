/*
 * Holds a privacy context and a product-id origin as an immutable pair. Equality, hashing and the
 * text form are all built from just these two fields, and either field may be null.
 */
package unnamed;

public final class ComplianceData extends AbstractComplianceData {
    public final PrivacyContext privacyContext;
    public final ProductIdOrigin productIdOrigin;

    public ComplianceData(PrivacyContextValue privacyContext, ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractComplianceData) {
            AbstractComplianceData other = (AbstractComplianceData) obj;
            PrivacyContext context = this.privacyContext;
            // Each field is compared null-safely: two nulls match, and otherwise this side's
            // equals decides. Only when both fields match does the method return true; every other
            // path falls through to false.
            if (context == null ? ((ComplianceData) other).privacyContext == null : context.equals(((ComplianceData) other).privacyContext)) {
                ProductIdOrigin origin = this.productIdOrigin;
                if (origin == null) {
                    if (((ComplianceData) other).productIdOrigin == null) {
                        return true;
                    }
                } else if (origin.equals(((ComplianceData) other).productIdOrigin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PrivacyContext context = this.privacyContext;
        // The first hash is mixed with 1000003 and the second is xored in, with null counting as
        // 0. For example, with both fields null the result is 1000003 * 1000003 wrapped to int,
        // which is -721379959.
        int hashCode = ((context == null ? 0 : context.hashCode()) ^ 1000003) * 1000003;
        ProductIdOrigin origin = this.productIdOrigin;
        return hashCode ^ (origin != null ? origin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }
}
