/*
 * A Runnable that calls one of two static SurveyPlugin helpers on the stored plugin. Kind 0 runs
 * e, and any other kind runs c.
 */
package unnamed;

import com.instabug.survey.SurveyPlugin;

public final class SurveyAction implements Runnable {
    public final int kind;
    public final SurveyPlugin plugin;

    public SurveyAction(SurveyPlugin surveyPlugin, int i) {
        this.kind = i;
        this.plugin = surveyPlugin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SurveyPlugin surveyPlugin = this.plugin;
        switch (i) {
            case 0:
                SurveyPlugin.e(surveyPlugin);
                return;
            default:
                SurveyPlugin.c(surveyPlugin);
                return;
        }
    }
}
