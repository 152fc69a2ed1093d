/*
 * Wraps a preview call as a composable lambda. The order of constructor parameters fixes the
 * selector, and invoke passes the provider, composable name, arguments, composer and change flags
 * to PreviewActivity.p for selector 0 or PreviewActivity.t otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.jvm.functions.Function2;

public final class PreviewContentFunction implements Function2 {
    public final int index;
    public final String previewProvider;
    public final String composableName;
    public final Object[] composableArgs;

    public PreviewContentFunction(Object[] objArr, String str, String str2) {
        this.index = 0;
        this.composableArgs = objArr;
        this.previewProvider = str;
        this.composableName = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.index) {
            case 0:
                return PreviewActivity.p(this.previewProvider, this.composableName, this.composableArgs, composer, intValue);
            default:
                return PreviewActivity.t(this.previewProvider, this.composableName, this.composableArgs, composer, intValue);
        }
    }

    /**
     * Putting the strings first selects branch 1, so swapping argument order at a call site
     * changes which PreviewActivity method runs.
     */
    public PreviewContentFunction(String str, String str2, Object[] objArr) {
        this.index = 1;
        this.previewProvider = str;
        this.composableName = str2;
        this.composableArgs = objArr;
    }
}
