/*
 * Zero-argument callback that captures a toolbar provider and its data provider. When invoked, it
 * calls one of three static functions on AndroidTextContextMenuToolbarProvider, chosen by kind,
 * and returns that function's result.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class TextContextMenuInvoker implements Function0 {
    public final int kind;
    public final AndroidTextContextMenuToolbarProvider provider;
    public final TextContextMenuDataProvider dataProvider;

    public TextContextMenuInvoker(AndroidTextContextMenuToolbarProvider provider, TextContextMenuDataProvider dataProvider, int i) {
        this.kind = i;
        this.provider = provider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls e, kind 1 calls d and any other kind calls b, each with the same two
        // captured values.
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.e(this.provider, this.dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.d(this.provider, this.dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.b(this.provider, this.dataProvider);
        }
    }
}
