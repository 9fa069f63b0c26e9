/*
 * A single callback object stands in for many listener and function interfaces. The constructor
 * stores an int kind and two untyped values, and each callback casts first and second to the pair
 * it needs, so a caller must build it with the pair that matches the interface it registers. Only
 * accept and call branch on kind; the other callbacks ignore it. The callbacks cover a token
 * refresh result, number and group selection, drawable delivery, Rx mapping steps for fax sending,
 * attachment paths, call-history sync and phone verification, remote config activation, and a date
 * picker.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.FileEncryptionManager
import com.pridalin.android.controller.SendFaxManager
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.ArchiveRecordProvider
import com.pridalin.android.model.ArchiveRecordSyncProvider
import com.pridalin.android.model.RemoteConfigInitProvider
import com.pridalin.android.model.SafeDbFlow
import com.pridalin.android.model.TokenProvider
import com.pridalin.android.model.entity.ContactItem
import com.pridalin.android.model.entity.HistoryRecordAbstract
import com.pridalin.android.model.entity.PhoneVerification
import com.pridalin.android.model.entity.TrackAbstract
import com.pridalin.android.model.entity.archive.ArchiveRecord
import com.pridalin.android.model.entity.archive.fax.FaxBody
import com.pridalin.android.model.entity.event.SelectNumberEvent
import com.pridalin.android.rest.model.entity.sync.callHistory.GetEventsResponse
import com.pridalin.android.rest.model.entity.sync.callHistory.HistoryRecordEvent
import com.pridalin.android.service.SyncService
import com.pridalin.android.util.DateUtils
import com.pridalin.android.view.activity.SelectGroupActivity
import com.pridalin.android.view.adapter.NumberArrayAdapter
import com.pridalin.android.view.adapter.SelectGroupListAdapter
import com.pridalin.android.view.entity.FileAttachment
import com.pridalin.android.view.entity.HistoryRecordSyncStatus
import com.pridalin.android.view.fragment.SelectNumberBottomSheetFragment
import com.pridalin.android.view.fragment.SendFaxFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.widget.SmoothCheckBox
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.raizlabs.android.dbflow.sql.builder.Condition
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.From
import com.pridalin.android.view.fragment.PersonalInformationBundleWizardFragment
import com.pridalin.android.view.fragment.RequirementValue
import com.pridalin.android.view.widget.addressRequirements.EndUserInformationStaticField
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar


import java.io.File
import java.util.Collections

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

import org.greenrobot.eventbus.EventBus

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemBase
import plus.alohikitandroid.widget.ActionItemSubIllustration
import plus.fax.android.R

import rx.functions.Func1
import rx.internal.util.ScalarSynchronousObservable

import timber.log.Timber

/**
 * A wrong pairing fails with ClassCastException at the first cast, not at construction. Known
 * kinds are 1 (remote config, set by the secondary constructor), 3 (avatar drawable), 5, 6 and 7
 * (Rx steps); any other kind takes the default branch of accept or call.
 */
class MultiPurposeCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) :
    OnCompleteListener<Void>,
    SmoothCheckBox.OnCheckedChangeListener,
    UIUtils.DrawableConsumer,
    NumberArrayAdapter.NumberClickListener,
    Func1<Any?, Any?>,
    AuthorizationService.TokenResponseCallback,
    DatePickerDialog.OnDateSetListener {

    // The provider itself is not kept.
    constructor(
        provider: RemoteConfigInitProvider,
        remoteConfig: FirebaseRemoteConfig,
        context: Context,
    ) : this(1, remoteConfig, context)

    /**
     * Expects first to be a TokenProvider and second the AuthState being refreshed; every waiting
     * caller is notified once, with either a token or an error code.
     */
    override fun onTokenRequestCompleted(response: TokenResponse?, e: AuthorizationException?) {
        val tokenProvider = first as TokenProvider
        val authState = second as AuthState

        // Holding the pendingCallbacks lock keeps the flag reset and the notification together for
        // any code that also synchronizes on that list, so a callback queued meanwhile is either
        // notified here or sees refreshInProgress false.
        synchronized(tokenProvider.pendingCallbacks) {
            // Reset refresh in progress flag
            tokenProvider.refreshInProgress = false

            when {
                // The exception is tested first, so a response that arrives together with an
                // exception is ignored.
                e != null -> {
                    Timber.e(e, "Token refresh failed with code: ${e.code}.")
                    tokenProvider.notifyCallbacks(null, e.code)
                }

                response != null -> {
                    // The state is updated and saved before notifying, so the persisted state
                    // already holds the token the callbacks receive.
                    authState.update(response, null)
                    tokenProvider.saveAuthState(authState)
                    Timber.d("Token refreshed successfully.")
                    tokenProvider.notifyCallbacks(authState.accessToken, null)
                }

                else -> {
                    Timber.e("Token refresh returned null response")
                    // With neither a response nor an exception, callers get a null token and error
                    // code 1.
                    tokenProvider.notifyCallbacks(null, 1)
                }
            }
        }
    }

    /**
     * Expects first to be the SendFaxFragment and second the dialog that lists the numbers.
     */
    override fun onNumberClick(item: com.pridalin.android.model.entity.number.Number) {
        val fragment = first as SendFaxFragment
        val dialog = second as AlertDialog

        val fax = fragment.numberSettingProvider
        // The number is stored in the provider before the event is posted and before
        // updateSelectedNumber runs, so both see the new selection.
        fax.setSelectedNumber(item)
        dialog.dismiss()
        EventBus.getDefault().post(SelectNumberEvent(item))
        fragment.updateSelectedNumber()
    }

    /**
     * Expects first to be the adapter, whose context must be a SelectGroupActivity, and second the
     * contact the checkbox belongs to; the contact's name is added to or removed from the
     * activity's selectedGroups.
     */
    override fun onCheckedChanged(isChecked: Boolean) {
        val fragment = first as SelectGroupListAdapter
        val item = second as ContactItem

        (fragment.context as SelectGroupActivity).let {
            item.name.let { name ->
                if (!isChecked) {
                    it.selectedGroups.remove(name)
                } else {
                    it.selectedGroups.add(name)
                }
            }
        }
    }

    /**
     * Kind 3 turns the drawable into an avatar illustration on an action item; any other kind puts
     * it on an ImageView.
     */
    override fun accept(drawable: Drawable?) {
        when (kind) {
            3 -> {
                val fragment = first as SelectNumberBottomSheetFragment
                val item: ActionItemBase = second as ActionItem
                // A drawable that arrives after the fragment is detached is dropped.
                if (fragment.isAdded) {
                    item.setIllustration(ActionItemSubIllustration.Avatar(drawable, 0))
                }
            }

            else -> {
                // The tag check lets a late result from an earlier request be discarded when the
                // view has since been given a new request tag.
                val imageView = first as ImageView
                val requestTag = second as String

                // Make sure ImageView is still using the same request tag.
                if (requestTag == imageView.getTag(R.id.tag_country_flag_request)) {
                    imageView.setImageDrawable(drawable)
                }
            }
        }
        return
    }

    override fun call(t: Any?): Any? {
        // In every kind t is the value emitted upstream, and the return value is what the next Rx
        // step receives.
        when (kind) {
            5 -> {
                // Kind 5: t is passed as the second argument of sendOutboxFax, after the user id
                // and before the fax body, and the API call's result is returned.
                t as String
                val fragment = first as SendFaxManager
                val fax = second as FaxBody

                val userProvider = fragment.userProvider
                val request = userProvider.getUserId()
                return fragment.faxApi.sendOutboxFax(request, t, fax)
            }

            6 -> {
                // Kind 6: t is a file name; the attachment loses its remote id and points into the
                // encryption directory. For example, directory /data/enc and t "a.pdf" give
                // filePath /data/enc/a.pdf, emitted as a one-item observable.
                t as String
                val fragment = first as SendFaxManager
                val attachment = second as FileAttachment

                attachment.remoteID = null
                val fileEncryptionManager = FileEncryptionManager.getInstance(fragment.context)
                attachment.filePath = File(fileEncryptionManager.getDirectory(), t).path
                return rx.internal.util.ScalarSynchronousObservable.create(attachment)
            }

            7 -> {
                // Kind 7 applies one page of call-history events to the local archive, records the
                // newest event date per number, and emits the resulting HistoryRecordSyncStatus.
                val service = first as SyncService
                val number = second as String
                val response = t as GetEventsResponse
                // The syncing mark is removed by response.number, not by the number held in
                // second.
                SyncService.syncingNumbers.remove(response.number)
                val archiveManager = service.archiveManager
                val events = response.events
                val hasMore = response.has_more
                val archiveRecordProvider = archiveManager.archiveRecordProvider
                val modifiedIds = archiveManager.modifiedIds
                // Cleared so the ids gathered below belong only to this response.
                modifiedIds.clear()
                val builder = StringBuilder()
                val status = HistoryRecordSyncStatus()
                status.deleteAllAndReload = hasMore
                // When has_more is set, all local and pending-sync records are dropped and the
                // events are not applied one by one; they are still used for lastSyncDate below.
                if (hasMore) {
                    // Drop all local records before a full reload
                    ArchiveRecordProvider.deleteAll("")
                    ArchiveRecordSyncProvider.deleteAll("")
                } else {
                    Collections.sort(events, NumberComparator(2))
                    // The index i walks the sorted list.
                    for (i in 0 until events.size) {
                        // Each event is looked up both among stored records and among records with
                        // pending local changes, by its cdr_id.
                        val event = events[i] as HistoryRecordEvent
                        val cdrId = event.cdr_id
                        val record = ArchiveRecordProvider.findByRemoteId(cdrId)
                        val syncRecord: HistoryRecordAbstract? = ArchiveRecordSyncProvider.findByRemoteId(cdrId)
                        val isDelete = HistoryRecordEvent.Status.Delete.value == event.action
                        val isTrash = HistoryRecordEvent.Status.Trash.value == event.action
                        val isRestore = HistoryRecordEvent.Status.Restore.value == event.action
                        val isRead = HistoryRecordEvent.Status.Read.value == event.action
                        val isUnread = HistoryRecordEvent.Status.Unread.value == event.action
                        val isAdd = HistoryRecordEvent.Status.Add.value == event.action
                        val isModify = HistoryRecordEvent.Status.Modify.value == event.action
                        if (isDelete) {
                            // dbUpdated is set even when no stored row matched cdr_id.
                            status.dbUpdated = true
                            val delete = Delete()
                            val from = From(delete, ArchiveRecord::class.java)
                            val condition = Condition.column("remoteId")
                            condition.eq(cdrId)
                            SafeDbFlow.safeQuery2(from.where(condition))
                            ArchiveRecordSyncProvider.delete(cdrId)
                        } else if (isTrash) {
                            val trashNumberId = archiveManager.getNumberId()
                            // The trash count is taken before this record is trashed.
                            val trashSize = ArchiveRecordProvider.query(RecordFilter(trashNumberId, 1), 2, FilterPredicate(0)).size
                            if (record != null) {
                                status.dbUpdated = true
                                archiveManager.setTrashed(record, true)
                            } else if (syncRecord != null) {
                                status.dbUpdated = true
                                archiveManager.setTrashed(archiveManager.getRecord(syncRecord.remoteId), true)
                            } else {
                                // An unknown record marks new items so it can be fetched.
                                status.hasNewItems = true
                            }
                            // Once isFirstTrashItem is true it stays true for the rest of the
                            // loop: a count of 1 sets it, and later counts cannot clear it.
                            if (!status.isFirstTrashItem) {
                                status.isFirstTrashItem = trashSize == 1
                            }
                            ArchiveRecordSyncProvider.delete(cdrId)
                        } else if (isRestore) {
                            if (record != null) {
                                status.dbUpdated = true
                                archiveManager.setTrashed(record, false)
                            } else if (syncRecord != null) {
                                status.dbUpdated = true
                                archiveManager.setTrashed(archiveManager.getRecord(syncRecord.remoteId), false)
                            } else {
                                status.hasNewItems = true
                            }
                            ArchiveRecordSyncProvider.delete(cdrId)
                        } else if (!isRead && !isUnread) {
                            if (isAdd) {
                                if (record == null) {
                                    status.hasNewItems = true
                                }
                            } else if (isModify) {
                                // Ids accumulate with a trailing comma, for example "17,23,". They
                                // are fetched in one call after all events are applied.
                                builder.append(cdrId)
                                builder.append(",")
                                modifiedIds.add(cdrId)
                            }
                        } else if (record != null && syncRecord != null && record.is_read != syncRecord.is_read) {
                            // A local read change is still waiting to be synced
                            Timber.d("ArchiveManager", "keep pending read state for $cdrId")
                        } else {
                            // Read sets is_read true and Unread sets it false; the pending sync
                            // row is then removed.
                            if (record != null) {
                                status.dbUpdated = true
                                record.is_read = isRead
                                record.save()
                            } else if (syncRecord != null) {
                                status.dbUpdated = true
                                val storedRecord = archiveManager.getRecord(syncRecord.remoteId)
                                storedRecord.is_read = isRead
                                storedRecord.save()
                            } else {
                                status.hasNewItems = true
                            }
                            ArchiveRecordSyncProvider.delete(cdrId)
                        }
                        // After each event, the newest incoming record for the user and number is
                        // looked up.
                        val userId = archiveManager.getUserId()
                        val direction = TrackAbstract.Direction.INCOMING
                        val numberId = archiveManager.getNumberId()
                        val latest = ArchiveRecordProvider.query(
                            ProviderRecordFilter(archiveRecordProvider, userId, numberId),
                            1,
                            DirectionRecordOrder(direction, 1),
                        )
                        if (latest.size > 0) {
                            val date = DateUtils.parseDate((latest[0] as ArchiveRecord).date, "yyyy-MM-dd HH:mm:ss")
                            val eventDate = DateUtils.parseDate(event.cdr_date, "yyyy-MM-dd HH:mm:ss")
                            // hasNewItems is never reset in this loop, so once set, each later
                            // event older than the newest stored record triggers a fetch.
                            if (status.hasNewItems && eventDate != null && eventDate.before(date)) {
                                // The appended id stays in builder. With builder "17," and cdrId
                                // 30, "17,30," is fetched now and 30 is fetched again in the
                                // Modify fetch after the loop.
                                archiveManager.fetchRecords(builder.append(cdrId).append(",").toString(), status, true)
                            }
                        }
                    }
                    if (modifiedIds.isNotEmpty()) {
                        // One call fetches every queued Modify id, with the third argument false.
                        archiveManager.fetchRecords(builder.toString(), status, false)
                    }
                }
                // Keeps the latest event date: the first event sets it, and later ones replace it
                // only when strictly later. Dates 10:00, 09:00 and 11:00 end at 11:00.
                status.lastSyncDate = null
                for (event in events as List<HistoryRecordEvent>) {
                    val lastSyncDate = status.lastSyncDate
                    if (lastSyncDate != null) {
                        val date = DateUtils.parseDate(lastSyncDate, "yyyy-MM-dd HH:mm:ss")
                        val eventDate = DateUtils.parseDate(event.date, "yyyy-MM-dd HH:mm:ss")
                        if (date != null && eventDate != null && date.before(eventDate)) {
                            status.lastSyncDate = event.date
                        }
                        continue
                    }
                    status.lastSyncDate = event.date
                }
                val savedDate = service.numberSyncDataProvider.preferences.getString(number, null)
                val lastSyncDate = status.lastSyncDate
                // The response's own date string is used only when no event date was found and no
                // date is saved under the number held in second.
                if ((lastSyncDate == null || "" == lastSyncDate) && savedDate == null) {
                    status.lastSyncDate = response.dateString
                }
                if (status.lastSyncDate != null) {
                    // The date is stored under response.number; commit writes synchronously before
                    // the status is emitted.
                    val editor = service.numberSyncDataProvider.editor
                    editor.putString(response.number, status.lastSyncDate)
                    editor.commit()
                }
                val badgeEditor = service.numberSyncDataProvider.editor
                // The unread counts are stored as JSON under "BadgeCount" on every sync, even when
                // has_more is set.
                badgeEditor.putString("BadgeCount", Gson().toJson(response.unread))
                badgeEditor.commit()
                service.archiveManager.notifyChanged()
                return ScalarSynchronousObservable.create(status)
            }

            else -> {
                // Default kind: t is an App Check token that may be null, and the handler is told
                // whether one was attached.
                val fragment = first as UserVerificationManager
                val phoneVerification = second as PhoneVerification
                t as String?
                val hasToken = t != null
                Timber.d(
                    "Phone verification: App Check token %s",
                    if (hasToken) "attached" else "missing"
                )
                val request = fragment.api.createPhoneVerification(phoneVerification, t)
                // The verification request is chained into the handler, so the emitted value is
                // whatever the handler returns.
                return request.flatMap(PhoneVerificationHandler(fragment, hasToken) as Func1<Any?, rx.Observable<Any?>>)
            }
        }
    }

    /**
     * Expects first to be the FirebaseRemoteConfig and second a Context for the in-app review
     * preference.
     */
    override fun onComplete(task: Task<Void>) {
        val remoteConfig = first as FirebaseRemoteConfig
        val context = second as Context

        when {
            task.isSuccessful -> {
                Timber.d("RemoteConfigInitProvider: RemoteConfig fetched and activated")

                // Each flag is read as a boolean from remote config and copied as-is into the
                // named static field.
                ApplicationClass.intercomReady = remoteConfig.getBoolean("disable_scan_plus_android")
                Timber.d("RemoteConfigInitProvider: Updated - disable scan.plus: ${ApplicationClass.intercomReady}")

                ApplicationClass.playBillingUnavailable.set(remoteConfig.getBoolean("disable_iap_android"))
                Timber.d("RemoteConfigInitProvider: Updated - disable IAP: ${ApplicationClass.playBillingUnavailable.get()}")

                // The preference is written with apply, so it is stored asynchronously.
                remoteConfig.getBoolean("enable_in_app_review_android").let { enabled ->
                    context
                        .getSharedPreferences("InAppReview", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("KEY_ENABLE_IN_APP_REVIEW", enabled)
                        .apply()
                    Timber.d("RemoteConfigInitProvider: Updated - enabled in-app review: $enabled")
                }

                ApplicationClass.initialized = remoteConfig.getBoolean("enable_intercom_android")
                Timber.d("RemoteConfigInitProvider: Updated - enable Intercom: ${ApplicationClass.initialized}")
            }

            else -> {
                // On failure nothing is changed and only a log line is written, so the previously
                // held values stay in effect.
                task.exception?.let { exception ->
                    Timber.e(exception, "RemoteConfigInitProvider: Fetch failed")
                } ?: run {
                    Timber.e("RemoteConfigInitProvider: Fetch failed without exception")
                }
            }
        }
    }

    /**
     * The picked date goes into the calendar the picker opened on and, as "yyyy-MM-dd", into the
     * fragment's DATE fields (the same format the picker parses the stored value with). The
     * advance button is re-evaluated afterwards.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = first as Calendar
        val fragment = second as PersonalInformationBundleWizardFragment
        // Calendar months start at zero, so monthOfYear 2 is formatted as "03"; the calendar keeps
        // its time of day.
        calendar.set(year, monthOfYear, dayOfMonth)
        val value = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
        // Every DATE field receives the same value, so two DATE fields both change on one pick.
        fragment.fields.forEach {
            if (it.fieldType == EndUserInformationStaticField.FieldType.DATE) {
                it.requirementValue = RequirementValue(value, null)
                it.refresh()
            }
        }
        fragment.validate()
    }

}
