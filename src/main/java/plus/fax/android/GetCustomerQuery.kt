/*
 * Describes the GetCustomer GraphQL query for the Apollo Kotlin client: the query text, its name
 * and id, and the Kotlin types a response is read into. A caller hands an instance to Apollo,
 * which sends document() or id(), writes no variables, and decodes the JSON through adapter() into
 * a Data whose nested classes mirror the selection set field by field. The classes nest the same
 * way the query does, from Customer down to the value and infinity pair behind each limit. All
 * constant pieces live in the companion object, so instances hold no state and any two of them
 * compare equal.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`GetCustomerQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetCustomerQuerySelections
import plus.fax.android.type.AlohiOfferingPromotableFeature
import plus.fax.android.type.Currency
import plus.fax.android.type.FaxOfferingPromotableFeature
import plus.fax.android.type.Period
import plus.fax.android.type.RegulatoryBundleStatus
import plus.fax.android.type.SubscriptionManagerType

/**
 * Implements Query with Data as its result type, so a response to this operation comes back typed
 * as Data; each override below returns a shared companion constant.
 */
class GetCustomerQuery : Query<GetCustomerQuery.Data> {

    /**
     * creditUsed is the only nullable field of the cart, so code reading a Cart must handle a null
     * there, while total and subtotal are always present.
     */
    data class Cart(
        val id: String,
        val total: Double,
        val creditUsed: Double?,
        val subtotal: Double
    )

    data class Credit(
        val id: String,
        val amount: Double,
        val currency: Currency
    )

    /**
     * expiresAt and lastRechargeDate are read as Double, so they come through as plain numbers;
     * any conversion to a date has to be done by the caller.
     */
    data class Subscription(
        val id: String,
        val managedBy: SubscriptionManagerType,
        val expiresAt: Double,
        val period: Period,
        val lastRechargeDate: Double,
        val autoRenew: Boolean
    )

    /**
     * The eleven limit classes share this value-plus-infinity shape because each matches a "{
     * value infinity }" sub-selection; they stay separate classes so each query field maps to its
     * own type.
     */
    data class ApiQuota(
        val value: Int,

        val infinity: Boolean
    )

    /**
     * Each flag is typed FaxOfferingPromotableFeature and is non-null, so every one of the fifteen
     * fields must be present in a decoded response.
     */
    data class Features(
        val emailToFax: FaxOfferingPromotableFeature,

        val advancedConfirmationReport: FaxOfferingPromotableFeature,

        val slackIntegration: FaxOfferingPromotableFeature,

        val faxScheduling: FaxOfferingPromotableFeature,

        val basicCoverSheet: FaxOfferingPromotableFeature,

        val switchOffFaxReception: FaxOfferingPromotableFeature,

        val tollFreeFaxNumber: FaxOfferingPromotableFeature,

        val hideFaxNumberInHeader: FaxOfferingPromotableFeature,

        val receiveFax: FaxOfferingPromotableFeature,

        val dedicatedNumber: FaxOfferingPromotableFeature,

        val multipleNumbersManagement: FaxOfferingPromotableFeature,

        val sendHighDefinitionFax: FaxOfferingPromotableFeature,

        val telefax: FaxOfferingPromotableFeature,

        val telefaxAnnouncementIntroSkip: FaxOfferingPromotableFeature,

        val blacklist: FaxOfferingPromotableFeature
    )

    data class MaxNumbers(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxPagesPerFax(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxFilesPerFax(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxInboundConcurrency(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxOutboundConcurrency(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxFileSizeMB(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxFaxRecipients(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxBlacklistEntries(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxCustomCoverSheets(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxSharedCoverSheets(
        val value: Int,

        val infinity: Boolean
    )

    /**
     * destinationLimits is selected without sub-fields and typed List<*>, so its elements reach
     * callers untyped and must be cast or inspected before use.
     */
    data class Limits(
        val destinationLimits: List<*>,

        val maxNumbers: MaxNumbers,

        val maxPagesPerFax: MaxPagesPerFax,

        val maxFilesPerFax: MaxFilesPerFax,

        val maxInboundConcurrency: MaxInboundConcurrency,

        val maxOutboundConcurrency: MaxOutboundConcurrency,

        val maxFileSizeMB: MaxFileSizeMB,

        val maxFaxRecipients: MaxFaxRecipients,

        val maxBlacklistEntries: MaxBlacklistEntries,

        val maxCustomCoverSheets: MaxCustomCoverSheets,

        val maxSharedCoverSheets: MaxSharedCoverSheets,

        val apiQuota: ApiQuota
    )

    /**
     * Plain Int counts with no infinity flag, unlike the limits above, because the query selects
     * monthlyPages and numbersIncluded as scalars.
     */
    data class Quotas(
        val monthlyPages: Int,

        val numbersIncluded: Int
    )

    /**
     * Groups the fax part of the offering; reaching one limit takes a full path, for example
     * offering.fax.limits.maxPagesPerFax.value.
     */
    data class Fax(
        val limits: Limits,

        val quotas: Quotas,

        val features: Features
    )

    data class MaxContactsList(
        val value: Int,

        val infinity: Boolean
    )

    data class MaxSharedContactsList(
        val value: Int,

        val infinity: Boolean
    )

    /**
     * Named Limits1 because the alohi branch also selects a field called limits, and Limits is
     * already taken by the fax branch; Features1 below has the same numbering for features.
     */
    data class Limits1(
        val maxContactsList: MaxContactsList,

        val maxSharedContactsList: MaxSharedContactsList
    )

    data class Features1(
        val sharedContacts: AlohiOfferingPromotableFeature,

        val sharedGroups: AlohiOfferingPromotableFeature
    )

    /**
     * Holds the alohi part of the offering with its own features and limits, which are separate
     * from the fax ones even though the field names match.
     */
    data class Alohi(
        val features: Features1,

        val limits: Limits1
    )

    data class Offering(
        val id: String,

        val fax: Fax,

        val alohi: Alohi
    )

    /**
     * Address1 has only friendlyName because the bundle's address sub-selection asks for that one
     * field; the fuller regulatory address is Address below.
     */
    data class Address1(
        val friendlyName: String?
    )

    /**
     * address is nullable, so a bundle may arrive with no address, but status, cid, id, sid and
     * iso are non-null.
     */
    data class Bundle(
        val status: RegulatoryBundleStatus,

        val address: Address1?,

        val cid: String,

        val id: String,

        val sid: String,

        val iso: String
    )

    data class Address(
        val cid: String,

        val city: String?,

        val friendlyName: String?,

        val iso: String,

        val sid: String,

        val street: String?,

        val region: String?,

        val postalCode: String?
    )

    /**
     * Both lists are typed as ArrayList rather than List, so the response adapter has to produce
     * ArrayList instances for addresses and bundles.
     */
    data class RegulatoryData(
        val addresses: ArrayList<Address>,

        val bundles: ArrayList<Bundle>
    )

    /**
     * Only cart is nullable here; credit, subscriptions, offering and regulatoryData are non-null,
     * so a decoded Customer always carries all four.
     */
    data class Customer(
        val id: String,

        val cart: Cart?,

        val credit: Credit,

        val subscriptions: List<Subscription>,

        val offering: Offering,

        val regulatoryData: RegulatoryData
    )

    /**
     * The top of the result; customer is nullable, so a caller must check it for null before
     * reading any nested field.
     */
    data class Data(
        val customer: Customer?
    ) : Query.Data

    /**
     * Returns the single-line query text kept in the companion, which matches the expanded form in
     * the comment there.
     */
    override fun document(): String =
            OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Returns the fixed OPERATION_ID string from the companion, which Apollo can send in place of
     * the full document.
     */
    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This query declares no variables.
    }

    /**
     * Returns the shared ADAPTER, which turns response JSON into Data through the Data response
     * adapter.
     */
    override fun adapter(): Adapter<Data> = ADAPTER

    /**
     * Returns ROOT_FIELD, the compiled description of the selection that starts at the root data
     * field.
     */
    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Compares classes only, because the query has no variables and no fields; any two
     * GetCustomerQuery instances are therefore equal.
     */
    override fun equals(other: Any?): Boolean {

        return other != null&&this::class == other::class
    }

    /**
     * Hashes the class alone, which matches equals, so every instance gives the same hash.
     */
    override fun hashCode(): Int = this::class.hashCode()
    companion object {
        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * query GetCustomer {
         *   customer {
         *     id
         *     cart {
         *       id
         *       total
         *       creditUsed
         *       subtotal
         *     }
         *     credit {
         *       id
         *       amount
         *       currency
         *     }
         *     subscriptions {
         *       id
         *       managedBy
         *       expiresAt
         *       period
         *       lastRechargeDate
         *       autoRenew
         *     }
         *     offering {
         *       id
         *       fax {
         *         limits {
         *           destinationLimits
         *           maxNumbers {
         *             value
         *             infinity
         *           }
         *           maxPagesPerFax {
         *             value
         *             infinity
         *           }
         *           maxFilesPerFax {
         *             value
         *             infinity
         *           }
         *           maxInboundConcurrency {
         *             value
         *             infinity
         *           }
         *           maxOutboundConcurrency {
         *             value
         *             infinity
         *           }
         *           maxFileSizeMB {
         *             value
         *             infinity
         *           }
         *           maxFaxRecipients {
         *             value
         *             infinity
         *           }
         *           maxBlacklistEntries {
         *             value
         *             infinity
         *           }
         *           maxCustomCoverSheets {
         *             value
         *             infinity
         *           }
         *           maxSharedCoverSheets {
         *             value
         *             infinity
         *           }
         *           apiQuota {
         *             value
         *             infinity
         *           }
         *         }
         *         quotas {
         *           monthlyPages
         *           numbersIncluded
         *         }
         *         features {
         *           emailToFax
         *           advancedConfirmationReport
         *           slackIntegration
         *           faxScheduling
         *           basicCoverSheet
         *           switchOffFaxReception
         *           tollFreeFaxNumber
         *           hideFaxNumberInHeader
         *           receiveFax
         *           dedicatedNumber
         *           multipleNumbersManagement
         *           sendHighDefinitionFax
         *           telefax
         *           telefaxAnnouncementIntroSkip
         *           blacklist
         *         }
         *       }
         *       alohi {
         *         features {
         *           sharedContacts
         *           sharedGroups
         *         }
         *         limits {
         *           maxContactsList {
         *             value
         *             infinity
         *           }
         *           maxSharedContactsList {
         *             value
         *             infinity
         *           }
         *         }
         *       }
         *     }
         *     regulatoryData {
         *       addresses {
         *         cid
         *         city
         *         friendlyName
         *         iso
         *         sid
         *         street
         *         region
         *         postalCode
         *       }
         *       bundles {
         *         status
         *         address {
         *           friendlyName
         *         }
         *         cid
         *         id
         *         sid
         *         iso
         *       }
         *     }
         *   }
         * }
         */
        private val OPERATION_DOCUMENT: String = "query GetCustomer { customer { id cart { id total creditUsed subtotal } credit { id amount currency } subscriptions { id managedBy expiresAt period lastRechargeDate autoRenew } offering { id fax { limits { destinationLimits maxNumbers { value infinity } maxPagesPerFax { value infinity } maxFilesPerFax { value infinity } maxInboundConcurrency { value infinity } maxOutboundConcurrency { value infinity } maxFileSizeMB { value infinity } maxFaxRecipients { value infinity } maxBlacklistEntries { value infinity } maxCustomCoverSheets { value infinity } maxSharedCoverSheets { value infinity } apiQuota { value infinity } } quotas { monthlyPages numbersIncluded } features { emailToFax advancedConfirmationReport slackIntegration faxScheduling basicCoverSheet switchOffFaxReception tollFreeFaxNumber hideFaxNumberInHeader receiveFax dedicatedNumber multipleNumbersManagement sendHighDefinitionFax telefax telefaxAnnouncementIntroSkip blacklist } } alohi { features { sharedContacts sharedGroups } limits { maxContactsList { value infinity } maxSharedContactsList { value infinity } } } } regulatoryData { addresses { cid city friendlyName iso sid street region postalCode } bundles { status address { friendlyName } cid id sid iso } } } }"

        // Identifies this operation by id(); keep it in step with OPERATION_DOCUMENT, since it is
        // a fixed string that does not change when the query text is edited.
        private val OPERATION_ID: String =
                "013819b133dce678c58fda978490dd205e3bc1dd57fa57036a7fd51ec33c91aa"

        // Must match the operation name in the query text, GetCustomer, because name() returns it
        // alongside the document.
        private val OPERATION_NAME: String = "GetCustomer"

        // Built once and shared by all instances; it wraps the Data response adapter's INSTANCE in
        // an ObjectAdapter so adapter() returns the same object every time.
        private val ADAPTER: ObjectAdapter<GetCustomerQuery.Data> =
                ObjectAdapter(`GetCustomerQuery_ResponseAdapter$Data`.INSTANCE, false)

        // Describes the root as a field named data of the schema's Query type, with
        // GetCustomerQuerySelections.__root as its selections; it is built once when the companion
        // loads.
        private val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data", type = plus.fax.android.type.Query.queryType).selections(GetCustomerQuerySelections.__root).build()
    }
}
