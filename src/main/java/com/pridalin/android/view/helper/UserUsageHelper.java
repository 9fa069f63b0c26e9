/*
 * Keeps a month-keyed map of usage records, fills it from saved storage or from the server, and
 * turns it into display items for the usage view. Keys are "yyyy-MM" strings in a TreeMap, so key
 * order is month order and the first and last keys are the oldest and newest months. loadUsages
 * seeds the map from storage. loadNewerUsages and loadOlderUsages extend it from its newest or
 * oldest key, so they need a non-empty map. refreshUsages replaces it. Each server path saves the
 * map and widens the stored month range, then buildContainer adds zero entries for missing months
 * and builds the items newest first.
 */
package com.pridalin.android.view.helper;

import android.content.Context;
import android.util.Pair;

import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.rest.model.entity.UserUsage.UserUsage;
import com.pridalin.android.rest.model.entity.UserUsage.UserUsageCost;
import com.pridalin.android.rest.model.entity.UserUsage.UserUsageProvider;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.entity.UsageContainer;
import com.pridalin.android.view.entity.UsageItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;

/**
 * Helper class to prepare user usage for the usage view: control update and return usage container.
 */

public class UserUsageHelper {

  /**
   * Shared instance, built by the first getInstance call with that call's context and kept until
   * clearInstance.
   */
  private static UserUsageHelper instance;
  private final UserProvider userProvider;

  private EshopManager eshopManager;
  private final UserUsageProvider usageProvider;
  /**
   * Month key to usage. It is shared by every load method, and buildContainer inserts placeholder
   * months into it, so later saves store those placeholders too.
   */
  private TreeMap<String, UserUsage> usages;
  private User user;
  private Context context;

  private UserUsageHelper(Context context) {
    this.context = context;
    userProvider = UserProvider.getInstance(this.context);
    eshopManager = EshopManager.getInstance(this.context);
    usageProvider = UserUsageProvider.getInstance(this.context);
    usages = new TreeMap<>();
    // The user is read only here, so the creation date used for the start month and hasMore stays
    // fixed until clearInstance and a new getInstance.
    user = userProvider.getUser();
  }

  /**
   * Not synchronized, and once the instance exists the context passed on later calls is ignored.
   */
  public static UserUsageHelper getInstance(Context context) {
    if (instance == null) {
      instance = new UserUsageHelper(context);
    }
    return instance;
  }

  /**
   * Get the first month for which usage is requested
   * @return date minus one year or registration date, whatever date is most recent
   */
  private String getStartMonth() {
    // Example: the candidate start is twelve months before now; an account created three months
    // ago moves the start to its creation month instead.
    Calendar now = Calendar.getInstance();
    now.add(Calendar.YEAR, -1);
    Date accountCreationDate = getAccountCreationDate();
    if (accountCreationDate != null) {
      GregorianCalendar accountCreation = new GregorianCalendar();
      accountCreation.setTime(accountCreationDate);
      // A result of zero or more means creation is at or after the one-year-back instant, so the
      // later of the two wins; formatMonth then drops day and time.
      if (accountCreation.compareTo(now) >= 0) {
        now = accountCreation;
      }
    }

    return formatMonth(now.getTime());
  }

  /**
   * Retrieves account creation date
   *
   * @return creation date or null in case of error
   */
  private Date getAccountCreationDate() {
    // A missing creation date returns null, which getStartMonth treats as no limit and
    // buildContainer replaces with a fixed fallback month.
    String creationTime = user.getCreationDate();
    if (creationTime != null) {
      return DateUtils.parseDate(creationTime, "yyyy-MM-dd HH:mm:ss");
    }
    return null;
  }

  /**
   * Load saved usages, fill months with no data and return it as usage container
   *
   * @return observable with UsageContainer data
   */
  public Observable<UsageContainer> loadUsages() {
    // Storage is read when this method is called, not on subscribe, because Observable.just
    // evaluates its argument at once.
    return Observable.just(usageProvider.getUserUsages())
      .flatMap(hashMap -> Observable.just(toTreeMap(hashMap)))
      .flatMap(temp -> {
        String start = null, end = null;
        // The map is replaced only when storage holds data; otherwise the current map is kept and
        // start and end stay null, so buildContainer uses the current month as its range.
        if (temp != null && temp.size() > 0) {
          usages.clear();
          usages.putAll(temp);
          // The range spans the oldest to the newest saved month, so buildContainer fills any gaps
          // between them.
          start = temp.firstKey();
          end = temp.lastKey();
        }
        UsageContainer usageList = buildContainer(usages, start, end);
        return Observable.just(usageList);
      });
  }

  /**
   * Load new month usages and return it as usage container
   *
   * @return observable for UsageContainer
   */
  public Observable<UsageContainer> loadNewerUsages() {
    // Requests from the newest known month through the current month, so that newest month is
    // fetched again along with any later ones.
    final Map.Entry<String, UserUsage> lastEntry = usages.lastEntry();
    if (lastEntry != null) {
      String startFrom = lastEntry.getKey();
      String endFrom = formatMonth(new Date());
      return eshopManager.getUserUsage(startFrom, endFrom)
        .flatMap(response -> Observable.just(toTreeMap(response)))
        .flatMap(usages -> {
          // The lambda parameter shadows the field; putAll overwrites months already held with the
          // server's values and keeps all other months.
          if (usages != null) {
            this.usages.putAll(usages);
          }
          saveUpdateRange(startFrom, endFrom);
          saveUsages(this.usages);
          UsageContainer usageList = buildContainer(this.usages, startFrom, endFrom);
          return Observable.just(usageList);
        });
    }
    // With an empty map there is no month to continue from, so the error is delivered to the
    // subscriber rather than thrown.
    return Observable.error(new RuntimeException("No item in the list"));
  }

  /**
   * Only the static reference is dropped; the next getInstance builds a fresh object with an empty
   * map, while callers holding the old one keep using it.
   */
  public void clearInstance() {
    instance = null;
  }

  /**
   * Load older usage and return it as large usage container
   *
   * @return observable for UsageContainer
   */
  public Observable<UsageContainer> loadOlderUsages() {
    // Requests from the start month (one year back, or account creation if later) up to the oldest
    // month already held.
    final Map.Entry<String, UserUsage> firstEntry = usages.firstEntry();
    if (firstEntry != null) {
      String endFrom = firstEntry.getKey();
      String startFrom = getStartMonth();
      return eshopManager.getUserUsage(startFrom, endFrom)
        .flatMap(usages -> {
          // toTreeMap turns a null response into an empty map, so a null reply leaves the map
          // unchanged but still saves it and the range.
          this.usages.putAll(toTreeMap(usages));
          saveUpdateRange(startFrom, endFrom);
          saveUsages(this.usages);
          UsageContainer usageList = buildContainer(this.usages, startFrom, endFrom);
          return Observable.just(usageList);
        });
    }
    return Observable.error(new RuntimeException("No item in the list"));
  }

  /**
   * Writes the whole map, including placeholder months inserted by earlier buildContainer calls.
   */
  public void saveUsages(TreeMap<String, UserUsage> data) {
    usageProvider.saveUserUsages(data);
  }

  /**
   * Counts placeholder months as well as months returned by storage or the server.
   */
  public int getUsageCount() {
    return usages.size();
  }

  /**
   * Reload usages from the start month up to the current month
   *
   * @return observable for UsageContainer
   */
  public Observable<UsageContainer> refreshUsages() {
    String end = formatMonth(new Date());
    String start = getStartMonth();
    return eshopManager.getUserUsage(start, end)
      .flatMap(temp -> Observable.just(toTreeMap(temp)))
      .flatMap(response -> {
        if (response != null) {
          // toTreeMap never returns null, so the map is replaced rather than merged and months
          // held before outside start..end are dropped.
          usages = response;
        }
        saveUsages(usages);
        saveUpdateRange(start, end);

        UsageContainer usageList = buildContainer(usages, start, end);
        return Observable.just(usageList);
      });

  }

  /**
   * Null yields an empty map; otherwise a sorted copy, whose "yyyy-MM" keys sort in month order.
   */
  public TreeMap<String, UserUsage> toTreeMap(HashMap<String, UserUsage> userUsage) {
    if (userUsage == null) {
      return new TreeMap<>();
    }

    return new TreeMap<>(userUsage);
  }

  /**
   * Prepare input data for showing, makes filling of missed months.
   * @param userUsages input data with months and usages
   * @return UsageContainer with items which are ready to show
   */
  private UsageContainer buildContainer(TreeMap<String, UserUsage> userUsages, String start, String end) {
    UsageContainer result = new UsageContainer();
    result.items = new ArrayList<>();

    String currentDate = formatMonth(new Date());
    // A null bound means no range is known, and it defaults to the current month.
    start = start == null ? currentDate : start;
    end = end == null ? currentDate : end;

    // filling missed months with zeros
    Calendar calendarFrom = new GregorianCalendar();
    calendarFrom.setTime(parseMonth(start));
    GregorianCalendar calendarTo = new GregorianCalendar();
    calendarTo.setTime(parseMonth(end));

    // Walks back one month at a time from end to start inclusive, inserting a placeholder for each
    // month missing from the map; the end month is checked even if it lies before start. Example:
    // start two months before end checks three months.
    while (true) {
      String dateToCompare = formatMonth(calendarTo.getTime());
      if (!userUsages.containsKey(dateToCompare)) {
        // The placeholder has exactly one default cost in each of the five lists, so buildItem
        // takes its single-entry branches instead of showing "!"; custom and golden prices stay
        // unset, so those numbers come out null.
        UserUsage fake = new UserUsage();
        fake.new_monthly_fee = new ArrayList<>();
        fake.new_monthly_fee.add(new UserUsageCost());
        fake.recharge_monthly_fee = new ArrayList<>();
        fake.recharge_monthly_fee.add(new UserUsageCost());
        fake.incoming_cost = new ArrayList<>();
        fake.incoming_cost.add(new UserUsageCost());
        fake.outgoing_cost = new ArrayList<>();
        fake.outgoing_cost.add(new UserUsageCost());
        fake.sms_cost = new ArrayList<>();
        fake.sms_cost.add(new UserUsageCost());
        userUsages.put(dateToCompare, fake);
      }
      calendarTo.add(Calendar.MONTH, -1);
      // Both calendars come from parseMonth, so only the month differs; the loop continues while
      // the stepped-back month is at or after start.
      if (calendarTo.compareTo(calendarFrom) == 0 || calendarTo.compareTo(calendarFrom) == 1) {
        continue;
      }
      break;
    }

    // Items are built for every key in the map, newest first, not only for start..end, so months
    // loaded earlier stay in the list.
    for (String s : userUsages.descendingKeySet()) {
      UsageItem item = buildItem(s, userUsages.get(s));

      result.items.add(item);
    }

    List<UsageItem> usages = result.items;
    // The last item is the oldest month; the list is never empty because the loop above always
    // leaves at least the end month in the map.
    Date dateTo = parseMonth(usages.get(usages.size() - 1).date);
    Date creationDate = getAccountCreationDate();
    creationDate = creationDate == null ? parseMonth("2015-01") : creationDate;
    // hasMore is true when the oldest shown month begins after account creation, meaning older
    // months may still be loaded; if creation falls later in that same month it stays false.
    if (dateTo.after(creationDate)) {
      result.hasMore = true;
    }

    return result;
  }

  private UsageItem buildItem(String s, UserUsage usage) {
    UsageItem item = new UsageItem();
    item.date = s;
    // The header id is the month key reformatted as yyyyMMdd and parsed as a number, giving each
    // month its own id.
    item.headerId = Long.parseLong(DateUtils.convertDate(item.date, "yyyy-MM", "yyyyMMdd"));
    final String title = DateUtils.convertDate(item.date, "yyyy-MM","MMM yyyy");
    item.headerTitle = title;

    List<UserUsageCost> newMonthlyFees = usage.new_monthly_fee;
    List<UserUsageCost> monthlyFees = usage.recharge_monthly_fee;

    if (newMonthlyFees != null && newMonthlyFees.size() == 1
      && monthlyFees != null && monthlyFees.size() == 1) {
      UserUsageCost monthlyFee = usage.new_monthly_fee.get(0);
      UserUsageCost rechargeFee = usage.recharge_monthly_fee.get(0);
      // The local number is the sum of the new and recharge monthly fees. Without a currency the
      // raw float is shown, for example 5.0 plus 2.5 gives "7.5"; equal currencies are formatted,
      // and different currencies give "!" because they cannot be added.
      float localNumberSum = monthlyFee.amount + rechargeFee.amount;
      if (monthlyFee.currency == null || rechargeFee.currency == null) {
        item.localNumber = "" + localNumberSum;
      } else if (monthlyFee.currency.equals(rechargeFee.currency)){
        UserUsageCost fakeSum = new UserUsageCost();
        fakeSum.amount = localNumberSum;
        fakeSum.currency = monthlyFee.currency;
        item.localNumber = formatCost(fakeSum);
      } else {
        item.localNumber = "!";
      }
    } else {
      item.localNumber = "!";
    }

    List<UserUsageCost> customPriceFee = usage.custom_price;
    if (customPriceFee != null && customPriceFee.size() == 1) {
      UserUsageCost monthlyFee = usage.custom_price.get(0);
      // Custom and golden numbers are set only for a positive amount; null tells the view there is
      // nothing to show.
      if (monthlyFee.amount > 0) {
        item.customNumber = formatCost(monthlyFee);
      } else {
        item.customNumber = null;
      }
    } else {
      item.customNumber = null;
    }

    List<UserUsageCost> goldenPriceFee = usage.golden_price;
    if (goldenPriceFee != null && goldenPriceFee.size() == 1) {
      UserUsageCost monthlyFee = usage.golden_price.get(0);
      if (monthlyFee.amount > 0) {
        item.goldenNumber = formatCost(monthlyFee);
      } else {
        item.goldenNumber = null;
      }
    } else {
      item.goldenNumber = null;
    }

    List<UserUsageCost> incomingCalls = usage.incoming_cost;
    if (incomingCalls != null && incomingCalls.size() == 1) {
      UserUsageCost incoming = usage.incoming_cost.get(0);
      // Without a currency the raw float text is shown, for example "0.0"; a list that is null or
      // not exactly one entry shows "!".
      if (incoming.currency != null) {
        item.inboundCalls = formatCost(incoming);
      } else {
        item.inboundCalls = "" + incoming.amount;
      }
    } else {
      item.inboundCalls = "!";
    }

    List<UserUsageCost> outgoingCalls = usage.outgoing_cost;
    if (outgoingCalls != null && outgoingCalls.size() == 1) {
      UserUsageCost outgoing = usage.outgoing_cost.get(0);
      if (outgoing.currency != null) {
        item.outboundCalls = formatCost(outgoing);
      } else {
        item.outboundCalls = "" + outgoing.amount;
      }
    } else {
      item.outboundCalls = "!";
    }

    List<UserUsageCost> smsList = usage.sms_cost;
    if (smsList != null && smsList.size() == 1) {
      UserUsageCost sms = usage.sms_cost.get(0);
      if (sms.currency != null) {
        item.sms = formatCost(sms);
      } else {
        item.sms = "" + sms.amount;
      }
    } else {
      item.sms = "!";
    }
    return item;
  }

  /**
   * Show zero price without digits, other prices with two digits
   *
   * @param input price structure
   * @return String appropriate for showing
   */
  private String formatCost(UserUsageCost input) {
    // Example: zero is shown with no decimals, and 12.5 with two.
    int digits = input.amount == 0 ? 0 : 2;
    return TextUtils.formatAmount(input.amount, input.currency, digits, false);
  }

  /**
   * Collect info about saved data.
   * Compare saved range with input range and store it as saved.
   *
   * @param start start month of input data
   * @param end   end of input data
   */
  public void saveUpdateRange(String start, String end) {
    // Stores the union span of the saved and new ranges: the earlier start and the later end.
    // Example: saved three to six months ago and new five months ago to now give five months ago
    // to now.
    Pair<String, String> result = usageProvider.getUpdateRange();
    // When no range is stored yet (either end is null), the input range is saved unchanged.
    if (!(result.first == null || result.second == null)) {
      String first = result.first;
      String last = result.second;

      int compareFirst = parseMonth(start).compareTo(parseMonth(first));
      if (compareFirst == -1) {
        // New start point is older
      } else if (compareFirst == 0 || compareFirst == 1) {
        start = first;
      }

      int compareLast = parseMonth(end).compareTo(parseMonth(last));
      if (compareLast == -1) {
        end = last;
      }
    }

    usageProvider.saveUpdateRange(start, end);
  }

  /**
   * Parses a "yyyy-MM" key; every month comparison here goes through it.
   */
  public Date parseMonth(String s) {
    return DateUtils.parseDate(s, "yyyy-MM");
  }

  private String formatMonth(Date now) {
    return DateUtils.formatDate(now, "yyyy-MM");
  }
}
