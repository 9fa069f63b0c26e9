package com.pridalin.android.view.activity;

import android.content.Intent;

import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.view.helper.ArchiveHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import plus.fax.android.type.SubscriptionManagerType;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// Opens the upgrade screen, the numbers screen or the outbox, depending on the plan and number state
public final class MyFaxOutboxAction implements Function0 {
   public final MyFaxActivity activity;

   public MyFaxOutboxAction(MyFaxActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      MyFaxActivity activity = this.activity;
      // An upgrade takes priority over every other branch.
      if (activity.getPlanManager().isUpgradeRequired()) {
         activity.startActivityForResult(new Intent(activity, UpgradePlanActivity.class), 1);
      } else if (!activity.getFaxNumber().equals(activity.getString(plus.fax.android.R.string.common_notAvailable))) {
         Intent intent = new Intent(activity, NumbersActivity.class);
         // getClass() throws NullPointerException when userProvider is null, even though the
         // checks that follow are static.
         activity.getUserProvider().getClass();
         // The add-number button is hidden for sub-users and for plans whose subscription isn't
         // managed on the web.
         if (!UserProvider.isSubUser()) {
            Plan plan = activity.getPlanManager().currentPlan;
            if (plan != null && plan.subscriptionManagerType != SubscriptionManagerType.WEB) {
               intent.putExtra("EXTRA_HIDE_ADD_NEW_NUMBER_BUTTON", true);
            }
         } else {
            intent.putExtra("EXTRA_HIDE_ADD_NEW_NUMBER_BUTTON", true);
         }
         activity.getUserProvider().getClass();
         // It is also hidden for users who are neither account owner nor admin. Once a hide flag
         // is set, it stays set.
         if (!UserProvider.isSubUser()) {
            activity.getUserProvider().getClass();
            if (!UserProvider.isAccountOwner()) {
               activity.getUserProvider().getClass();
               if (!UserProvider.isAdmin()) {
                  intent.putExtra("EXTRA_HIDE_ADD_NEW_NUMBER_BUTTON", true);
               }
            }
         }
         activity.startActivity(intent);
      } else if (!activity.getPlanManager().isNumberPending() && !activity.getPlanManager().isNumberPorting()) {
         activity.getUserProvider().getClass();
         if (!UserProvider.isSubUser()) {
            activity.showLoadingProgress(true);
            ArchiveHelper helper = activity.getArchiveHelper();
            // The archive type has to be set before loadArchive so that the outbox is loaded.
            helper.archiveType = ArchiveType.OUTBOX;
            // The subscription is registered with the activity through addRxSubscription.
            activity.addRxSubscription(helper.loadArchive(activity, null, null, false)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new MyFaxActivity$3(activity)));
         }
      }
      return Unit.INSTANCE;
   }
}
