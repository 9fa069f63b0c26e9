/*
 * Serves as an RxJava 1 mapping step for sending a fax, with mode choosing between two jobs that
 * share the same manager and fax. Mode 0 maps one attachment to an Observable. That Observable
 * either re-emits the attachment when it already carries a remote id, or uploads the file and maps
 * the upload result back through a callback. Any other mode builds a FaxBody from the fax's files,
 * recipients, groups, cover-sheet settings and send time. It then posts the body either to the
 * corporate-member outbox or, after loading the account, through a second callback. The body lists
 * attachments only by remote id, so an attachment that was never uploaded is sent with an empty
 * id.
 */
package unnamed;

import com.pridalin.android.controller.FaxSendRequestMapper;
import com.pridalin.android.controller.MediaManager;
import com.pridalin.android.controller.SendFaxManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.archive.Comment;
import com.pridalin.android.model.entity.archive.fax.FaxBody;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.view.entity.Fax;
import com.pridalin.android.view.entity.FaxSettings;
import com.pridalin.android.view.entity.FileAttachment;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.io.FilenameUtils;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class SendFaxFunction implements Func1 {
    public final int mode;
    public final SendFaxManager sendFaxManager;
    public final Fax fax;

    public SendFaxFunction(SendFaxManager sendFaxManager, Fax fax, int mode) {
        this.mode = mode;
        this.sendFaxManager = sendFaxManager;
        this.fax = fax;
    }

    @Override  // rx.functions.Func1
    public final Object call(Object object) {
        switch (mode) {
            case 0: {
                // Uploads an attachment unless it already has a remote id
                FileAttachment attachment = (FileAttachment) object;
                List<FileAttachment> attachments = fax.attachments;
                // Total attachment count of the whole fax, 0 when the list is null; it goes to the
                // error handler, not to the upload.
                int attachmentCount = attachments != null ? attachments.size() : 0;
                MediaManager mediaManager = MediaManager.getInstance(sendFaxManager.context);
                // An empty remote id counts as missing, so both null and empty ids trigger an
                // upload.
                return attachment.getRemoteID() != null && !"".equals(attachment.getRemoteID())
                        ? ScalarSynchronousObservable.create(attachment)
                        : mediaManager.uploadFile("send_fax", attachment.getSafeFileUri(), attachment.getMimeType())
                        .flatMap(new CallbackDispatcher2(attachment, 27)::callFunc).doOnError(new ArchiveCommandHandler(attachmentCount, 2, attachment));
            }
            default: {
                // Builds the fax request body and sends it
                NumberSettingProvider numberSettingProvider = sendFaxManager.numberSettingProvider;
                FaxSettings faxSettings = fax.faxSettings;
                String sendTime;
                if (faxSettings.scheduled) {
                    sendTime = DateUtils.Companion.formatDate(faxSettings.date, "yyyy-MM-dd HH:mm:ss Z",
                            TimeZone.getTimeZone(faxSettings.timezone));
                } else {
                    // The Date is an instant with no zone of its own; the settings zone matters
                    // only in the formatter below.
                    Date now = Calendar.getInstance(TimeZone.getTimeZone(faxSettings.timezone)).getTime();
                    SimpleDateFormat zoneFormat = new SimpleDateFormat("Z");
                    zoneFormat.setTimeZone(TimeZone.getTimeZone(faxSettings.timezone));
                    // Yields, for example, "now +0200" for a zone two hours ahead of UTC; an
                    // unknown zone id falls back to GMT and gives "now +0000".
                    sendTime = "now " + zoneFormat.format(now);
                }
                FaxBody body = new FaxBody();
                body.setShould_enhance(null);
                ArrayList<String> fileIds = new ArrayList<>();
                List<FileAttachment> attachments = fax.attachments;
                // Stays true unless some attachment has a non-null extension outside
                // NO_ENHANCE_EXTENSIONS, so a null or empty attachment list also disables
                // enhancing.
                boolean allWithoutEnhance = true;
                if (attachments != null) {
                    for (FileAttachment attachment : attachments) {
                        String extension = FilenameUtils.getExtension(attachment.getFilePath());
                        if (extension != null && !FaxSendRequestMapper.NO_ENHANCE_EXTENSIONS.contains(extension)) {
                            allWithoutEnhance = false;
                        }
                        String remoteID = attachment.getRemoteID();
                        // Null ids become empty strings, so fileIds keeps one entry per
                        // attachment, in list order.
                        if (remoteID == null) {
                            remoteID = "";
                        }
                        fileIds.add(remoteID);
                    }
                }
                // Otherwise should_enhance stays null as set above, rather than being set to true.
                if (allWithoutEnhance) {
                    body.setShould_enhance(Boolean.FALSE);
                }
                body.setFiles(fileIds);
                body.setTo(fax.recipients);
                body.setTags(fax.groups);
                body.setComment(new Comment());
                body.setInitiated_from(fax.initiatedFax);
                FaxSettings settings = fax.faxSettings;
                if (settings != null) {
                    body.setCoverSheet(settings.coverSheet);
                    body.setEnforcedCoverSheetRequest(settings.enforcedCoverSheetRequest);
                }
                // The immediate branch always starts with "now", so this check can only skip a
                // scheduled time that formatted to an empty string.
                if (sendTime.length() != 0) {
                    body.setSend_time(sendTime);
                }
                Timber.d("faxAttachments:" + new Gson().toJson(fax));
                Observable observable;
                if (UserProvider.isCorporateMember()) {
                    String memberId = numberSettingProvider.getMemberId() != null
                            ? numberSettingProvider.getMemberId() : "corporate-member";
                    observable = sendFaxManager.faxApi.createCorporateMemberOutboxFax(memberId, body);
                } else {
                    // Non-corporate sends wait for the account to load and then pass the body to
                    // MultiPurposeCallback with selector 5.
                    observable = ((Observable) sendFaxManager.accountSource.load()).flatMap(new MultiPurposeCallback(5, sendFaxManager, body));
                }
                return observable;
            }
        }
    }
}
