/*
 * Defines a GraphQL query that takes no variables and fetches, in one request, the customer's
 * billing info, credit, regulatory addresses and bundles and subscriptions, plus the Android fax
 * plans and the fax-number country requirements. The companion holds the query text, name,
 * identifier and response adapter. The overriding methods hand these to the Apollo runtime, which
 * sends the operation and parses the JSON reply through the adapter into the nested data classes
 * below. Instances hold no state, so any two compare equal.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`InitUpgradeFlowQuery_ResponseAdapter$Data`
import plus.fax.android.fragment.BillingInfoFragment
import plus.fax.android.selections.InitUpgradeFlowQuerySelections
import plus.fax.android.type.Currency
import plus.fax.android.type.Error
import plus.fax.android.type.Period
import plus.fax.android.type.PlanType
import plus.fax.android.type.RegulatoryBundleStatus
import plus.fax.android.type.RegulatoryRequirementType
import plus.fax.android.type.TwilioEndUserType

class InitUpgradeFlowQuery() : Query<InitUpgradeFlowQuery.Data> {
    companion object {
        /**
         * Returned by id() so the runtime can refer to the operation by this identifier instead of
         * by its full text.
         */
        const val OPERATION_ID: String =
        "b4626703c27ff7defb42905e062571f0146d6cdd6026a2f3824bc7aae3443610"

        /**
         * The query spreads BillingInfoFragment, so the fragment definition is appended to the
         * same string. The faxPlans platform argument is fixed to ANDROID. Only items of type
         * FaxPlusPlanSubscriptionItem return numbers.
         */
        const val OPERATION_DOCUMENT: String =
        "query InitUpgradeFlow { customer { id billingData { billingInfo { __typename ...BillingInfoFragment } } credit { id amount currency } regulatoryData { addresses { customerName cid city friendlyName iso sid street region postalCode } bundles { createdAt endUserType status address { sid friendlyName } cid id sid iso } } subscriptions { id items { __typename shopItemId period name ... on FaxPlusPlanSubscriptionItem { numbers { id iso } } } expiresAt period lastRechargeDate autoRenew } } shopItems { id faxPlans(platform: ANDROID) { id items { id planType default shopItemId name pages numbersIncluded period notAvailable unitPrice googleStoreData { id planId } marketingData { discount price name } } } faxNumbers { id countries { id countries { local { requirements { minimumPlanTypeRequirement regulatoryRequirement } } tollFree { __typename } iso } } } } } " +
        " fragment BillingInfoFragment on BillingInfo { addressLine1 addressLine2 administrativeArea companyName countryCode emailReceipts locality postalCode taxId isCompleted }"

        const val OPERATION_NAME: String = "InitUpgradeFlow"

        /**
         * One shared adapter, wrapped by obj() so that Data is read and written as a JSON object.
         */
        val adapter: ObjectAdapter<Data> = `InitUpgradeFlowQuery_ResponseAdapter$Data`.instance.obj()

        // Root "data" field of the query with its selection set
        private val rootField: CompiledField =
            CompiledField.Builder(name = "data", type = plus.fax.android.type.Query.queryType)
                .selections(selections = InitUpgradeFlowQuerySelections.queryRootSelections)
                .build()
    }

    /**
     * Returns the same companion instance on every call.
     */
    override fun adapter(): Adapter<Data> = adapter

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * The query declares no variables, so nothing is written, whatever withDefaultValues is set
     * to.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Exposes the selection tree built from queryRootSelections under the root "data" field.
     */
    override fun rootField(): CompiledField = rootField

    /**
     * Equality depends only on the runtime class, because there are no fields to compare; hashCode
     * below uses the class too, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Either root field may be null, so callers must check both before reading nested data.
     */
    data class Data(
        val customer: Customer?,
        val shopItems: ShopItems?
    ) : Query.Data

    data class Customer(
        val id: String,
        val billingData: BillingData,
        val credit: Credit,
        val regulatoryData: RegulatoryData,
        val subscriptions: List<Subscription>
    )

    data class BillingData(
        val billingInfo: BillingInfo?
    )

    /**
     * The fragment's fields are held in billingInfoFragment rather than copied here; __typename is
     * kept beside it.
     */
    data class BillingInfo(
        val __typename: String,
        val billingInfoFragment: BillingInfoFragment
    )

    data class Credit(
        val id: String,
        val amount: Double,
        val currency: Currency
    )

    data class RegulatoryData(
        val addresses: List<Address>,
        val bundles: List<Bundle>
    )

    data class Address(
        val customerName: String?,
        val cid: String,
        val city: String?,
        val friendlyName: String?,
        val iso: String,
        val sid: String,
        val street: String?,
        val region: String?,
        val postalCode: String?
    )

    data class Bundle(
        val createdAt: Double,
        val endUserType: TwilioEndUserType?,
        val status: RegulatoryBundleStatus,
        val address: Address1?,
        val cid: String,
        val id: String,
        val sid: String,
        val iso: String
    )

    /**
     * Carries only the two address fields selected under a bundle, unlike the fuller Address
     * above.
     */
    data class Address1(
        val sid: String,
        val friendlyName: String?
    )

    data class Subscription(
        val id: String,
        val items: List<Item>,
        val expiresAt: Double,
        val period: Period,
        val lastRechargeDate: Double,
        val autoRenew: Boolean
    )

    /**
     * onFaxPlusPlanSubscriptionItem is non-null only when the item's type matches the inline
     * fragment; for other item types it is null.
     */
    data class Item(
        val __typename: String,
        val shopItemId: String,
        val period: Period,
        val name: String,
        val onFaxPlusPlanSubscriptionItem: OnFaxPlusPlanSubscriptionItem?
    )

    data class OnFaxPlusPlanSubscriptionItem(
        val numbers: List<Number>
    )

    data class Number(
        val id: String,
        val iso: String
    )

    data class ShopItems(
        val id: String,
        val faxPlans: FaxPlans?,
        val faxNumbers: FaxNumbers?
    )

    data class FaxPlans(
        val id: String,
        val items: List<Item1>
    )

    /**
     * notAvailable is null unless the server returns an Error for the plan.
     */
    data class Item1(
        val id: String,
        val planType: PlanType,
        val default: Boolean,
        val shopItemId: String,
        val name: String,
        val pages: Int,
        val numbersIncluded: Int,
        val period: Period,
        val notAvailable: Error?,
        val unitPrice: Double,
        val googleStoreData: GoogleStoreData?,
        val marketingData: MarketingData
    )

    data class GoogleStoreData(
        val id: String,
        val planId: String?
    )

    data class MarketingData(
        val discount: Double?,
        val price: Double,
        val name: String
    )

    /**
     * The country list is reached through two levels, as FaxNumbers.countries.countries.
     */
    data class FaxNumbers(
        val id: String,
        val countries: Countries
    )

    data class Countries(
        val id: String,
        val countries: List<Country>
    )

    /**
     * Local and tollFree are each nullable per country.
     */
    data class Country(
        val local: Local?,
        val tollFree: TollFree?,
        val iso: String
    )

    data class Local(
        val requirements: Requirements?
    )

    /**
     * Only __typename is selected, so a non-null TollFree conveys nothing beyond its presence.
     */
    data class TollFree(
        val __typename: String
    )

    /**
     * Either requirement may be null when the server gives no value for it.
     */
    data class Requirements(
        val minimumPlanTypeRequirement: PlanType?,
        val regulatoryRequirement: RegulatoryRequirementType?
    )
}
