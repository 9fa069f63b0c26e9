/*
 * Bundles three ticket-form callbacks into one Function1, with kind choosing the behaviour. Kind 0
 * takes typed text and passes it to the view model's c, wrapped together with the view model. Kind
 * 1 forwards an answer click to b. Any other kind decides whether the form may be submitted. To do
 * so it filters the upload-file questions out of the given content, scans their media items, and
 * writes a copied content into the view model's j state with a second flag set by the result.
 */
package unnamed;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateTicketCallbacks implements Function1 {
    public final CreateTicketViewModel viewModel;
    public final int kind;

    public CreateTicketCallbacks(CreateTicketViewModel createTicketViewModel, int type) {
        this.kind = type;
        this.viewModel = createTicketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
             case 0:
                String text = (String) obj;
                // The text and this view model are wrapped together in an a instance before c
                // receives it.
                this.viewModel.c(new io.intercom.android.sdk.tickets.create.model.a(text, this.viewModel));
                return Unit.INSTANCE;

             case 1:
                AnswerClickData answerClickData = (AnswerClickData) obj;
                this.viewModel.b(answerClickData);
                return Unit.INSTANCE;

            default:
                CreateTicketViewModel.CreateTicketFormUiState.Content content = (CreateTicketViewModel.CreateTicketFormUiState.Content) obj;
                // content.b is iterated as QuestionState values. Only questions whose a is an
                // upload-file model are kept.
                Iterable questions = (Iterable) content.b;
                ArrayList uploadQuestions = new ArrayList<>();
                for (Object question : questions) {
                    if (((QuestionState) question).a instanceof SurveyData.Step.Question.UploadFileQuestionModel) {
                        uploadQuestions.add(question);
                    }
                }
                // Submitting stays disabled while any attached file has not finished uploading
                outer: for (QuestionState state : (ArrayList<QuestionState>) uploadQuestions) {
                    // e is called on each upload question before its answer is inspected.
                    state.e();
                    // A question with no media answer, or with an empty media list, never blocks
                    // submission.
                    if (!(state.b() instanceof Answer.MediaAnswer)) {
                        continue;
                    }
                    Answer answer = state.b();
                    ArrayList mediaItems = ((Answer.MediaAnswer) answer).a;
                    if (mediaItems.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = mediaItems.iterator();
                    // Advances until an item's status is not Success. If the iterator runs out
                    // first, every item succeeded and the outer loop moves on to the next
                    // question.
                    do {
                        if (!iterator.hasNext()) {
                            continue outer;
                        }
                    } while (((Answer.MediaAnswer.MediaItem) iterator.next()).a() instanceof Answer.MediaAnswer.FileUploadStatus.Success);
                    CreateTicketViewModel createTicketViewModel = this.viewModel;
                    // At the first unfinished item, the content is copied through Content.a with
                    // both flags false and 7 as the last argument. The method then returns without
                    // checking the remaining questions.
                    createTicketViewModel.j.setValue(CreateTicketViewModel.CreateTicketFormUiState.Content.a(content, false, false, 7));
                    return Unit.INSTANCE;
                }
                CreateTicketViewModel createTicketViewModel2 = this.viewModel;
                // Reached only when every media item across all upload questions succeeded, or
                // there were none, so the second flag is true. For example, questions with items
                // [Success, Success] and [] end here. One item in any other status would have
                // returned from the earlier branch.
                createTicketViewModel2.j.setValue(CreateTicketViewModel.CreateTicketFormUiState.Content.a(content, false, true, 7));
                return Unit.INSTANCE;

        }
    }
}
