/*
 * Applies a click on a media answer to the create-ticket form's content state, and the constructor
 * used decides how. Passing the view model first sets kind 0, which resets the clicked item's
 * upload status to None. Passing the click data first sets kind 1, which removes that item. Either
 * way the answer is rewrapped in a new MediaAnswer, stored with d, and c is called on the view
 * model.
 */
package unnamed

import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel

class CreateTicketMediaUpdater private constructor(
    private val kind: Int,
    private val clickData: AnswerClickData,
    private val viewModel: CreateTicketViewModel
) : Function1<CreateTicketViewModel.CreateTicketFormUiState.Content, Unit> {

    constructor(viewModel: CreateTicketViewModel, clickData: AnswerClickData) : this(0, clickData, viewModel)

    constructor(clickData: AnswerClickData, viewModel: CreateTicketViewModel) : this(1, clickData, viewModel)

    override fun invoke(createTicketUiContentState: CreateTicketViewModel.CreateTicketFormUiState.Content) {
        // The form entry whose a.id equals this id is chosen; first throws NoSuchElementException
        // if none matches, and the cast throws if its answer is not a MediaAnswer.
        val questionId = clickData.b
        when (kind) {
            0 -> {
                // Reset the upload status of the clicked media item
                createTicketUiContentState.b.first { pair ->
                    pair.a.id == questionId
                }.let {
                    val items = (it.b() as Answer.MediaAnswer).a
                    val itemToBeUpdated = items.first { item ->
                        item == clickData.a
                    }
                    // The status changes in place, so the new MediaAnswer keeps the same items.
                    itemToBeUpdated.b.value = Answer.MediaAnswer.FileUploadStatus.None

                    it.d(
                        Answer.MediaAnswer(items)
                    )

                    viewModel.c(
                        io.intercom.android.sdk.tickets.create.model.a(questionId, viewModel)
                    )
                }
            }
            else -> {
                // Remove the clicked media item from the answer
                createTicketUiContentState.b.first { pair ->
                    pair.a.id == questionId
                }.let {
                    val mediaAnswer = it.b() as Answer.MediaAnswer

                    // minus drops only the first equal item, e.g. [x, y, x] minus x gives [y, x].
                    it.d(
                        Answer.MediaAnswer(mediaAnswer.a.minus(clickData.a))
                    )

                    viewModel.c(
                        io.intercom.android.sdk.tickets.create.model.a(questionId, viewModel)
                    )
                }
            }
        }
    }
}
