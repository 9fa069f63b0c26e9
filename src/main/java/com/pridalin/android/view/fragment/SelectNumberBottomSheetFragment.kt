/*
 * Builds the body of a bottom sheet that lists the fax numbers in `numbers` as radio rows, one per
 * entry, and checks the row matching `selectedNumber`. The caller sets `numbers`, and optionally
 * `selectedNumber`, before the sheet is shown. `onContentViewCreated` then builds each row by
 * category: corporate-member rows get a name label and a profile avatar loaded through Glide, the
 * "all numbers" row gets a fixed label and icon, and other rows get a formatted number and a
 * region icon. An "add new" row appears only when the user may add numbers. Long lists get their
 * scroll height capped.
 */
package com.pridalin.android.view.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pridalin.android.ApplicationClass
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.model.entity.number.Number.NumberCategory
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.util.UIUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Objects

import kotlin.collections.emptyList

import plus.alohikitandroid.widget.ActionGroup
import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.ActionItemSubIllustration
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.alohikitandroid.widget.Tone
import plus.fax.android.R

import unnamed.DeferredActionRunnable
import unnamed.GeneralUtils
import unnamed.MultiActionFunction
import unnamed.MultiPurposeCallback
import unnamed.SwitchAction
import unnamed.ValueUtils

class SelectNumberBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    /**
     * Read only in `onContentViewCreated`, so it must be set before the view is built; an empty
     * list produces no rows.
     */
    @JvmField var numbers: List<Number> = emptyList()
    /**
     * When left null, the provider's saved selection is used; a value set by the caller takes
     * priority.
     */
    @JvmField var selectedNumber: Number? = null

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.bottom_sheet_select_number, parent, false)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        val provider = NumberSettingProvider.getInstance(requireContext())
        if (this.selectedNumber == null) {
            this.selectedNumber = provider.getSelectedNumber()
        }

        view.findViewById<TextView>(R.id.text_select_number_title).setText(R.string.fax_selectFaxNumber)

        val actionGroupNumbers = view.findViewById<ActionGroup>(R.id.action_group_numbers)
        val slotView = actionGroupNumbers.getSlotView()
        // Clears the slot first so rebuilding the view does not stack a second copy of the rows.
        slotView.removeAllViews()

        for ((i, number) in numbers.withIndex()) {
            val actionItem = ActionItem(requireContext())
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            actionItem.setLayoutParams(ViewGroup.LayoutParams(-1, -2))
            // Only the first row has no top divider, so dividers sit between rows.
            actionItem.setShowTopDivider(i > 0)
            val num1 = this.selectedNumber
            val isSelected = if (num1 != null) {
                when {
                    num1 == number -> true
                    // Also matches a different object that has the same non-null number string and
                    // the same category, so a selection from the provider still checks the right
                    // row.
                    num1.number != null && num1.number == number.number && num1.numberCategory === number.numberCategory -> true
                    else -> false
                }
            } else {
                false
            }
            actionItem.setSubAction(ActionItemSubAction.Radio(isSelected))

            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val numberCategory = number.numberCategory
            when (numberCategory) {
                NumberCategory.corpMemNumber -> {
                    val corporateUserBuilder = StringBuilder()
                    val corporateUserInfo = number.corporateUserInfo
                    if (corporateUserInfo != null) {
                        var str = corporateUserInfo.getName()
                        if (str == null) {
                            str = ""
                        }
                        corporateUserBuilder.append(str)
                        // A disabled account gets a suffix, for example "Name - Disabled", using
                        // the localized disabled text.
                        if (corporateUserInfo.getAccountStatus() == "disabled") {
                            corporateUserBuilder.append(" - ").append(getString(R.string.common_disabled))
                        }
                    }
                    val corporateUserLabel = corporateUserBuilder.toString()

                    var formattedFaxNumber = try {
                        // A number whose text equals the `faxes` string resource is shown as the
                        // unassigned-number text instead of being formatted.
                        if (number.number == getString(R.string.faxes)) {
                            getString(R.string.fax_unassignedNumber)
                        } else {
                            PhoneNumberUtils.formatNumber(number.number, null)
                        }
                    } catch (e: NumberParseException) {
                        // If formatting cannot parse the number, the raw text is shown, or an
                        // empty string when it is null.
                        number.number ?: ""
                    }

                    // With a blank user label only the number is shown in parentheses; otherwise
                    // the label is "Name (number)".
                    val label = if (corporateUserLabel.isBlank()) {
                        GeneralUtils.concatThreeStrings("(", formattedFaxNumber, ")")
                    } else {
                        ValueUtils.concatFour(corporateUserLabel, " (", formattedFaxNumber, ")")
                    }

                    actionItem.setLabel(label)

                    val info = number.corporateUserInfo
                    val imageUri = if (info != null) {
                        info.getProfileImage()
                    } else {
                        null
                    }
                    val uidInfo = number.corporateUserInfo
                    val uidString = if (uidInfo != null) {
                        uidInfo.getUid()
                    } else {
                        null
                    }
                    val context = requireContext()

                    // A null or blank image path falls back to the default contact avatar without
                    // any network load.
                    if (imageUri == null || imageUri.isBlank()) {
                        actionItem.setIllustration(ActionItemSubIllustration.Avatar(null, R.drawable.contact_default))
                    } else {
                        val appContext = ApplicationClass.appContext
                        val storageUrl = appContext.getString(R.string.storage_base_url)
                        val imageUrlBuilder = StringBuilder().append(storageUrl).append(imageUri)
                        // The uid is added as a query parameter only when it is non-blank, giving
                        // storage base URL + image path + "?uid=" + uid.
                        if (uidString != null && !uidString.isBlank()) {
                            imageUrlBuilder.append("?uid=").append(uidString)
                        }
                        val imageUrl = imageUrlBuilder.toString()

                        Glide.with(context)
                            .load(imageUrl)
                            .placeholder(R.drawable.contact_default)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    // Glide calls back later, so the row is updated only while the
                                    // fragment is still attached.
                                    if (isAdded) {
                                        actionItem.setIllustration(ActionItemSubIllustration.Avatar(resource, 0))
                                    }
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    if (isAdded) {
                                        actionItem.setIllustration(ActionItemSubIllustration.Avatar(null, R.drawable.contact_default))
                                    }
                                }

                                // Nothing is done on clear; the row keeps whatever avatar it last
                                // showed.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
                // This is a single aggregate row, so it skips number formatting and the region
                // lookup.
                NumberCategory.allNumber -> {
                    actionItem.setLabel(getString(R.string.fax_allFaxes))
                    actionItem.setIllustration(ActionItemSubIllustration.Icon(Objects.requireNonNull(getString(R.string.ic_phone))))
                    actionItem.setLabelTone(Tone.Neutral)
                }
                else -> {
                    val formattedFaxNumber = try {
                        PhoneNumberUtils.formatNumber(number.number, null)
                    } catch (e: NumberParseException) {
                        number.number ?: ""
                    }
                    val label = formattedFaxNumber
                    actionItem.setLabel(label)

                    val labelText = actionItem.findViewById<TextView>(R.id.alohikit_action_item_label)
                    // Forces left-to-right text so the digits and a leading "+" keep their order
                    // in right-to-left locales.
                    labelText.setTextDirection(View.TEXT_DIRECTION_LTR)

                    try {
                        val parsedNumber = phoneNumberUtil.parseAndKeepRawInput(number.number, null)
                        // When no region fits the full number, the region is taken from its
                        // country calling code instead.
                        var region = phoneNumberUtil.getRegionCodeForNumber(parsedNumber)
                        if (region == null) {
                            region = phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.getCountryCode())
                        }
                        UIUtils.loadRegionIcon(requireContext(), region, MultiPurposeCallback(3, this, actionItem))
                    } catch (e: NumberParseException) {
                        // A number that cannot be parsed gets the generic phone icon instead of a
                        // region icon.
                        actionItem.setIllustration(ActionItemSubIllustration.Icon(Objects.requireNonNull(getString(R.string.ic_phone))))
                    }
                }
            }

            // The row index `i` passed here matches the entry's position in `numbers`.
            actionItem.setOnRowClickListener(SwitchAction(i, 3, this))
            slotView.addView(actionItem)
        }

        UserProvider.getInstance(requireContext())
        // The add-new group is shown when either permission holds and is removed from layout
        // (GONE) otherwise.
        val showAddNew = UserProvider.canAddNumbers() || UserProvider.canAddCorporateNumbers()
        view.findViewById<ActionGroup>(R.id.action_group_add_new).setVisibility(if (showAddNew) View.VISIBLE else View.GONE)
        if (showAddNew) {
            view.findViewById<ActionItem>(R.id.action_add_new).apply {
                setLabel(getString(R.string.common_addNew))
                setIllustration(ActionItemSubIllustration.Icon(Objects.requireNonNull(getString(R.string.plus_icon))))
                setLabelTone(Tone.Accent)
                setSubAction(ActionItemSubAction.None)
                setOnRowClickListener(MultiActionFunction(this@SelectNumberBottomSheetFragment, 21))
            }
        }

        // `&&` binds tighter than `||`, so a phone returns here with at most 7 numbers and a
        // tablet with at most 12. For example, 8 numbers on a phone or 13 on a tablet go on to the
        // height cap.
        if (numbers.size <= 7 && !UIUtils.isTablet(requireActivity()) || numbers.size <= 12 && UIUtils.isTablet(requireActivity())) {
            return
        }

        // Too many numbers to show at once: cap the list height to part of the screen
        val scrollView = view.findViewById<ScrollView>(R.id.scroll_select_number)
        val metrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics)
        // For example, a 2000-pixel-tall display gives a cap of 1100 pixels.
        val maxScrollHeight = (metrics.heightPixels * 0.55f).toInt()

        // Posted to the scroll view, so it runs after the current pass of UI work.
        scrollView.post(DeferredActionRunnable(maxScrollHeight, 3, scrollView))
    }
}
