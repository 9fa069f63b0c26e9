/*
 * Runs one of two deferred actions as a Function0. The constructor taking an Answer and a callback
 * fixes variant 1, which passes the Answer to the callback. With any other variant, the general
 * constructor treats target as a PDFViewerFaxBottomSheetFragment and argument as a
 * PDFViewerFaxAction. It posts that action's name as a fragment result and dismisses the fragment
 * when flag is true.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuAnchorType;
import androidx.compose.runtime.MutableState;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.pridalin.android.view.fragment.PDFViewerFaxAction;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VoidAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * The caller chooses the variant, and 1 selects the callback branch; target and argument must
     * match that choice, or invoke throws ClassCastException.
     */
    public VoidAction(Object target, int variant, Object argument, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    public VoidAction(boolean flag, Answer answer, Function1 callback) {
        this.variant = 1;
        this.flag = flag;
        this.target = answer;
        this.argument = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                ((Function1) this.argument).invoke(this.target);
                return Unit.INSTANCE;
            default:
                Unit fragmentUnit = Unit.INSTANCE;
                PDFViewerFaxBottomSheetFragment fragment = (PDFViewerFaxBottomSheetFragment) this.target;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // The result goes to the parent fragment manager under a fixed request key, with
                // the action sent as its enum name string under a fixed bundle key. A listener
                // must use the same two keys and convert the name back.
                parentFragmentManager.setFragmentResult("pdf_viewer_fax_bottom_sheet_request_key", BundleKt.bundleOf(new Pair("pdf_viewer_fax_bottom_sheet_action", ((PDFViewerFaxAction) this.argument).name())));
                // The result is set before any dismissal; with flag false the sheet stays open
                // after reporting the action.
                if (this.flag) {
                    fragment.dismiss();
                }
                return fragmentUnit;
        }
    }
}
