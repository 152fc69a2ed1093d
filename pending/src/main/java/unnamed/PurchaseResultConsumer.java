/*
 * Forwards each PurchaseResult it receives to the stored use case's d method, together with the
 * token of the AppToken captured at construction.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class PurchaseResultConsumer implements Consumer {
    public final com.revenuecat.purchases.google.usecase.a useCase;
    public final AppToken request;

    public PurchaseResultConsumer(AppToken appToken, com.revenuecat.purchases.google.usecase.a useCase) {
        this.useCase = useCase;
        this.request = appToken;
    }

    @Override
    public final void accept(Object obj) {
        this.useCase.d((PurchaseResult) obj, this.request.token);
    }
}
