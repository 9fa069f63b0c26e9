package unnamed

import android.os.Bundle

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.pridalin.android.controller.ContactManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.model.entity.plan.PlanType
import com.pridalin.android.rest.model.entity.BlacklistResponse
import com.pridalin.android.rest.model.entity.DeleteBlacklistRequest
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.fragment.AddToBlacklistBottomSheetFragment
import com.pridalin.android.view.fragment.FaxReceptionUpgradeBottomSheetFragment
import com.pridalin.android.view.fragment.NumberOptionsBottomSheetFragment

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef

import plus.alohikitandroid.widget.ActionItemMultiline

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * One function object whose behaviour is picked by kind. The five slots hold different things in
 * each branch, and invoke casts them, so a slot of the wrong type fails with ClassCastException.
 */
class MultiCaseBlacklistLambda : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes kind 1. The comment goes into first and fullName into third, matching the casts in
     * branch 1, so don't reorder these assignments.
     */
    public constructor(activity: BaseActivity, fragment: AddToBlacklistBottomSheetFragment, fullName: String, comment: String, faxNumber: String) {
        this.kind = 1
        this.third = fullName
        this.first = comment
        this.second = activity
        this.fourth = fragment
        this.fifth = faxNumber
    }

    final override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as ActivityResultLauncherHolder<Any?>
                val registry = second as ActivityResultRegistry
                val key = third as String
                @Suppress("UNCHECKED_CAST")
                val contract = fourth as ActivityResultContract<Any?, Any?>
                val state = fifth as MutableState<*>
                // The result callback writes into state, and the launcher registered under key is
                // kept on holder.
                holder.a = registry.register(key, contract, StateUpdateCallback(state, 0))
                `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }
            1 -> {
                val activity = second as BaseActivity
                val fragment = fourth as AddToBlacklistBottomSheetFragment
                val number = fifth as String
                val response = p1 as BlacklistResponse
                // Both sides are trimmed, so surrounding whitespace never blocks a match; a null
                // name or comment on an item compares as empty.
                val name = (third as String).trim().toString()
                val comment = (first as String).trim().toString()

                // Only the first live entry with an id is taken, so with duplicate entries just
                // one is deleted per call.
                val match = response.getResult().firstOrNull { item ->
                    !item.isDeleted
                            && item.getFaxNumber() == number
                            && (item.getFullName() ?: "").trim() == name
                            && (item.getComment() ?: "").trim() == comment
                            && !item.getId().isNullOrBlank()
                }

                val blacklistItemId = match?.getId()

                // No matching entry means nothing is deleted; the user only sees the generic
                // error.
                if (blacklistItemId.isNullOrBlank()) {
                    activity.showAlohiSnackbar(
                        activity.getString(plus.fax.android.R.string.errors_sorrySomethingWentWrong)
                    );
                    Unit
                } else {
                    val contactManager = ContactManager.getInstance(activity)
                    // The request always carries exactly one id.
                    val disposable = contactManager.api.deleteBlacklistEntries(
                        DeleteBlacklistRequest(
                            "delete",
                            listOf<String>(blacklistItemId)
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ActionAdapter(ActivityCallback(activity, 2), 6), ActivityErrorHandler(activity, 1))
                    // Kept on the fragment so the pending delete can be reached from there.
                    fragment.deleteSubscription = disposable
                    Unit
                }
            }
            2 -> {
                val value = first as TextFieldValue
                val adapter: LegacyPlatformTextInputServiceAdapter = second as AndroidLegacyPlatformTextInputServiceAdapter
                val options = third as ImeOptions
                val inputCallback = fourth as TextInputCallback
                val function = fifth as Function1<*, *>
                val request = p1 as LegacyTextInputMethodRequest
                val inputNode = adapter.a
                request.h = value
                request.i = options
                request.c = inputCallback
                request.d = function
                // Without an input node, e, f and g all stay null.
                request.e = if (inputNode != null) (inputNode as LegacyAdaptingPlatformTextInputModifierNode).t else null
                request.f = if (inputNode != null) (inputNode as LegacyAdaptingPlatformTextInputModifierNode).x else null
                request.g = if (inputNode != null) {
                    CompositionLocalConsumerModifierNodeKt.a(
                        inputNode as LegacyAdaptingPlatformTextInputModifierNode,
                        CompositionLocalsKt.t
                    ) as ViewConfiguration
                } else {
                    null
                }
                Unit
            }
            3 -> {
                val ref = first as BooleanRef
                @Suppress("UNCHECKED_CAST")
                val entries = second as ArrayList<NavBackStackEntry>
                val indexRef = third as IntRef
                val impl = fourth as NavControllerImpl
                val bundle = fifth as Bundle?
                val entry = p1 as NavBackStackEntry
                // Set on every call, even when entry is not in entries.
                ref.element = true
                val indexOf = entries.indexOf(entry)
                val restored: List<NavBackStackEntry>
                if (indexOf != -1) {
                    // Hand over the entries since the last restored one, up to and including this one
                    val nextIndex = indexOf + 1
                    // With entries [A, B, C] and indexRef at 0, B hands over [A, B] and moves
                    // indexRef to 2; C then hands over [C]. indexRef must not pass indexOf + 1, or
                    // subList throws.
                    restored = entries.subList(indexRef.element, nextIndex)
                    indexRef.element = nextIndex
                } else {
                    // An unknown entry hands over nothing and leaves indexRef where it was.
                    restored = emptyList()
                }
                impl.a(entry.b, bundle, entry, restored)
                Unit
            }
            4 -> {
                val availability = first as GraphQLCustomerBridge.FeatureAvailability?
                val fragment = second as NumberOptionsBottomSheetFragment
                val ref = third as BooleanRef
                val ref1 = fourth as BooleanRef
                val multiline = fifth as ActionItemMultiline
                val booleanValue = p1 as Boolean
                // Only PROMOTED availability checks the plan; free users and BASIC plans need the
                // upgrade.
                if (availability == GraphQLCustomerBridge.FeatureAvailability.PROMOTED) {
                    val needsUpgrade: Boolean
                    if (fragment.userPlansManager.isFreeUser()) {
                        needsUpgrade = true
                    } else {
                        val plan: Plan? = fragment.userPlansManager.currentPlan
                        needsUpgrade = PlanType.parseValue(plan?.plan_type).equals(PlanType.BASIC)
                    }
                    if (needsUpgrade) {
                        // Keep the previous state and offer the upgrade instead
                        NumberOptionsBottomSheetFragment.updateFaxReceptionItem(multiline, availability, fragment, ref, ref1, ref.element)
                        fragment.updateOptionsState(!ref.element, true)
                        // The tag lookup keeps repeated toggles from stacking a second upgrade
                        // sheet.
                        if (fragment.parentFragmentManager.findFragmentByTag("FaxReceptionUpgradeBottomSheetFragment") == null) {
                            FaxReceptionUpgradeBottomSheetFragment()
                                .show(fragment.parentFragmentManager, "FaxReceptionUpgradeBottomSheetFragment")
                        }
                        // Returning here skips updateFaxReception, so nothing is sent while the
                        // upgrade is offered.
                        return Unit
                    }
                }
                // Stored before updateFaxReceptionItem, which is handed ref and may read it.
                ref.element = booleanValue
                NumberOptionsBottomSheetFragment.updateFaxReceptionItem(multiline, availability, fragment, ref, ref1, booleanValue)
                fragment.updateOptionsState(!booleanValue, true)
                fragment.updateFaxReception(booleanValue, ref1.element)
                Unit
            }
            else -> {
                val cursorState = first as CursorAnimationState
                val mapping = second as OffsetMapping
                val value = third as TextFieldValue
                val textFieldState = fourth as LegacyTextFieldState
                val brush = fifth as Brush
                val scope = p1 as LayoutNodeDrawScope
                scope.a()
                val alpha = (cursorState.c as SnapshotMutableFloatStateImpl).k()
                // At zero alpha the cursor is invisible this frame, so nothing is drawn.
                if (alpha != 0.0f) {
                    val selection = value.b
                    // The upper 32 bits of the packed selection are its start; the cursor sits
                    // there, mapped into the transformed text.
                    val originalToTransformed = mapping.originalToTransformed((selection shr 32).toInt())
                    val proxy: TextLayoutResultProxy? = textFieldState.d()
                    val rect: Rect = if (proxy != null) {
                        proxy.a.c(originalToTransformed)
                    } else {
                        // Without a layout result the cursor falls back to the origin with zero
                        // height.
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Floor of y0(2f), never below 1: 0.75 becomes 1 and 3.5 becomes 3.
                    var thickness = Math.floor(scope.y0(2.0f).toDouble()).toFloat()
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    // Keep the cursor line fully inside the drawing area
                    val halfThickness = thickness / 2.0f
                    var x = rect.left + halfThickness
                    // maxX is the float in the upper 32 bits of scope.a.i(). The lower bound is
                    // applied last, so it wins when maxX is below halfThickness.
                    val maxX = Float.fromBits((scope.a.i() shr 32).toInt()) - halfThickness
                    if (x > maxX) {
                        x = maxX
                    }
                    var centerX = halfThickness
                    if (!(x < halfThickness)) {
                        centerX = x
                    }
                    // Snap to the pixel grid so odd widths stay crisp
                    val lineX = if (thickness.toInt() % 2 == 1) {
                        Math.floor(centerX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    // x goes in the upper 32 bits and y in the lower, so the line runs vertically
                    // from rect.top to rect.bottom at lineX.
                    val start = (lineX.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL)
                    DrawScope.L(scope, brush, start, end, thickness, alpha, 432)
                }
                Unit
            }
        }
    }
}
