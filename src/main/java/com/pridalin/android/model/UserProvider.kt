package com.pridalin.android.model

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pridalin.android.model.entity.CustomerInfo
import com.pridalin.android.model.entity.PartnerInfo
import com.pridalin.android.model.entity.User
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.model.entity.plan.PlanType
import plus.fax.android.type.SubscriptionManagerType
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URL

/**
 * Keeps the signed-in user, the customer info and the account's small settings in the "User"
 * preferences. A user is signed in while a user is stored; LauncherActivity routes on that.
 * Logout clears these preferences.
 */
object UserProvider {

    /** Account types as the back end writes them in User.account_type. */
    enum class AccountType(val value: String) {
        INDIVIDUAL("individual"),
        CORPORATE_OWNER("corporate_owner"),
        CORPORATE_ADMIN("corporate_admin"),
        CORPORATE_MEMBER("corporate_member")
    }

    @JvmField
    var context: Context? = null

    private val gson = Gson()

    @JvmStatic
    fun init(context: Context) {
        if (this.context == null) this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getInstance(context: Context): UserProvider {
        init(context)
        return this
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences =
        context!!.getSharedPreferences("User", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferencesEditor(): SharedPreferences.Editor = getPreferences().edit()

    @JvmStatic
    fun getEditor(): SharedPreferences.Editor = getPreferencesEditor()

    /** Stores the user (null removes it, which signs the user out). */
    @JvmStatic
    fun saveUser(user: User?) {
        val editor = getPreferencesEditor()
        if (user == null) editor.remove("user") else editor.putString("user", gson.toJson(user))
        editor.apply()
    }

    /** The stored user; an empty User when nobody is signed in. */
    @JvmStatic
    fun getUser(): User = storedUser() ?: User()

    val user: User
        @JvmName("user") get() = getUser()

    @JvmStatic
    fun getCurrentUser(): User = getUser()

    val currentUser: User
        @JvmName("currentUserValue") get() = getUser()

    @JvmStatic
    fun currentUser(): User = getUser()

    @JvmStatic
    fun current(): User = getUser()

    private fun storedUser(): User? {
        val json = context?.let { getPreferences().getString("user", null) } ?: return null
        return try {
            gson.fromJson(json, User::class.java)
        } catch (e: RuntimeException) {
            Timber.e(e, "Stored user could not be read")
            null
        }
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = storedUser() != null

    @JvmStatic
    fun getUserId(): String? = storedUser()?.remoteId

    @JvmStatic
    fun getCurrentUserId(): String? = getUserId()

    @JvmStatic
    fun getCustomerInfo(): CustomerInfo? {
        val json = context?.let { getPreferences().getString("customerInfo", null) } ?: return null
        return try {
            gson.fromJson(json, CustomerInfo::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }

    val customerInfo: CustomerInfo?
        @JvmName("customerInfoValue") get() = getCustomerInfo()

    private fun accountType(): String? = storedUser()?.account_type

    @JvmStatic
    fun isCorporateOwner(): Boolean = accountType() == AccountType.CORPORATE_OWNER.value

    @JvmStatic
    fun isCorporateAdmin(): Boolean = accountType() == AccountType.CORPORATE_ADMIN.value

    @JvmStatic
    fun isCorporateMember(): Boolean = accountType() == AccountType.CORPORATE_MEMBER.value

    /** A member or admin of a team that someone else owns. */
    @JvmStatic
    fun isSubUser(): Boolean = isCorporateMember() || isCorporateAdmin()

    /** The owner of the account: an individual or the team's owner. */
    @JvmStatic
    fun isAccountOwner(): Boolean = !isSubUser()

    @JvmStatic
    fun isOwner(): Boolean = isAccountOwner()

    @JvmStatic
    fun isAdmin(): Boolean = isCorporateAdmin()

    @JvmStatic
    fun isTeamMember(): Boolean = isCorporateMember()

    @JvmStatic
    fun isTeamAdmin(): Boolean = isCorporateAdmin()

    /** Team members work with what the team shares; everyone else has full access. */
    @JvmStatic
    fun isFullAccess(): Boolean = !isCorporateMember()

    @JvmStatic
    fun canAddNumbers(): Boolean = isAccountOwner()

    @JvmStatic
    fun canAddCorporateNumbers(): Boolean = isCorporateOwner() || isCorporateAdmin()

    @JvmStatic
    fun isSharingEnabled(): Boolean = accountType().let { it != null && it != AccountType.INDIVIDUAL.value }

    @JvmStatic
    fun isSharingAllowed(): Boolean = isCorporateOwner() || isCorporateAdmin()

    @JvmStatic
    fun isSharedReadOnly(): Boolean = isCorporateMember()

    @JvmStatic
    fun isSharedContactsReadOnly(): Boolean = isSharedReadOnly()

    @JvmStatic
    fun isEncryptionEnabled(): Boolean =
        getCustomerInfo()?.settings?.security?.advancedSecurity?.isEnabled == true

    @JvmStatic
    fun isNotifyReceiverEnabled(): Boolean = getPreferences().getBoolean("notifyReceiver", false)

    /** The plans as UserPlansManager stores them ("plans" in the "UserPlans" preferences). */
    private fun storedPlans(): List<Plan> {
        val json = context?.getSharedPreferences("UserPlans", Context.MODE_PRIVATE)?.getString("plans", null)
        return json?.let { gson.fromJson(it, Array<Plan>::class.java)?.toList() } ?: emptyList()
    }

    /** An active plan of a paid tier. */
    @JvmStatic
    fun hasPaidPlan(): Boolean =
        storedPlans().any { it.status == "active" && PlanType.parseValue(it.plan_type) != PlanType.FREE }

    /** A Google Play subscription that is running; it is managed in Play, not upgraded here. */
    @JvmStatic
    fun hasActiveSubscription(): Boolean =
        storedPlans().any { it.subscriptionManagerType == SubscriptionManagerType.GOOGLE_PLAY && it.status == "active" }

    /** A Google Play subscription bought but not yet confirmed by the server. */
    @JvmStatic
    fun hasPendingSubscription(): Boolean =
        storedPlans().any { it.subscriptionManagerType == SubscriptionManagerType.GOOGLE_PLAY && it.status == "pending" }

    /** Server dates of the cached telefax voice files, by file key. */
    @JvmStatic
    fun getFileModificationDates(): MutableMap<String, String?>? {
        val json = getPreferences().getString("telFaxFileModificationDate", null) ?: return HashMap()
        return gson.fromJson(json, object : TypeToken<HashMap<String, String?>>() {}.type)
    }

    @JvmStatic
    fun getCompanyLogoUrl(): URL? {
        val logo = getPreferences().getString("companyLogo", null) ?: return null
        return try {
            URL(logo)
        } catch (e: MalformedURLException) {
            null
        }
    }

    /** Signed up through a partner, who then handles purchases and payments. */
    @JvmStatic
    fun isPartner(): Boolean = storedUser()?.signUpInfo?.partnerDetails != null

    @JvmStatic
    fun isPartnerUser(): Boolean = isPartner()

    @JvmStatic
    fun isPartnerAccount(): Boolean = isPartner()

    @JvmStatic
    fun isPartnerConfirmationRequired(): Boolean = isPartner()

    @JvmStatic
    fun showPartnerConfirmation(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    @JvmStatic
    fun showPartnerDetails(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    @JvmStatic
    fun showPartnerRecharge(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    @JvmStatic
    fun openPartnerPurchase(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    @JvmStatic
    fun openPartnerSignUp(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    @JvmStatic
    fun openPartnerPayment(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    @JvmStatic
    fun handlePartnerPayment(activity: Activity?, partner: PartnerInfo?) = openLink(activity, partner?.link)

    /** Opens the link in the browser; nothing happens without an activity or a link. */
    @JvmStatic
    fun openLink(activity: Activity?, link: String?) {
        if (activity == null || link.isNullOrBlank()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app can open %s", link)
        }
    }
}
