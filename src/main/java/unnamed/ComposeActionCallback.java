/*
 * No-argument click callback for Intercom conversation UI pieces. Its seven shared fields hold
 * different values in each variant, and the variant is fixed by which constructor ran. Variant 0
 * runs a click hook, then opens camera input; if the app's manifest lists the camera permission
 * and it is not granted, it requests the permission instead. Variant 1 opens the composer input
 * unless ten or more attachments are present. Variant 2 hands a clicked block to a callback if one
 * is set; otherwise it opens the block's link, or shows the block's image in a preview screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.core.content.ContextCompat;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.m5.preview.data.DownloadState;
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;
import io.intercom.android.sdk.m5.preview.util.MimeTypeResolverKt;
import io.intercom.android.sdk.utilities.LinkOpener;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeActionCallback implements Function0 {
    public final int variant;
    /**
     * Fields are typed Object and reused across variants, and their names follow variant 0's
     * meanings; for example, context holds a Block in variant 2 and a ConversationUiState in
     * variant 1.
     */
    public final Object context;
    public final Function callback;
    public final Object launcher;
    public final Object launcher2;
    public final Object type;
    public final Object showCameraWarning;
    public final Object uniqueId;

    public ComposeActionCallback(Function0 callback, Context context, ManagedActivityResultLauncher launcher,
            CameraInputType type, String uniqueId, ManagedActivityResultLauncher launcher2, MutableState showCameraWarning) {
        this.variant = 0;
        this.callback = callback;
        this.context = context;
        this.launcher = launcher;
        this.type = type;
        this.uniqueId = uniqueId;
        this.launcher2 = launcher2;
        this.showCameraWarning = showCameraWarning;
    }

    /**
     * The last four strings become the DownloadState arguments in the same order: uniqueId,
     * launcher2, type, then showCameraWarning.
     */
    public ComposeActionCallback(Function1 callback, Block context, View launcher, String uniqueId, String launcher2,
            String type, String showCameraWarning) {
        this.variant = 2;
        this.callback = callback;
        this.context = context;
        this.launcher = launcher;
        this.uniqueId = uniqueId;
        this.launcher2 = launcher2;
        this.type = type;
        this.showCameraWarning = showCameraWarning;
    }

    public ComposeActionCallback(ConversationUiState context, Function0 callback, Function0 launcher,
            SoftwareKeyboardController launcher2, CoroutineScope type, MutableState showCameraWarning,
            MutableState uniqueId) {
        this.variant = 1;
        this.context = context;
        this.callback = callback;
        this.launcher = launcher;
        this.launcher2 = launcher2;
        this.type = type;
        this.showCameraWarning = showCameraWarning;
        this.uniqueId = uniqueId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                Function1 onBlockClick = (Function1) this.callback;
                Block block = (Block) this.context;
                View view = (View) this.launcher;
                // A non-null callback takes over entirely; the link and preview paths run only
                // when it is null.
                if (onBlockClick != null) {
                    onBlockClick.invoke(block);
                } else {
                    String linkUrl = block.getLinkUrl();
                    // A non-empty link URL is opened; an empty one falls through to previewing the
                    // block's image URL instead.
                    if (linkUrl.length() > 0) {
                        LinkOpener.a(block.getLinkUrl(), view.getContext(), Injector.a().j.b(), false);
                    } else {
                        Context viewContext = view.getContext();
                        List files = CollectionsKt.listOf(IntercomPreviewFile.Companion.b(block.getUrl(),
                                MimeTypeResolverKt.a(block.getUrl(), "image/*", "image/png")));
                        // The final flag is true only when the block URL is non-empty.
                        DownloadState downloadState = new DownloadState((String) this.uniqueId, (String) this.launcher2,
                                (String) this.type, (String) this.showCameraWarning, block.getUrl().length() > 0);
                        // FLAG_ACTIVITY_NEW_TASK lets the preview start from the view's context
                        // even when that context is not an Activity.
                        viewContext.startActivity(IntercomPreviewActivity.Companion.a(viewContext,
                                new IntercomPreviewArgs(files, null, null, false, 0, downloadState, 30))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ConversationUiState uiState = (ConversationUiState) this.context;
                Function0 onAttachmentLimitReached = (Function0) this.callback;
                Function0 onOpenInput = (Function0) this.launcher;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.launcher2;
                CoroutineScope scope = (CoroutineScope) this.type;
                MutableState firstState = (MutableState) this.showCameraWarning;
                MutableState secondState = (MutableState) this.uniqueId;
                // The cast assumes the UI state is Content, so any other state type throws
                // ClassCastException.
                ComposerState composerState = ((ConversationUiState.Content) uiState).c.a;
                ComposerState.TextInput textInput = null;
                // Composer states that are not text input leave the count at 0, so the input still
                // opens.
                if (composerState instanceof ComposerState.TextInput) {
                    textInput = (ComposerState.TextInput) composerState;
                }
                int attachmentCount = 0;
                if (textInput != null) {
                    List attachments = textInput.e;
                    if (attachments != null) {
                        attachmentCount = attachments.size();
                    }
                }
                // Example: with 10 attachments the limit hook runs and nothing opens; with 9 the
                // input hook runs and then ConversationScreenKt.d is called.
                if (attachmentCount >= 10) {
                    onAttachmentLimitReached.invoke();
                } else {
                    onOpenInput.invoke();
                    ConversationScreenKt.d(keyboardController, scope, firstState, secondState);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Function0 onClick = (Function0) this.callback;
        Context context = (Context) this.context;
        ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.launcher;
        CameraInputType cameraInputType = (CameraInputType) this.type;
        String id = (String) this.uniqueId;
        ManagedActivityResultLauncher cameraLauncher = (ManagedActivityResultLauncher) this.launcher2;
        MutableState cameraWarningState = (MutableState) this.showCameraWarning;
        // The click hook runs before any permission check, so it fires even when this call ends up
        // only requesting permission.
        onClick.invoke();
        boolean declaresCameraPermission = false;
        try {
            // GET_PERMISSIONS fills requestedPermissions with the manifest's declared permissions;
            // the array can be null when there are none, hence the check.
            String[] requestedPermissions = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requestedPermissions != null) {
                declaresCameraPermission = ArraysKt.contains(requestedPermissions, "android.permission.CAMERA");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, declaresCameraPermission stays false, and the camera
            // input opens below without a permission check.
            e.printStackTrace();
        }
        // The runtime permission is only requested when the app declares it
        if (declaresCameraPermission) {
            // 0 is PackageManager.PERMISSION_GRANTED, so only an already granted permission goes
            // straight to camera input.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                CameraInputButtonKt.b(cameraInputType, context, id, cameraLauncher, cameraWarningState);
            } else {
                // When the permission is not granted, only the request is launched; camera input
                // is not opened in this call.
                permissionLauncher.launch("android.permission.CAMERA", null);
            }
        } else {
            // Without the manifest declaration, camera input opens directly with no runtime check.
            CameraInputButtonKt.b(cameraInputType, context, id, cameraLauncher, cameraWarningState);
        }
        return Unit.INSTANCE;
    }
}
