/*
 * One-argument action over a captured time value and index, where caseId picks both the expected
 * argument type and the static function called. Case 0 runs a DownloadLessonDao_Impl call on an
 * SQLiteConnection, cases 1 to 5 hand index and time to GestureScopeKt functions with a
 * TouchInjectionScope, and any other number calls ProgressIndicatorKt with a DrawScope; the chosen
 * call's result is returned.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.test.GestureScopeKt;
import androidx.compose.ui.test.TouchInjectionScope;
import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.download.DownloadLessonDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ScopedActionFunction implements Function1 {

    public final int caseId;
    public final long timeMillis;
    public final int index;


    public ScopedActionFunction(long timeMillis, int index, int caseId) {
        this.caseId = caseId;
        this.timeMillis = timeMillis;
        this.index = index;
    }

    /**
     * Sets the same fields as the other constructor with the two values in swapped order, so
     * either argument order builds the same state.
     */
    public ScopedActionFunction(int index, long timeMillis, int caseId) {
        this.caseId = caseId;
        this.index = index;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the case throws ClassCastException.
        switch (this.caseId) {
            case 0: {
                int index = this.index;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // Argument order differs by case: case 0 and the default pass time before index,
                // while cases 1 to 5 pass index first.
                return DownloadLessonDao_Impl.runOnConnection(this.timeMillis, index, sQLiteConnection);
            }
            case 1: {
                long time = this.timeMillis;
                TouchInjectionScope scope = (TouchInjectionScope) obj;
                return GestureScopeKt.s(this.index, time, scope);
            }
            case 2: {
                long time = this.timeMillis;
                TouchInjectionScope scope2 = (TouchInjectionScope) obj;
                return GestureScopeKt.p(this.index, time, scope2);
            }
            case 3: {
                long time = this.timeMillis;
                TouchInjectionScope scope3 = (TouchInjectionScope) obj;
                return GestureScopeKt.t(this.index, time, scope3);
            }
            case 4: {
                long time = this.timeMillis;
                TouchInjectionScope scope4 = (TouchInjectionScope) obj;
                return GestureScopeKt.c(this.index, time, scope4);
            }
            case 5: {
                long time = this.timeMillis;
                TouchInjectionScope scope5 = (TouchInjectionScope) obj;
                return GestureScopeKt.v(this.index, time, scope5);
            }
            default: {
                int index2 = this.index;
                DrawScope scope6 = (DrawScope) obj;
                return ProgressIndicatorKt.e(this.timeMillis, index2, scope6);
            }
        }
    }
}
