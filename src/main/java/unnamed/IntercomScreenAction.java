/*
 * Zero-argument actions for Intercom conversation screens, each holding six captured values. Kind
 * 0 reacts to a scroll request: only when the UI state is content does it notify the caller and
 * then run ConversationScreenKt.d with the keyboard controller, coroutine scope and two
 * scroll-tracking states. Every other kind opens a PDF attachment in IntercomPreviewActivity,
 * building a single-file preview list and a download state from the captured strings.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.preview.data.DownloadState;
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class IntercomScreenAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public IntercomScreenAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Any non-Content state makes this a no-op that still returns Unit; the callback runs
            // before ConversationScreenKt.d, so the caller is notified first.
            case 0:
                ConversationUiState uiState = (ConversationUiState) first;
                Function0 onScrollChanged = (Function0) second;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) third;
                CoroutineScope scope = (CoroutineScope) fourth;
                MutableState isScrolledOnce = (MutableState) fifth;
                MutableState isScrolledToBottom = (MutableState) sixth;
                if (uiState instanceof ConversationUiState.Content) {
                    onScrollChanged.invoke();
                    ConversationScreenKt.d(softwareKeyboardController, scope, isScrolledOnce, isScrolledToBottom);
                }
                return unit;
            default:
                Context context = (Context) first;
                BlockAttachment attachment = (BlockAttachment) second;
                String title = (String) third;
                String label = (String) fourth;
                String name = (String) fifth;
                String sizeText = (String) sixth;
                int ignored = IntercomPreviewActivity.c;
                // The attachment URL is given the set MIME type application/pdf whatever its
                // extension, and wrapped into a one-element list.
                List files = CollectionsKt.H(IntercomPreviewFile.Companion.b(attachment.getUrl(), "application/pdf"));
                // The last flag is true only for a non-empty URL, e.g. an empty string gives
                // false, while the four strings pass through as given.
                DownloadState downloadState = new DownloadState(title, label, name, sizeText, attachment.getUrl().length() > 0);
                // The intent comes from the activity companion's factory with the captured Context
                // and is started on that same Context; apart from the file list and download
                // state, the preview arguments are set values.
                context.startActivity(IntercomPreviewActivity.Companion.a(context, new IntercomPreviewArgs(files, null, null, false, 0, downloadState, 30)));
                return unit;
        }
    }
}
