/*
 * Handles asynchronous results for a PDF viewer activity, one Function1 instance per action, with
 * each case casting its argument to the type it expects and returning Unit. Action 0 shares a file
 * through the system chooser, action 1 stores feature availability, action 3 announces a restored
 * item on the event bus and action 4 rebinds the archive item. Action 2 and any value outside 0 to
 * 4 just refresh the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.entity.event.CallLogItemChanged;
import com.pridalin.android.rest.model.entity.FileDetailsResponse;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.helper.ArchiveHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import plus.fax.android.R;

/**
 * Callback for {@link PdfViewActivity}; {@code action} selects which result it handles.
 */
public final class PdfViewCallback implements Function1 {
    public PdfViewCallback(final PdfViewActivity pdfViewActivity, final int action) {
        this.action = action;
        this.activity = pdfViewActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int action = this.action;
        final Unit unit = Unit.INSTANCE;
        final PdfViewActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Share the file through the system chooser
                final File file = (File) o;
                final Locale appLocale = PdfViewActivity.appLocale;
                final String path = file.getPath();
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The file is exposed as a URI from StorageProvider, and flag 1 grants the
                // receiving app read permission on it; the MIME type is derived from the path.
                final Uri uri = StorageProvider.getUriForPath(activity, path);
                intent.addFlags(1);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType(StorageProvider.getMimeType(path));
                // If starting the chooser throws, the exception is caught, a message dialog is
                // shown and the trace printed; onShareFinished runs in both outcomes.
                try {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.engagement_share)));
                } catch (Exception e) {
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage(activity.getString(R.string.common_noApplicationCanPerformThis))
                            .show();
                    e.printStackTrace();
                }
                activity.onShareFinished();
                return unit;
            }
            case 1: {
                final GraphQLCustomerBridge.FeatureAvailability featureAvailability = (GraphQLCustomerBridge.FeatureAvailability) o;
                // The value is kept on the activity for later reads, and nothing else happens
                // here.
                activity.featureAvailability = featureAvailability;
                return unit;
            }
            case 2: {
                final FileDetailsResponse fileDetailsResponse2 = (FileDetailsResponse) o;
                // The payload is ignored; only a refresh follows.
                activity.refresh();
                return unit;
            }
            case 3: {
                final ArchiveItem archiveItem = (ArchiveItem) o;
                final CallLogItemChanged callLogItemChanged = new CallLogItemChanged();
                callLogItemChanged.remoteID = archiveItem.remoteId;
                callLogItemChanged.item = archiveItem;
                // Setting restored to true, along with the item and its remote id, lets event bus
                // subscribers update their own copy; progress is hidden before the refresh.
                callLogItemChanged.restored = true;
                EventBus.getDefault().post(callLogItemChanged);
                activity.showLoadingProgress(false);
                activity.refresh();
                return unit;
            }
            case 4: {
                final ArchiveItem dashboardItem = (ArchiveItem) o;
                ArchiveItem currentItem;
                // A null result keeps the activity's current item, so binding only runs when some
                // item is known; for example, a null result with no earlier item binds nothing.
                if (dashboardItem == null) {
                    currentItem = activity.archiveItem;
                } else {
                    currentItem = dashboardItem;
                }
                activity.archiveItem = currentItem;
                if (currentItem != null) {
                    activity.bindArchiveItem(currentItem);
                }
                // The resolved update only runs when the activity has an archive helper, and it
                // receives the raw argument, not the fallback item.
                if (activity.archiveHelper != null) {
                    ArchiveHelper.rxUpdateArchiveItemAsResolved(dashboardItem);
                }
                activity.showLoadingProgress(false);
                return unit;
            }
            default: {
                // Reached for any action outside 0 to 4; like action 2, it ignores the response
                // and refreshes.
                final FileDetailsResponse fileDetailsResponse = (FileDetailsResponse) o;
                final Locale appLocale = PdfViewActivity.appLocale;
                activity.refresh();
                return unit;
            }
        }
    }

    public final int action;
    public final PdfViewActivity activity;
}
