/*
 * Reacts to two survey events for an IntercomSurveyActivity, with action fixed at construction.
 * Action 0 recomputes progress for the current step and publishes a copy of the content state
 * whose top bar carries that progress. Any other action passes a secondary call-to-action to the
 * view model's e and then to LinkOpener.a.
 */
package unnamed;

import io.intercom.android.sdk.survey.ProgressBarState;
import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.SurveyViewModel;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity;
import io.intercom.android.sdk.utilities.LinkOpener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SurveyStepHandler implements Function1 {
    public final /* synthetic */ int action;
    public final /* synthetic */ IntercomSurveyActivity activity;

    public /* synthetic */ SurveyStepHandler(IntercomSurveyActivity intercomSurveyActivity, int i) {
        this.action = i;
        this.activity = intercomSurveyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        IntercomSurveyActivity intercomSurveyActivity = this.activity;
        switch (this.action) {
            case 0: {
                String it = (String) obj;
                // The String is only null-checked; progress is computed from the view model's
                // state, not from this value.
                it.getClass();
                int i = IntercomSurveyActivity.d;
                SurveyViewModel viewModel = intercomSurveyActivity.s();
                MutableStateFlow mutableStateFlow = viewModel.i;
                Object value = mutableStateFlow.getValue();
                // Any state that is not SurveyState.Content leaves the flow untouched.
                SurveyState.Content content = value instanceof SurveyState.Content ? (SurveyState.Content) value : null;
                if (content != null) {
                    SurveyData.Step step = content.a;
                    List questionsState = content.c;
                    float stepCount = viewModel.h.getStepCount();
                    int completedSteps = viewModel.l.size();
                    Iterable iterable = questionsState;
                    int validCount = 0;
                    // An empty collection skips the loop and counts 0. Otherwise the loop counts
                    // questions whose c() is a ValidationError.NoValidationError, and throws
                    // through throwCountOverflow if the count wraps negative.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        int nextCount = 0;
                        while (true) {
                            // previousCount holds the tally so far, and validCount is raised from
                            // it only for a matching question. nextCount carries the result into
                            // the next pass, so after the break validCount is the final count.
                            int previousCount = validCount;
                            validCount = nextCount;
                            if (!iterator.hasNext()) {
                                break;
                            }
                            if (((QuestionState) iterator.next()).c() instanceof ValidationError.NoValidationError && (validCount = previousCount + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                            nextCount = validCount;
                        }
                    }
                    // Completed steps plus the share of valid answers in the current step
                    float progress = (completedSteps / stepCount) + (validCount / (stepCount * ((Collection) step.getQuestions()).size()));
                    TopBarState topBarState = content.g;
                    TopBarState updatedTopBar = topBarState.e(ProgressBarState.a(topBarState.b(), progress, 1));
                    List secondaryCtas = content.b;
                    List primaryCtas = content.d;
                    SurveyState.Content.PrimaryCta primaryCta = content.e;
                    SurveyUiColors surveyUiColors = content.f;
                    secondaryCtas.getClass();
                    // A new Content is built from the old fields in their order, with only the top
                    // bar replaced, and set as the flow's new value.
                    mutableStateFlow.setValue(new SurveyState.Content(step, secondaryCtas, questionsState, primaryCtas, primaryCta, surveyUiColors, updatedTopBar));
                }
                return unit;
            }
            default: {
                SurveyState.Content.SecondaryCta cta = (SurveyState.Content.SecondaryCta) obj;
                cta.getClass();
                int i = IntercomSurveyActivity.d;
                // The view model's e receives the call-to-action before LinkOpener.a is called
                // with its b field, with false as the last argument.
                intercomSurveyActivity.s().e(cta);
                LinkOpener.a(cta.b, intercomSurveyActivity, intercomSurveyActivity.b.j.b(), false);
                return unit;
            }
        }
    }
}
