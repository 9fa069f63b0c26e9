/*
 * Turns callbacks from the Intercom preview screen into actions on its IntercomPreviewActivity,
 * with variant choosing the action. Variant 0 and any other value besides 1 pass the received List
 * to IntercomPreviewActivity.q together with -1. Variant 1 instead updates the PreviewViewModel's
 * state flow with the received IntercomPreviewFile.
 */
package unnamed;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.model.PreviewUiState;
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class IntercomPreviewCallback implements Function1 {
    public final int variant;
    public final IntercomPreviewActivity activity;

    public IntercomPreviewCallback(IntercomPreviewActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        IntercomPreviewActivity activity = this.activity;
        switch (variant) {
            case 0:
                List savedFiles = (List) obj;
                // A null list throws NullPointerException here, before the activity is called.
                savedFiles.getClass();
                IntercomPreviewActivity.q(activity, -1, savedFiles);
                return unit;
            case 1:
                IntercomPreviewFile file = (IntercomPreviewFile) obj;
                file.getClass();
                final PreviewViewModel viewModel = (PreviewViewModel) activity.b.getValue();
                viewModel.getClass();
                MutableStateFlow mutableStateFlow = viewModel.c;
                Object currentValue;
                PreviewUiState previewUiState;
                ArrayList updatedFiles;
                // Add the file to the state's list, retrying until the state update succeeds.
                do {
                    // compareAndSet succeeds only if the flow still holds the value read here. If
                    // another update lands in between, the loop reads the newer state and rebuilds
                    // the list, so a concurrent change is not lost.
                    currentValue = mutableStateFlow.getValue();
                    previewUiState = (PreviewUiState) currentValue;
                    updatedFiles = CollectionsKt.L(previewUiState.a, file);
                } while (!mutableStateFlow.compareAndSet(currentValue, PreviewUiState.a(previewUiState, updatedFiles, 0, viewModel.f(updatedFiles.size()), 506)));
                return unit;
            default:
                List uriList = (List) obj;
                uriList.getClass();
                IntercomPreviewActivity.q(activity, -1, uriList);
                return unit;
        }
    }
}
