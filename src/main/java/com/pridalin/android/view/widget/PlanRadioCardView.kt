/*
 * A selectable plan card: a FrameLayout that fills a card layout from a plan item through bind and
 * implements Checkable, so it switches between a selected and a regular look. bind stores the plan
 * so a listener that receives the card can read it back. A click or toggle sets isChecked, and
 * setChecked restyles the card and reports to checkListener. The card does not uncheck other cards
 * itself.
 */
package com.pridalin.android.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.pridalin.android.databinding.LayoutPlanCardBinding
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.UpgradePlanActivity

import java.util.Locale

import kotlin.math.ceil

import plus.fax.android.InitUpgradeFlowQuery
import plus.fax.android.R
import plus.fax.android.type.Period
import plus.fax.android.type.PlanType

@SuppressLint("ClickableViewAccessibility")
class PlanRadioCardView constructor(
    context: Context
) : FrameLayout(context), Checkable {
    /**
     * Inflating with this card as the parent attaches the layout's views as children of the card.
     */
    private val binding: LayoutPlanCardBinding =
        LayoutPlanCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts false. The init block applies only part of the unchecked look, and setChecked(false)
     * returns early while already unchecked.
     */
    private var checked: Boolean = false
    /**
     * Null means checks are not reported. It can be set directly or through
     * setCheckListenerReference.
     */
    var checkListener: RadioCardGroupPlan.OnCheckedItemListener? = null
    /**
     * Never assigned in this class. Reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var planType: PlanType
    /**
     * Null until bind runs, and only bind can replace it.
     */
    var faxPlan: InitUpgradeFlowQuery.Item1? = null
        private set

    init {
        isClickable = true
        isFocusable = true
        // A click only ever checks. Tapping an already checked card keeps it checked and reports
        // it again through the first branch of setChecked.
        setOnClickListener { isChecked = true }
        // Only the regular background and the radio tint are applied here. Perk colors, bullets
        // and the price styling change only once the card has been checked.
        binding.containerCardView.background = context.getDrawable(R.drawable.alohi_background_regular_plan_card)
        binding.radioPlanType.buttonTintList = ColorStateList.valueOf(
            context.getColor(R.color.upgrade_regular_plan_card_radio_button))
    }


    /**
     * Fills the title, price, tagline and perks from faxPlan. priceText is shown as given, and the
     * activity is used only for the annual discount label.
     */
    @SuppressLint("SetTextI18n")
    fun bind(activity: UpgradePlanActivity, priceText: String, faxPlan: InitUpgradeFlowQuery.Item1) {

        this.faxPlan = faxPlan

        setTitleText(faxPlan.name)
        setPriceText(priceText)
        setPromotionalText(faxPlan)
        setPerks(faxPlan)

        // The label is visible only for annual plans, but its text below is set for every period.
        binding.textAnnualPromotion.isVisible = faxPlan.period == Period.ANNUAL

        with(faxPlan.marketingData) {
            // A null discount counts as 0. With discount 24 and price 8 the formula gives 2400 /
            // ((2 + 8) * 12) = 20, and ceil leaves 20.
            val safeDisct = discount ?: 0.0
            // Computed but not shown; the label below uses a fixed percentage
            val annualDisctPercent = ceil(safeDisct * 100.0 /
                    ((safeDisct / 12.0 + price) * 12.0))

            // The first character of the default locale's display name decides the order. For
            // right-to-left scripts the label comes first and the sign precedes the number.
            val directionality = Character.getDirectionality(Locale.getDefault().displayName[0])
            if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC)
                binding.textAnnualPromotion.text =
                    activity.getString(R.string.upgrade_annualDiscountAndroid) + " %23"
            else
                binding.textAnnualPromotion.text =
                    "23% " + activity.getString(R.string.upgrade_annualDiscountAndroid)
        }
    }

    /**
     * Same effect as assigning checkListener directly.
     */
    fun setCheckListenerReference(listener: RadioCardGroupPlan.OnCheckedItemListener) {
        this.checkListener = listener
    }


    override fun isChecked(): Boolean {
        return this.checked
    }

    override fun setChecked(checked: Boolean) {
        // A checked card checked again tells its group again (its plan may have changed with the
        // period, see UpgradePlanActivity.selectDefaultPlan), as a tap on it does (ViewClickAction).
        if (checked && this.checked) checkListener?.onPlanChanged(this)
        // This early return skips restyling when the state does not change, so repeated
        // setChecked(false) calls do nothing.
        if (this.checked == checked) return
        this.checked = checked

        /* ui refs */
        val radio = binding.radioPlanType
        val containerCard = binding.containerCardView
        val textPromotional = binding.textPromotional
        val textPrice = binding.textPrice
        val imageBulletBottomLeft = binding.imageBulletBottomLeft
        val imageBulletBottomRight = binding.imageBulletBottomRight
        val imageBulletTopLeft = binding.imageBulletTopLeft
        val imageBulletTopRight = binding.imageBulletTopRight
        val textPerkBottomLeft = binding.textPerkBottomLeft
        val textPerkBottomRight = binding.textPerkBottomRight
        val textPerkTopLeft = binding.textPerkTopLeft
        val textPerkTopRight = binding.textPerkTopRight
        val containerStroke = binding.containerStroke

        /* applying */
        radio.isChecked = checked
        // Perk text colors and bullet images switch together for all four perks.
        if (this.checked) {

            val selectedColor = context.getColor(R.color.upgrade_selected_plan_card_perks)
            val planInfo = context.getDrawable(R.drawable.alohi_bullet_selected)

            textPerkTopLeft.setTextColor(selectedColor)
            textPerkTopRight.setTextColor(selectedColor)
            textPerkBottomLeft.setTextColor(selectedColor)
            textPerkBottomRight.setTextColor(selectedColor)

            imageBulletTopLeft.setImageDrawable(planInfo)
            imageBulletTopRight.setImageDrawable(planInfo)
            imageBulletBottomLeft.setImageDrawable(planInfo)
            imageBulletBottomRight.setImageDrawable(planInfo)
        } else {

            val notSelectedColor = context.getColor(R.color.upgrade_regular_plan_card_perks)
            val planInfo = context.getDrawable(R.drawable.alohi_bullet)

            textPerkTopLeft.setTextColor(notSelectedColor)
            textPerkTopRight.setTextColor(notSelectedColor)
            textPerkBottomLeft.setTextColor(notSelectedColor)
            textPerkBottomRight.setTextColor(notSelectedColor)

            imageBulletTopLeft.setImageDrawable(planInfo)
            imageBulletTopRight.setImageDrawable(planInfo)
            imageBulletBottomLeft.setImageDrawable(planInfo)
            imageBulletBottomRight.setImageDrawable(planInfo)
        }
        // The outer stroke is shown only while checked. Background, radio tint, tagline and price
        // styling switch with it.
        if (this.checked) {
            containerStroke.visibility = VISIBLE
            containerCard.background =
                context.getDrawable(R.drawable.alohi_background_selected_plan_card)
            radio.buttonTintList = ColorStateList.valueOf(
                context.getColor(R.color.upgrade_selected_plan_card_radio_button))
            textPromotional.setTextColor(
                context.getColor(R.color.upgrade_selected_plan_card_text_promotional))
            textPromotional.background =
                context.getDrawable(R.drawable.upgrade_plan_card_selected_plan_promotional_text_radius)
            radio.setTextColor(context.getColor(R.color.upgrade_selected_plan_card_plan_type))
            textPrice.setTextColor(ColorStateList.valueOf(context.getColor(R.color.upgrade_selected_plan_card_price)))
            textPrice.background =
                context.getDrawable(R.drawable.upgrade_plan_card_selected_plan_price_radius)
        } else {
            containerStroke.visibility = GONE
            containerCard.background =
                context.getDrawable(R.drawable.alohi_background_regular_plan_card)
            radio.buttonTintList = ColorStateList.valueOf(
                context.getColor(R.color.upgrade_regular_plan_card_radio_button))
            textPromotional.setTextColor(
                context.getColor(R.color.upgrade_regular_plan_card_text_promotional))
            textPromotional.background =
                context.getDrawable(R.drawable.upgrade_plan_card_regular_plan_promotional_text_radius)
            radio.setTextColor(context.getColor(R.color.upgrade_regular_plan_card_plan_type))
            textPrice.setTextColor(context.getColor(R.color.upgrade_regular_plan_card_price))
            textPrice.background =
                context.getDrawable(R.drawable.upgrade_plan_card_regular_plan_price_radius)
        }
        // A card that becomes checked tells the listener of its group (see ViewClickAction).
        if (this.checked) checkListener?.onPlanChanged(this)
    }

    /**
     * Goes through isChecked, so toggling gets the same restyling. Toggling a checked card
     * unchecks it without calling the listener.
     */
    override fun toggle() {
        isChecked = !checked
    }

    private fun setTitleText(title: String) {
        // capitalize uppercases only the first character, so "premium" becomes "Premium".
        binding.radioPlanType.text = title.capitalize()
    }

    private fun setPriceText(text: String) {
        binding.textPrice.text = text
    }

    private fun setPromotionalText(faxPlan: InitUpgradeFlowQuery.Item1) {
        // The when expression must cover every PlanType value. FREE and UNKNOWN__ get an empty
        // tagline.
        binding.textPromotional.text = when (faxPlan.planType) {
            PlanType.FREE -> ""
            PlanType.BASIC -> context.getString(R.string.upgrade_occasionalPersonalUse)
            PlanType.PREMIUM -> context.getString(R.string.upgrade_mostPopularRegularUse)
            PlanType.BUSINESS -> context.getString(R.string.upgrade_forSmallBusinesses)
            PlanType.ENTERPRISE -> context.getString(R.string.upgrade_forMediumAndLargeBusinesses)
            PlanType.UNKNOWN__ -> ""
        }
    }

    private fun setPerks(faxPlan: InitUpgradeFlowQuery.Item1) {
        with(binding) {
            // The top row is built the same way for every plan. The page count goes through
            // TextUtils.formatNumber, and the singular string is used only when exactly 1 number
            // is included (1 gives faxNumberCount, while 0 or 2 give faxNumbersCount).
            textPerkTopLeft.text = context.getString(R.string.upgrade_monthlyPagesCount, TextUtils.formatNumber(faxPlan.pages))
            textPerkTopRight.text = context.getString(
                if (faxPlan.numbersIncluded == 1) R.string.upgrade_faxNumberCount else R.string.upgrade_faxNumbersCount,
                faxPlan.numbersIncluded)
        }
        // The bottom two perks depend on the plan type.
        when (faxPlan.planType) {
            PlanType.FREE, PlanType.UNKNOWN__ -> TODO()
            PlanType.BASIC -> binding.apply {
                textPerkBottomLeft.text = context.getString(R.string.fax_emailFax)
                textPerkBottomRight.text = context.getString(R.string.upgrade_coverSheets)
            }
            PlanType.PREMIUM -> binding.apply {
                textPerkBottomLeft.text = context.getString(R.string.upgrade_faxNumberPorting)
                textPerkBottomRight.text = context.getString(R.string.upgrade_switchOffReception)
            }
            PlanType.BUSINESS -> binding.apply {
                textPerkBottomLeft.text = context.getString(R.string.common_slackIntegration)
                textPerkBottomRight.text = context.getString(R.string.upgrade_teamSetup)
            }
            PlanType.ENTERPRISE -> binding.apply {
                textPerkBottomLeft.text = context.getString(R.string.upgrade_faxApiAndIntegrations)
                textPerkBottomRight.text = context.getString(R.string.upgrade_advancedSecurityAndCompliance)
            }
        }
    }

}
