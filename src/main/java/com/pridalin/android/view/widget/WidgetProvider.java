/*
 * Drives a home-screen widget that shows the caller number, a total of new faxes and an outbox
 * count, and whose tap targets open app screens. requestRefresh sets the static makeApiCall flag
 * and then broadcasts an update for every placed widget. onReceive turns the "clickToUpdate" tap
 * and the widget-enabled broadcast into such a refresh. onUpdate stores the context and manager in
 * fields, subscribes this instance to the default EventBus and builds fresh RemoteViews for each
 * widget; when the flag is set, it loads the outbox in the background and then starts a sync. A
 * later HistoryRecordSyncStatus event repaints every widget from the fields that onUpdate set,
 * because subscription happens only there.
 */
package com.pridalin.android.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.NumberSyncDataProvider;
import com.pridalin.android.model.TokenProvider;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.rest.exception.RateLimitException;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.util.PhoneNumberUtils;
import com.pridalin.android.view.activity.LauncherActivity;
import com.pridalin.android.view.entity.ArchiveContainer;
import com.pridalin.android.view.entity.HistoryRecordSyncStatus;
import com.pridalin.android.view.helper.ArchiveHelper;
import com.google.i18n.phonenumbers.NumberParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plus.fax.android.R;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.ErrorActions;
import unnamed.ResultActions;
import unnamed.SyncTrigger;

public class WidgetProvider extends AppWidgetProvider {

	/**
	 * Static flag that requestRefresh passes to the next onUpdate. When it is true, onUpdate
	 * queries the outbox; onUpdate clears it once the query starts, so a plain system update only
	 * repaints.
	 */
	public static boolean makeApiCall = false;
	/**
	 * The RemoteViews last built by onUpdate, which replaces it for each widget id;
	 * onSyncStatusChanged pushes this last one to all widgets.
	 */
	public RemoteViews views;
	public Context context;
	public AppWidgetManager appWidgetManager;
	public int widgetId;
	/**
	 * Item count from the last successful outbox load; it keeps its previous value (0 at first)
	 * when a load delivers a null container.
	 */
	public int outboxCount;
	/**
	 * The instance currently subscribed on the EventBus. onUpdate unregisters it before
	 * subscribing a newer instance, so only one provider at a time receives sync events.
	 */
	private static WidgetProvider registeredInstance;

	/**
	 * Every intent built here uses request code 0 and the same target, so the resulting
	 * PendingIntents differ only by their action string.
	 */
	public static PendingIntent createActionPendingIntent(Context context, String action) {
		Intent intent = new Intent(context, LauncherActivity.class);
		intent.setAction(action);
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * The flag is written before the broadcast is sent so that the onUpdate it triggers sees the
	 * value; the broadcast carries the ids of all current widgets.
	 */
	public static void requestRefresh(Context context, boolean makeAPICall) {
		Timber.d("Widget: refreshing widget with makeAPICall " + makeAPICall);
		makeApiCall = makeAPICall;
		Intent intent = new Intent(context, WidgetProvider.class);
		intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int[] activeWidgetIds = AppWidgetManager.getInstance(context)
				.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, activeWidgetIds);
		context.sendBroadcast(intent);
	}

	//======================================UTILS================================


	public final void updateNewFaxCount() {
		// Sums every per-key count, so a map of {a: 2, b: 3} shows "5"; a null map shows "0".
		HashMap<?, Integer> faxCounters = NumberSyncDataProvider.getInstance(context).getNewFaxCounts();

		int newFaxCounter = 0;
		if (faxCounters != null) {
			for (Integer count : faxCounters.values()) {
				newFaxCounter += count;
			}
		}
		views.setTextViewText(R.id.newFaxCountTxt, String.valueOf(newFaxCounter));
	}

	/**
	 * Exactly one of the spinner and the refresh icon is visible at a time.
	 */
	public final void setUpdating(boolean updating) {
		views.setViewVisibility(R.id.updateProgress, updating ? View.VISIBLE : View.GONE);
		views.setViewVisibility(R.id.updateIcon, !updating ? View.VISIBLE : View.GONE);
	}

	/**
	 * Uses the current time with the patterns "MMM d, yyyy" and "(HH:mm)", so the label shows when
	 * the widget was repainted, not when the data last changed.
	 */
	public final void updateLastUpdated() {
		String lastUpdateTxt = DateUtils.Companion.formatDate((new Date()),
				"MMM d, yyyy", null) + " (" + DateUtils.Companion.formatDate((new Date()), "HH:mm", null) + ")";
		views.setTextViewText(R.id.updatedLable, context.getString(R.string.common_lastUpdate));
		views.setTextViewText(R.id.updatedTxt, lastUpdateTxt);
	}

	/**
	 * Picks the caller id from the stored "defaultCallerId" preference. Failing that, it takes the
	 * first number flagged isDefault and saves it, so later calls skip the scan; failing that, it
	 * takes the first number without saving it. The login state and the id then decide what the
	 * widget shows.
	 */
	public final void updateNumber() {
		NumberSettingProvider provider = NumberSettingProvider.getInstance(context);
		String callerId = provider.preferences.getString("defaultCallerId", null);
		if (callerId == null) {
			boolean hasDefault = false;
			for (com.pridalin.android.model.entity.number.Number number : provider.getNumbers(false, true)) {
				if (number.isDefault) {
					callerId = number.number;
					SharedPreferences.Editor editor = provider.preferences.edit();
					editor.putString("defaultCallerId", callerId);
					editor.apply();
					hasDefault = true;
					break;
				}
			}
			// This fallback is not saved, so the scan runs again on every call until some number
			// is marked default.
			if (!hasDefault && provider.getFirstNumber() != null) callerId = provider.getFirstNumber().number;
		}

		String numberTxt;
		if (!TokenProvider.Companion.getInstance(context).isAuthenticated()) {
			// INVISIBLE rather than GONE keeps the layout space while the login prompt is shown.
			views.setViewVisibility(R.id.counterContainer, View.INVISIBLE);
			views.setViewVisibility(R.id.updateContainer, View.INVISIBLE);
			numberTxt = context.getString(R.string.auth_pleaseLogin);
			setUpdating(false);
		} else if (callerId == null || callerId.startsWith("number-")) {
			views.setViewVisibility(R.id.counterContainer, View.VISIBLE);
			views.setViewVisibility(R.id.updateContainer, View.VISIBLE);
			numberTxt = context.getString(R.string.fax_faxNumberN);
		} else {
			views.setViewVisibility(R.id.counterContainer, View.VISIBLE);
			views.setViewVisibility(R.id.updateContainer, View.VISIBLE);
			try {
				numberTxt = PhoneNumberUtils.formatNumber(callerId, null);
			} catch (NumberParseException e) {
				numberTxt = context.getString(R.string.fax_faxNumberN);
				Timber.d(e, "Error while formatting default caller id from widget");
			}
		}
		views.setTextViewText(R.id.numberTxt, numberTxt);
	}

	//======================================BROADCAST============================

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The call to super comes first so that standard widget broadcasts, including the update
		// sent by requestRefresh, still reach onUpdate.
		super.onReceive(context, intent);
		if (("clickToUpdate".equals(intent.getAction())) || (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intent.getAction()))) {
			requestRefresh(context, true);
		}
	}

	/**
	 * Runs on the main thread and repaints labels, number, counts and spinner on the views from
	 * the last onUpdate, then pushes them to every widget id, not just the one that was loaded.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSyncStatusChanged(HistoryRecordSyncStatus status) {
		Timber.d("Widget: onSyncStatusChanged, status: " + status);
		updateLastUpdated();
		views.setTextViewText(R.id.newFaxLable, context.getString(R.string.fax_newFax));
		views.setTextViewText(R.id.outboxLable, context.getString(R.string.common_outbox));
		updateNumber();
		updateNewFaxCount();
		setUpdating(false);
		views.setTextViewText(R.id.outboxCountTxt, String.valueOf(outboxCount));
		appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class)), views);
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		this.context = context;
		this.appWidgetManager = appWidgetManager;
		// The guard avoids registering twice, which EventBus rejects; any older registered
		// instance is dropped first.
		if (!EventBus.getDefault().isRegistered(this)) {
			if (registeredInstance != null && EventBus.getDefault().isRegistered(registeredInstance)) {
				EventBus.getDefault().unregister(registeredInstance);
			}
			registeredInstance = this;
			EventBus.getDefault().register(this);
		}
		for (int appWidgetId : appWidgetIds) {
			widgetId = appWidgetId;
			// A new RemoteViews per id makes each widget start from the bare layout rather than
			// inherit the previous widget's state.
			views = new RemoteViews(this.context.getPackageName(), R.layout.layout_widget_view);

			Intent launchActivity = new Intent(context, LauncherActivity.class);
			PendingIntent pi = PendingIntent.getActivity(context, 0, launchActivity, PendingIntent.FLAG_IMMUTABLE);
			views.setOnClickPendingIntent(R.id.tagTxt, pi);
			views.setOnClickPendingIntent(R.id.logoImg, pi);

			// Because the flag is cleared inside this block, with ids [7, 9] only widget 7 starts
			// a load; widget 9 only gets the number and click targets.
			if (makeApiCall) {
				setUpdating(true);
				ArchiveHelper helper = new ArchiveHelper(this.context);
				helper.archiveType = ArchiveType.OUTBOX;
				// The outbox loads on an IO thread and its callbacks run on the main thread, which
				// lets them touch views and the widget manager.
				Subscription subscriptionLoad = helper.loadArchive(this.context, null, null, false)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<ArchiveContainer>() {
							@Override
							public void onCompleted() {
							}

							@Override
							public void onError(Throwable e) {
								// A rate-limit error only logs and leaves the shown values as they
								// are; any other error repaints counts, labels, date and number.
								// Both paths stop the spinner.
								if ((e.getMessage() != null) && (e instanceof RateLimitException)) {
									Timber.d("Widget: RateLimit");
								} else {
									Timber.d("Widget: error when querying outbox: " + e);
									boolean isUpdating = WidgetProvider.makeApiCall;
									updateNewFaxCount();
									views.setTextViewText(R.id.newFaxLable, WidgetProvider.this.context.getString(R.string.fax_newFax));
									views.setTextViewText(R.id.outboxLable, WidgetProvider.this.context.getString(R.string.common_outbox));
									updateLastUpdated();
									updateNumber();
									WidgetProvider.this.appWidgetManager.updateAppWidget(appWidgetId, views);
								}
								setUpdating(false);
								WidgetProvider.this.appWidgetManager.updateAppWidget(appWidgetId, views);
							}

							@Override
							public void onNext(ArchiveContainer archiveContainer) {
								// onNext does not repaint; the new outboxCount appears only when
								// onSyncStatusChanged runs.
								if (archiveContainer != null) {
									outboxCount = archiveContainer.items.size();
								}

								Context appContext = WidgetProvider.this.context;
								Timber.d("Widget: fireSyncPatch called");
								// The sync patch id is run through the SyncTrigger steps on an IO
								// thread, with results going to ResultActions and ErrorActions;
								// SyncService is started independently of that chain.
								String syncPatchId = ArchiveManager.getInstance(appContext).getSyncPatchId();
								ScalarSynchronousObservable.create(syncPatchId)
										.flatMap(new SyncTrigger(appContext, 4)::call_2)
										.doOnNext(new SyncTrigger(appContext, 5))
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
										.subscribe(new ResultActions(5), new ErrorActions(4));
								SyncService.start(appContext);
							}
						});
						Collection<Subscription> subscriptions = new ArrayList<>();
						subscriptions.add(subscriptionLoad);
						makeApiCall = false;
			}
			// The number and login state are refreshed on every update, whether or not a load was
			// started.
			updateNumber();

			PendingIntent sendFax = createActionPendingIntent(context,
					"ACTION_SEND_FAX");
			views.setOnClickPendingIntent(R.id.numberLayout, sendFax);
			PendingIntent newFax = createActionPendingIntent(context,
					"ACTION_INBOX");
			views.setOnClickPendingIntent(R.id.newFaxContainer, newFax);
			PendingIntent outbox = createActionPendingIntent(context,
					"ACTION_OUTBOX");
			views.setOnClickPendingIntent(R.id.outboxContainer, outbox);
			// The refresh button sends "clickToUpdate" back to this class, and onReceive turns it
			// into requestRefresh(context, true).
			Intent update = new Intent(this.context, this.getClass());
			update.setAction("clickToUpdate");
			views.setOnClickPendingIntent(R.id.updateContainer, PendingIntent.getBroadcast(this.context, 0, update, PendingIntent.FLAG_IMMUTABLE));
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}
}
