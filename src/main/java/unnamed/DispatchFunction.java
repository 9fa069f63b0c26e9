/*
 * A single Function1 whose kind field picks one of several unrelated callbacks, each working on
 * the captured target: placing measured children, hiding the keyboard, forwarding a conversation
 * click, writing preference flags, posting EventBus events, handling an integrity remediation
 * result, building a PlayerView, recording a Compose read, or signing a PDF. Both constructors set
 * kind and target once, and invoke then switches on kind and casts target, and often input, to the
 * types that branch expects. Kind 23 hands off to signDocument, which loads the PDF, maps each
 * floating image from view pixels to page points while allowing for page rotation, draws it, and
 * saves a copy, returning an Observable of the saved File or of null. Kinds with no case of their
 * own fall through to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.pridalin.android.appcheck.IntegrityRemediation;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.model.UserContactProvider;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.event.AttachSIGNPLUSFileToSendEvent;
import com.pridalin.android.model.entity.event.ContactTabAdded;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.IntegrationsActivity;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.PdfSignModeActivity;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.util.UIUtils;
import com.pridalin.android.view.viewmodel.MainViewModel;
import com.pridalin.android.view.widget.ZFloatingLayout;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.io.RandomAccess;
import com.tom_roush.pdfbox.io.ScratchFile;
import com.tom_roush.pdfbox.pdfparser.PDFParser;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import io.intercom.android.sdk.m5.inbox.InboxViewModel;
import io.intercom.android.sdk.models.Conversation;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;

import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

// One Function1 implementation; kind selects which behaviour invoke runs on the captured target.
public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke. Any value with no matching case runs the default branch, which
     * casts target to CompositionImpl.
     */
    public final int kind;

    /**
     * Each branch casts this to its own type. Only kinds 2 and 13 check it for null; the other
     * branches dereference it directly.
     */
    public final Object target;

    /**
     * The ordinal must match the type of receiver that its branch casts to, otherwise invoke
     * throws ClassCastException.
     */
    public DispatchFunction(Object receiver, int ordinal) {
        this.kind = ordinal;
        this.target = receiver;
    }

    public DispatchFunction(Navigator target, NavOptions options) {
        this.kind = 21;
        this.target = target;
    }

    // Stamps the floating signature images onto their pages and saves the signed copy.
    private Object signDocument(Object input) {
        // Precondition: target is a PdfSignModeActivity, and input is either null or a Map from
        // page index to an ArrayList of ZFloatingLayout.
        PdfSignModeActivity activity = (PdfSignModeActivity) this.target;
        Map map = (Map) input;
        // The locale is switched to English before any PDF work. It is put back at the end only if
        // PdfViewActivity.appLocale is set.
        BaseActivity.fixupLocale(activity, Locale.ENGLISH);
        // Stays null unless the save completes, so every failure path returns an Observable of
        // null.
        File file = null;
        PDDocument document = null;
        try {
            Uri documentUri = activity.fileUri;
            // The PDF is read from one of three sources: a storage Uri, a plain file path, or a
            // content path opened through the activity's document source.
            if (documentUri != null && StorageProvider.isStorageUri(documentUri)) {
                new StorageProvider(activity);
                try (InputStream stream = StorageProvider.getInputStream(activity.fileUri)) {
                    // The scratch buffer is kept in main memory only, so the whole stream is
                    // copied into RAM before parsing.
                    ScratchFile scratchFile = new ScratchFile(MemoryUsageSetting.setupMainMemoryOnly());
                    try {
                        RandomAccess source = scratchFile.createBuffer(stream);
                        PDFParser parser = new PDFParser(source, scratchFile);
                        parser.parse();
                        document = parser.getPDDocument();
                    } catch (IOException e) {
                        // A parse failure passes the ScratchFile to IOUtils.closeQuietly and rethrows the
                        // IOException. The outer catch then logs it.
                        IOUtils.closeQuietly(scratchFile);
                        throw e;
                    }
                }
            } else if (!StorageProvider.isContentPath(activity.filePath)) {
                document = PDDocument.load(new File(activity.filePath));
            } else {
                // The content path is parsed as a Uri, and try-with-resources closes the stream
                // once loading has finished.
                try (InputStream stream = activity.getDocumentSource().openStream(Uri.parse(activity.filePath))) {
                    document = PDDocument.load(stream);
                }
            }

            // Keys are page indexes, values the floating layouts placed on that page
            if (map != null) {
                // With a null map no images are stamped, but the document is still saved as a
                // copy.
                for (Number key : (Set<Number>) map.keySet()) {
                    int pageIndex = key.intValue();
                    ArrayList layouts = (ArrayList) map.get(pageIndex);
                    // A page whose list is missing ends the whole loop, so pages that come later
                    // in iteration order are not stamped either.
                    if (layouts == null) {
                        break;
                    }
                    // An index outside the document makes getPage throw, which the outer catch
                    // logs, leaving file null.
                    PDPage page = document.getPage(pageIndex);
                    PDRectangle mediaBox = page.getMediaBox();
                    COSArray box = mediaBox.getCOSArray();
                    for (Object item : layouts) {
                        ZFloatingLayout layout = (ZFloatingLayout) item;
                        ImageView imageView = layout.getImageView();
                        if (imageView != null) {
                            float layoutHeight = layout.getHeight();
                            float layoutWidth = layout.getWidth();
                            int rotation = page.getRotation();
                            float pageHeight;
                            // MediaBox entries are [llx, lly, urx, ury], so get(3) minus get(1) is the
                            // unrotated height and get(2) minus get(0) the unrotated width. For a page
                            // rotated 90 or 270 the two are swapped, so pageWidth and pageHeight
                            // describe the page as displayed.
                            if (rotation != 90 && rotation != 270) {
                                pageHeight = ((COSNumber) box.get(3)).floatValue() - ((COSNumber) box.get(1)).floatValue();
                            } else {
                                pageHeight = ((COSNumber) box.get(2)).floatValue() - ((COSNumber) box.get(0)).floatValue();
                            }
                            float pageWidth;
                            if (rotation != 90 && rotation != 270) {
                                pageWidth = ((COSNumber) box.get(2)).floatValue() - ((COSNumber) box.get(0)).floatValue();
                            } else {
                                pageWidth = ((COSNumber) box.get(3)).floatValue() - ((COSNumber) box.get(1)).floatValue();
                            }
                            // When the layout is relatively taller than the page, the page fills its width
                            boolean fitsWidth = layoutHeight / layoutWidth > pageHeight / pageWidth;
                            // Scale is view pixels per PDF point. Example: a 1000 by 1600 layout
                            // and a 612 by 792 page give 1.6 > 1.294, so the page fills the width,
                            // scale = 1000 / 612 ≈ 1.634, and the page shows 1294 px tall with a
                            // 153 px margin above and below.
                            float scale;
                            if (fitsWidth) {
                                scale = layoutWidth / pageWidth;
                            } else {
                                scale = layoutHeight / pageHeight;
                            }
                            float imageHeight = imageView.getHeight();
                            float imageWidth = imageView.getWidth();
                            float scaleY = imageView.getScaleY();
                            float scaleX = imageView.getScaleX();
                            // The view's own width and height exclude its scale, so these products
                            // give the image's size on screen. Dividing by scale then converts
                            // that size to points.
                            float scaledHeight = imageHeight * scaleY;
                            float scaledWidth = imageWidth * scaleX;
                            float pdfHeight = scaledHeight / scale;
                            float pdfWidth = scaledWidth / scale;
                            float left;
                            // Both branches work out to getX() plus half of the unscaled width
                            // minus the scaled width. This is the left edge of an image scaled
                            // about its centre, and the top edge below is found the same way.
                            if (scaleX < 1.0F) {
                                left = (imageWidth - scaledWidth) / 2.0F + imageView.getX();
                            } else {
                                left = imageView.getX() - (scaledWidth - imageWidth) / 2.0F;
                            }
                            float top;
                            if (scaleY < 1.0F) {
                                top = (imageHeight - scaledHeight) / 2.0F + imageView.getY();
                            } else {
                                top = imageView.getY() - (scaledHeight - imageHeight) / 2.0F;
                            }
                            // Position in PDF units with the origin at the bottom left of the page
                            Pair<Float, Float> position;
                            // PDF y grows upward, so the distance is measured from the bottom of
                            // the page area to the bottom of the image. Example: layoutHeight
                            // 1600, margin 153, top 400, scaledHeight 100 give (1600 − 153 − 100 −
                            // 400) / 1.634 ≈ 579.6 points.
                            if (fitsWidth) {
                                position = new Pair<>(left / scale,
                                        (layoutHeight - (layoutHeight - pageHeight * scale) / 2.0F - scaledHeight - top)
                                                / scale);
                            } else {
                                // When the page fills the height, only the horizontal margin is
                                // taken off x, and y uses the full layout height.
                                position = new Pair<>((left - (layoutWidth - pageWidth * scale) / 2.0F) / scale,
                                        (layoutHeight - scaledHeight - top) / scale);
                            }
                            float drawWidth;
                            float drawHeight;
                            // An unrotated page draws the image as it is. Every other rotation
                            // draws a rotated copy of the bitmap in a new ImageView, so the
                            // picture lines up with the unrotated page content.
                            if (rotation != 90 && rotation != 180 && rotation != 270) {
                                drawWidth = pdfWidth;
                                drawHeight = pdfHeight;
                            } else {
                                ImageView rotatedView = new ImageView(imageView.getContext());
                                rotatedView.setLayoutParams(imageView.getLayoutParams());
                                // If the drawable is not a BitmapDrawable, this throws
                                // ClassCastException, which the outer catch logs.
                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                Bitmap rotatedBitmap;
                                // The mapping is 90 to −90, 180 to 180, and 270 to 90, so each
                                // bitmap turn reverses the page's rotation.
                                if (rotation != 90) {
                                    if (rotation != 180) {
                                        rotatedBitmap = UIUtils.rotateBitmap(bitmap, 90.0F);
                                    } else {
                                        rotatedBitmap = UIUtils.rotateBitmap(bitmap, rotation);
                                    }
                                } else {
                                    rotatedBitmap = UIUtils.rotateBitmap(bitmap, -90.0F);
                                }
                                rotatedView.setImageBitmap(rotatedBitmap);
                                imageView = rotatedView;
                                // At 90 and 270 the displayed width and height swap sides in
                                // unrotated page space.
                                if (rotation != 90 && rotation != 270) {
                                    drawWidth = pdfWidth;
                                    drawHeight = pdfHeight;
                                } else {
                                    drawWidth = pdfHeight;
                                    drawHeight = pdfWidth;
                                }
                            }
                            float x;
                            float y;
                            // Converts displayed coordinates back to unrotated page space, using
                            // boxWidth = get(2)-get(0) and boxHeight = get(3)-get(1). The mappings are:
                            // for 90, x = boxWidth - pos.second - drawWidth and y = pos.first; for
                            // 180, x = boxWidth - pos.first - drawWidth and y = boxHeight -
                            // pos.second - drawHeight; for 270, x = pos.second and y = boxHeight -
                            // pos.first - drawHeight.
                            if (rotation == 90) {
                                // Example: a 612 by 792 box at rotation 90 with position (100, 50)
                                // and drawWidth 40 gives x = (50 − 612 + 40) × −1 = 522 and y =
                                // 100.
                                x = (position.second - (((COSNumber) box.get(2)).floatValue() - ((COSNumber) box.get(0)).floatValue())
                                        + drawWidth) * -1.0F;
                                y = position.first;
                            } else if (rotation == 180) {
                                float mirroredX = position.first * -1.0F;
                                x = ((COSNumber) box.get(2)).floatValue() - ((COSNumber) box.get(0)).floatValue() + mirroredX - drawWidth;
                                y = (position.second - (((COSNumber) box.get(3)).floatValue() - ((COSNumber) box.get(1)).floatValue())
                                        + drawHeight) * -1.0F;
                            } else if (rotation == 270) {
                                x = position.second;
                                y = (position.first - (((COSNumber) box.get(3)).floatValue() - ((COSNumber) box.get(1)).floatValue())
                                        + drawHeight) * -1.0F;
                            } else {
                                x = position.first;
                                y = position.second;
                            }
                            // The document is changed in memory only; nothing is written to disk
                            // until save below.
                            PdfSignModeActivity.Companion.writeImageToPage(document, page, imageView, x, y, drawWidth, drawHeight);
                        }
                    }
                }
            }

            // This makes save write the output without the encryption of the source document. The
            // flag is reset after saving.
            document.setAllSecurityToBeRemoved(true);
            String documentPath = activity.filePath;
            String name;
            // On this early return the finally block still closes the document, and the locale is
            // restored here because the code after the try is skipped.
            if (documentPath == null || (name = FilenameUtils.getName(documentPath)) == null) {
                // Without a source file name there is nothing to save
                if (PdfViewActivity.appLocale != null) {
                    BaseActivity.fixupLocale(activity, PdfViewActivity.appLocale);
                }
                return ScalarSynchronousObservable.create(file);
            }
            String signedName = activity.getFileName(name);
            String directory = FilenameUtils.getPath(activity.filePath);
            // The signed copy goes in the source's directory under a name derived from the source
            // name by getFileName, made unique by buildUniqueFileName.
            String outputPath = PdfViewActivity.buildUniqueFileName(directory, signedName, true);
            // The pair's first element is the stream the PDF is written to, and its second is the
            // output path turned into the returned File.
            Pair output = FileEncryptionManager.getInstance(activity).createEncryptedOutput(outputPath);
            // The stream is closed before the File is created, so a failure while writing leaves
            // file null.
            try (Closeable stream = (Closeable) output.first) {
                document.save((OutputStream) stream);
            }
            document.setAllSecurityToBeRemoved(false);
            // The finally block calls close again on this same document.
            document.close();
            file = new File((String) output.second);
        } catch (Exception e) {
            Timber.e(e, "Error while signing the PDF");
        } finally {
            if (document != null) {
                try {
                    document.close();
                } catch (Exception e) {
                    Timber.e(e, "Error while closing opened document");
                }
            }
        }
        // Reached on success and after a logged failure, so the English locale set at the start is
        // undone in both cases, as long as appLocale is set.
        Locale previousLocale = PdfViewActivity.appLocale;
        if (previousLocale != null) {
            BaseActivity.fixupLocale(activity, previousLocale);
        }
        return ScalarSynchronousObservable.create(file);
    }

    @Override
    public final Object invoke(Object input) {
        // Most branches run only for their side effects and return Unit. Kinds 10, 13, 23 and 27
        // return real values.
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (this.kind) {
            case 0: {
                MutableVector results = (MutableVector) captured;
                // The backing array can be longer than size, so only the first size entries are
                // placed, in vector order.
                Object[] content = results.getContent();
                int size = results.getSize();
                for (int i = 0; i < size; i++) {
                    ((MeasureResult) content[i]).placeChildren();
                }
                return unit;
            }
            case 2: {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) captured;
                // A null controller makes this a no-op.
                if (controller != null) {
                    controller.hide();
                }
                return unit;
            }
            case 3: {
                InboxViewModel viewModel = (InboxViewModel) captured;
                Conversation conversation = (Conversation) input;
                viewModel.onConversationClick(conversation);
                return unit;
            }
            case 5: {
                IntegrationsActivity activity = (IntegrationsActivity) captured;
                boolean enabled = (Boolean) input;
                // getInstance is called before getPreferences is read, and its result is not kept.
                UserProvider.getInstance(activity);
                // The stored flag is the inverse of the input, so enabling the scanner writes
                // false under disableScanPlusScanner.
                UserProvider.getPreferences().edit().putBoolean("disableScanPlusScanner", !enabled).apply();
                return unit;
            }
            case 6: {
                Activity activity = (Activity) captured;
                Integer responseCode = (Integer) input;
                IntegrityRemediation.log("Play Integrity remediation dialog closed with code " + responseCode, null);
                // A null response code is logged as "null" and then throws here on unboxing.
                int code = responseCode;
                // Only codes 0 and 1 restart remediation. Any other code is just logged.
                if (code == 0 || code == 1) {
                    IntegrityRemediation.startRemediation(activity);
                }
                return unit;
            }
            case 10:
                // Returns the captured object unchanged and ignores input.
                return captured;
            case 13: {
                SaveableStateRegistry registry = (SaveableStateRegistry) captured;
                // Without a registry, every value counts as saveable.
                return registry != null ? registry.canBeSaved(input) : true;
            }
            case 16: {
                AttachSIGNPLUSFileToSendEvent event = (AttachSIGNPLUSFileToSendEvent) captured;
                // The captured event is posted as it is, and input is ignored.
                EventBus.getDefault().post(event);
                return unit;
            }
            case 17: {
                MainViewModel viewModel = (MainViewModel) captured;
                // postValue delivers the value to observers on the main thread later, not during
                // this call.
                viewModel.getPostLoginCheckState().postValue(Boolean.TRUE);
                Timber.d("MainViewModel: Post-login check completed successfully");
                return unit;
            }
            case 20: {
                MyFaxActivity activity = (MyFaxActivity) captured;
                Boolean newValue = (Boolean) input;
                // Unboxing a null input throws a NullPointerException here before any preference
                // is written.
                boolean hasContactTab = newValue;
                // Each flag goes through its own editor and apply, so the two writes are separate
                // edits.
                SharedPreferences.Editor editor = UserContactProvider.getPreferencesEditor();
                editor.putBoolean("hasContactTab", hasContactTab);
                editor.apply();
                SharedPreferences.Editor editor2 = UserContactProvider.getPreferencesEditor();
                editor2.putBoolean("isShowContactTabDialog", true);
                editor2.apply();
                // The event carries the new value, and the activity flag records that the tab
                // setting changed.
                EventBus.getDefault().post(new ContactTabAdded(newValue));
                activity.contactTabChanged = true;
                return unit;
            }
            case 23:
                // Returns the Observable built by signDocument.
                return signDocument(input);
            case 27: {
                ExoPlayer player = (ExoPlayer) captured;
                Context context = (Context) input;
                // Each call builds a new view attached to the same captured player.
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(player);
                // −1 is MATCH_PARENT, so the player view fills its parent in both directions.
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return playerView;
            }
            default: {
                ((CompositionImpl) captured).recordReadOf(input);
                return unit;
            }
        }
    }
}
