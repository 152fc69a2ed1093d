/*
 * Adapts calls on CaptureAgeGenderActivity to a Kotlin Function2: classId chooses Content, Preview
 * or handleResult, and the captured activity is passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.agegender.presentation.view.activity.CaptureAgeGenderActivity;

import kotlin.jvm.functions.Function2;

public final class CaptureAgeGenderLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final CaptureAgeGenderActivity activity;

    public CaptureAgeGenderLambda(CaptureAgeGenderActivity captureAgeGenderActivity, int i) {
        this.classId = i;
        this.activity = captureAgeGenderActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.classId;
        CaptureAgeGenderActivity captureAgeGenderActivity = this.activity;
        // Cases 0 and 1 expect a Composer and a non-null Integer, while any other classId expects
        // two Strings. An argument of another type fails with ClassCastException at the cast.
        switch (i) {
            case 0:
                return CaptureAgeGenderActivity.Content(captureAgeGenderActivity, (Composer) first, ((Integer) second).intValue());
            case 1:
                return CaptureAgeGenderActivity.Preview(captureAgeGenderActivity, (Composer) first, ((Integer) second).intValue());
            default:
                return CaptureAgeGenderActivity.handleResult(captureAgeGenderActivity, (String) first, (String) second);
        }
    }
}
