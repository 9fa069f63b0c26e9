/*
 * Two actions bound to an IntercomSurveyActivity. Kind 0 builds the activity's SurveyViewModel
 * with a launch mode taken from the intent. Any other kind passes CLOSE_BUTTON to d() on the
 * object returned by s() and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import io.intercom.android.sdk.survey.CloseEventTrigger;
import io.intercom.android.sdk.survey.SurveyLaunchMode;
import io.intercom.android.sdk.survey.SurveyViewModel;
import io.intercom.android.sdk.survey.SurveyViewModel$Companion$factory$1;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SurveyActivityAction implements Function0 {
    public final int kind;
    public final IntercomSurveyActivity activity;

    public SurveyActivityAction(IntercomSurveyActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IntercomSurveyActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int code = IntercomSurveyActivity.d;
                String surveyId = activity.getIntent().getStringExtra("parcel_survey_id");
                // When the intent carries a "parcel_survey_id" extra, the launch mode is
                // programmatic for that id. Otherwise it is automatic, using the current survey
                // data read from activity.b.
                SurveyLaunchMode mode = surveyId != null ? new SurveyLaunchMode.Programmatic(surveyId) : new SurveyLaunchMode.Automatic((SurveyData) activity.b.b().j.getValue());
                // ViewModelProvider returns the view model already held for this activity if one
                // exists. The factory, and so the launch mode chosen above, only takes effect on
                // first creation.
                return (SurveyViewModel) new ViewModelProvider(activity, new SurveyViewModel$Companion$factory$1(mode)).a(Reflection.a(SurveyViewModel.class));
            }
            default: {
                int code = IntercomSurveyActivity.d;
                activity.s().d(CloseEventTrigger.CLOSE_BUTTON);
                return Unit.INSTANCE;
            }
        }
    }
}
