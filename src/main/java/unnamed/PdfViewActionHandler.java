/*
 * Routes the PDF viewer's user actions and asynchronous failures back into a PdfViewActivity.
 * Fragment results from the fax bottom sheets, toolbar menu clicks and Rx error callbacks all
 * arrive here, and each case reads or calls into the shared activity's archiveItem, archiveHelper,
 * filePath and helper methods. The kind value picks the behaviour for fragment results and errors,
 * while menu clicks ignore it. Network requests started here run on the io scheduler, deliver on
 * the main thread, register with the activity, and receive a new instance of this class, of kind 5
 * or 6, as their error callback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.model.entity.archive.Comment;
import com.pridalin.android.rest.exception.FileSizeException;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.fragment.FaxStatusBottomSheetFragment;
import com.pridalin.android.view.fragment.PDFViewerFaxAction;
import com.pridalin.android.view.helper.ArchiveHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.io.File;
import java.util.Locale;

import kotlin.Result;

import plus.fax.android.R;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements three listener interfaces; onFragmentResult and call branch on kind, while
 * onMenuItemClick does not.
 */
public final class PdfViewActionHandler implements FragmentResultListener, Toolbar.OnMenuItemClickListener, Action1 {
   // selects which callback this instance implements
   public final int kind;
   public final PdfViewActivity activity;

   /**
    * This class builds its own error callbacks from the same activity with a different kind, as
    * with kinds 5 and 6 below.
    */
   public PdfViewActionHandler(PdfViewActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Kind 0 treats the bundle as the add-note sheet's result and every other kind as the fax
    * action sheet's result; requestKey is not consulted.
    */
   @Override
   public void onFragmentResult(String requestKey, Bundle bundle) {
      PdfViewActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            Locale locale = PdfViewActivity.appLocale;
            // A missing note becomes the empty string, so a cleared note is compared and sent as
            // "".
            String note = bundle.getString("pdf_viewer_fax_add_note_bottom_sheet_note");
            if (note == null) {
               note = "";
            }

            // Without a loaded archive item there is nothing to attach the note to, so the result
            // is dropped.
            ArchiveItem archiveItem = activity.archiveItem;
            if (archiveItem == null) {
               return;
            }

            Comment comment = archiveItem.comment;
            String currentNote;
            if (comment != null) {
               currentNote = comment.text;
            } else {
               currentNote = null;
            }

            // An unchanged note sends no request; a missing comment counts as "", so an empty note
            // on an item with no comment stops here.
            if (note.equals(currentNote != null ? currentNote : "")) {
               return;
            }

            // Progress is shown before subscribing; on failure the kind 6 error handler hides it
            // again.
            activity.showLoadingProgress(true);
            Subscription subscription = null;
            ArchiveHelper archiveHelper = activity.archiveHelper;
            if (archiveHelper != null) {
               // The note update runs on the io scheduler and delivers on the main thread, where
               // the activity's views can be touched.
               Observable observable = archiveHelper.updateNote(activity, archiveItem, note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
               PdfViewCallback callback = new PdfViewCallback(activity, 4);
               // Success goes through an ActionDelegate wrapping PdfViewCallback kind 4; errors go
               // to a new handler of kind 6, which shows the sync-failure snackbar.
               subscription = observable.subscribe(new ActionDelegate(callback, 29), new PdfViewActionHandler(activity, 6));
            }

            // The subscription is null when the activity has no archive helper and is passed to
            // the activity either way.
            activity.addRxSubscription(subscription);
            return;
         }
         default: {
            Locale locale = PdfViewActivity.appLocale;
            // The action arrives as the name of an enum constant; a missing name ends handling.
            String actionName = bundle.getString("pdf_viewer_fax_bottom_sheet_action");
            if (actionName == null) {
               return;
            }

            Object parsed;
            try {
               // valueOf throws on an unknown name; the catch wraps the error in Result.Failure
               // and the next step maps that to null, so an unknown name is ignored rather than
               // crashing.
               parsed = PDFViewerFaxAction.valueOf(actionName);
            } catch (Throwable error) {
               parsed = new Result.Failure(error);
            }

            PDFViewerFaxAction action = (PDFViewerFaxAction)(parsed instanceof Result.Failure ? null : parsed);
            if (action == null) {
               return;
            }

            // Cases are keyed by ordinal, so they follow the declaration order of
            // PDFViewerFaxAction; reordering its constants changes which branch each action takes.
            switch (action.ordinal()) {
               case 0:
                  activity.showSignOptions();
                  break;
               // The reply is prepared only when both the item and the helper exist, but the
               // activity finishes in either case.
               case 1: {
                  ArchiveItem archiveItem = activity.archiveItem;
                  if (archiveItem != null && activity.archiveHelper != null) {
                     ArchiveHelper.prepareReply(archiveItem);
                  }

                  activity.finishWithAnimation();
                  break;
               }
               case 2:
                  activity.ensureConnection();
                  break;
               // Forwarding prefers the archive item, which is fetched first; a bare file path is
               // forwarded with false; with neither, nothing happens.
               case 3: {
                  if (activity.archiveItem != null) {
                     activity.fetchArchiveItem();
                     break;
                  }

                  String filePath = activity.filePath;
                  if (filePath == null) {
                     break;
                  }

                  activity.forwardFile(filePath, false);
                  break;
               }
               case 4: {
                  String filePath = activity.filePath;
                  if (filePath != null) {
                     activity.shareFile(new File(filePath));
                  }
                  break;
               }
               // Rotates the page the PDF view currently shows, unlike the toolbar rotate item,
               // which passes 0.
               case 5:
                  activity.rotatePdf(activity.getPdfView().getCurrentPage());
                  break;
               // Stops when checkConnection returns true; otherwise the item is updated with the
               // same io-then-main-thread pattern as the note, using PdfViewCallback kind 3 on
               // success and a kind 5 handler on error.
               case 6: {
                  if (activity.checkConnection()) {
                     break;
                  }

                  ArchiveItem archiveItem = activity.archiveItem;
                  if (archiveItem == null) {
                     break;
                  }

                  ArchiveHelper archiveHelper = activity.archiveHelper;
                  if (archiveHelper == null) {
                     break;
                  }

                  activity.showLoadingProgress(true);
                  Observable observable = archiveHelper.updateArchiveItem(activity, archiveItem).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                  PdfViewCallback callback = new PdfViewCallback(activity, 3);
                  activity.addRxSubscription(observable.subscribe(new ActionDelegate(callback, 28), new PdfViewActionHandler(activity, 5)));
                  break;
               }
               case 7: {
                  ArchiveItem archiveItem = activity.archiveItem;
                  if (archiveItem != null) {
                     activity.showAddNoteSheet(archiveItem);
                  }
                  break;
               }
               // The tag lookup prevents a second fax status sheet while one is attached; a null
               // archive type is passed as UNKNOWN.
               case 8: {
                  ArchiveItem archiveItem = activity.archiveItem;
                  if (archiveItem != null && activity.getSupportFragmentManager().findFragmentByTag("FaxStatusBottomSheetFragment") == null) {
                     ArchiveType archiveType = archiveItem.archiveType;
                     FaxStatusBottomSheetFragment faxStatusFragment = FaxStatusBottomSheetFragment.Companion.newInstance(archiveItem, archiveType == null ? ArchiveType.UNKNOWN : archiveType);
                     faxStatusFragment.show(activity.getSupportFragmentManager(), "FaxStatusBottomSheetFragment");
                  }
                  break;
               }
               // Opens another PdfViewActivity as the item's confirmation page, passing the item
               // serialized to JSON with Gson.
               case 9: {
                  ArchiveItem archiveItem = activity.archiveItem;
                  if (archiveItem == null) {
                     break;
                  }

                  // The item's remoteId takes priority and the activity's cdrId is the fallback;
                  // when both are null or empty, the fax_noContent snackbar is shown instead.
                  String cdrId = archiveItem.remoteId;
                  if (cdrId == null) {
                     cdrId = activity.cdrId;
                  }

                  if (cdrId != null && cdrId.length() != 0) {
                     Intent intent = new Intent(activity, PdfViewActivity.class);
                     intent.putExtra("archive_item", new Gson().toJson(archiveItem));
                     intent.putExtra("cdr_id", cdrId);
                     String fileName = archiveItem.fileName;
                     // The title falls back to the activity's pageTitle when the item has no file
                     // name.
                     intent.putExtra("page_title", fileName == null ? activity.pageTitle : fileName);
                     intent.putExtra("isConfirmationPage", true);
                     intent.putExtra("isFromOutbox", archiveItem.archiveType == ArchiveType.OUTBOX);
                     ArchiveType archiveType = archiveItem.archiveType;
                     // Only OUTBOX and TRASH items open without the options menu; a null type, for
                     // example, gives isFromOutbox false and has options menu true.
                     intent.putExtra("has options menu", archiveType != ArchiveType.OUTBOX && archiveType != ArchiveType.TRASH);
                     activity.startActivity(intent);
                     break;
                  }

                  activity.showAlohiSnackbar(R.string.fax_noContent);
                  break;
               }
               // Uses the same connection check as the update case; items already in TRASH need
               // confirmation in a dialog whose positive button uses DialogActionListener kind 7,
               // while other items go straight to deleteArchiveItem.
               case 10: {
                  if (activity.checkConnection()) {
                     break;
                  }

                  ArchiveItem archiveItem = activity.archiveItem;
                  if (archiveItem == null) {
                     break;
                  }

                  if (archiveItem.archiveType == ArchiveType.TRASH) {
                     new MaterialAlertDialogBuilder(activity)
                        .setMessage(activity.getString(R.string.fax_youSureYouWishDelete))
                        .setPositiveButton(R.string.common_delete, new DialogActionListener(7, activity, archiveItem))
                        .setNegativeButton(R.string.common_cancel, null)
                        .show();
                     break;
                  }

                  activity.deleteArchiveItem(archiveItem);
                  break;
               }
               default:
                  // Reached for ordinals above 10, which no case here handles.
                  WhenBranchHelper.noMatch();
                  break;
            }
            return;
         }
      }
   }

   /**
    * Rx error callback; p0 is cast to Throwable, so an instance may only be given as an error
    * action. Kinds 0 to 2 fall through to the default branch.
    */
   @Override
   public void call(Object p0) {
      PdfViewActivity activity = this.activity;
      Throwable error = (Throwable)p0;
      switch (this.kind) {
         // A failed check of blacklist offering availability marks the feature NOT_AVAILABLE
         // without telling the user.
         case 3: {
            Locale locale = PdfViewActivity.appLocale;
            Timber.d(error, "Error while fetching blacklist offering availability");
            activity.featureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE;
            return;
         }
         case 4: {
            Locale locale = PdfViewActivity.appLocale;
            String message;
            // File-size failures show the limit from the file_size_limit integer resource as a
            // string, so a resource value of 20 becomes the argument "20"; other errors are logged
            // and get the generic message.
            if (error instanceof FileSizeException) {
               int fileSizeLimit = activity.getResources().getInteger(R.integer.file_size_limit);
               Object[] formatArgs = new Object[] {String.valueOf(fileSizeLimit)};
               message = activity.getApplicationContext().getString(R.string.common_selectedFileTooLargeMaximum, formatArgs);
            } else {
               Timber.d(error, "Error after trying to forward a fax from PdfViewActivity");
               message = activity.getApplicationContext().getString(R.string.errors_sorrySomethingWentWrong);
            }

            // The message reaches the user through a DispatchRunnable2 of kind 10; runOnUiThread
            // runs it at once on the main thread or posts it there otherwise.
            activity.runOnUiThread(new DispatchRunnable2(10, activity, message));
            return;
         }
         // Error path of the archive item update: hides progress and then shows the activity's
         // general message for the error.
         case 5: {
            Locale locale = PdfViewActivity.appLocale;
            activity.showLoadingProgress(false);
            activity.showAlohiSnackbar(activity.getGeneralErrorMessage(error));
            error.printStackTrace();
            return;
         }
         // Error path of the note update started in onFragmentResult; it shows a fixed
         // sync-failure text instead of one derived from the error.
         case 6: {
            Locale locale = PdfViewActivity.appLocale;
            activity.showAlohiSnackbar(activity.getString(R.string.errors_failedSyncDataPleaseTry));
            activity.showLoadingProgress(false);
            error.printStackTrace();
            return;
         }
         // Any other kind behaves exactly as kind 5.
         default: {
            Locale locale = PdfViewActivity.appLocale;
            activity.showLoadingProgress(false);
            activity.showAlohiSnackbar(activity.getGeneralErrorMessage(error));
            error.printStackTrace();
            return;
         }
      }
   }

   /**
    * Returning true reports the click as consumed; unmatched ids return false so the toolbar can
    * pass them on.
    */
   @Override
   public boolean onMenuItemClick(MenuItem item) {
      Locale locale = PdfViewActivity.appLocale;
      int itemId = item.getItemId();
      PdfViewActivity activity = this.activity;
      // An item with the literal id 1 collapses the bottom sheet instead of running an action.
      if (itemId == 1) {
         activity.collapseBottomSheet();
         return true;
      }

      if (itemId == R.id.action_share_) {
         String filePath = activity.filePath;
         if (filePath != null) {
            activity.shareFile(new File(filePath));
         }
         return true;
      }

      // Downloading runs only when checkWriteStoragePermission returns true, but the click counts
      // as handled either way.
      if (itemId == R.id.action_save_to_downloads) {
         if (activity.checkWriteStoragePermission()) {
            activity.downloadPdf();
         }

         return true;
      }

      if (itemId == R.id.action_sign_document) {
         activity.showSignOptions();
         return true;
      }

      if (itemId == R.id.action_add_note) {
         ArchiveItem archiveItem = activity.archiveItem;
         if (archiveItem != null) {
            activity.showAddNoteSheet(archiveItem);
         }

         return true;
      }

      // Mirrors the fax sheet's forward action, except that false is returned when neither an item
      // nor a file path exists.
      if (itemId == R.id.action_forward) {
         if (activity.archiveItem != null) {
            activity.fetchArchiveItem();
            return true;
         }

         String filePath = activity.filePath;
         if (filePath != null) {
            activity.forwardFile(filePath, false);
            return true;
         }

         return false;
      }

      // Same as the sheet's reply action: the activity finishes even without an item or helper.
      if (itemId == R.id.action_reply) {
         ArchiveItem archiveItem = activity.archiveItem;
         if (archiveItem != null && activity.archiveHelper != null) {
            ArchiveHelper.prepareReply(archiveItem);
         }

         activity.finishWithAnimation();
         return true;
      }

      // Resend returns ensureConnection's own result as the handled flag.
      if (itemId == R.id.action_resend) {
         return activity.ensureConnection();
      }

      // Always rotates page 0, unlike the sheet action, which uses the current page.
      if (itemId == R.id.action_rotate) {
         activity.rotatePdf(0);
         return true;
      }

      return false;
   }
}
