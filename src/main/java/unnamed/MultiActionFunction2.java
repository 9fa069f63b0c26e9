package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.unit.IntSize;

import com.pridalin.android.controller.NetworkErrorCallback;
import com.pridalin.android.model.entity.User;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.ConnectionManager;
import com.pridalin.android.view.activity.MyFaxActivity;
import com.pridalin.android.view.activity.VerifyPhoneActivity;
import com.pridalin.android.view.adapter.SelectGroupListAdapter;
import com.pridalin.android.view.fragment.BaseContactInnerFragment;
import com.pridalin.android.view.fragment.RedeemCodeBottomSheetFragment;
import com.pridalin.android.view.fragment.SelectContactFragment;
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;
import com.pridalin.android.view.viewmodel.TaxIdValidationResult;
import com.pridalin.android.view.viewmodel.UpgradeAddCardViewModel;
import com.pridalin.android.view.viewmodel.UpgradeAddPayPalViewModel;
import com.pridalin.android.view.viewmodel.UpgradeProvideBillingAddressViewModel;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.TripleSerializer;

import timber.log.Timber;

/**
 * One Function1 whose kind selects the action. The type that target is cast to depends on kind, so
 * a mismatched kind and target pair throws ClassCastException.
 */
public final class MultiActionFunction2 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always kind 21, and only the delegate is kept as target.
     */
    public MultiActionFunction2(MultiActionFunction2 delegate, Function1 function) {
        this.kind = 21;
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int __kind = this.kind;
        int inBounds = 1;
        Object result = null;
        Object __target = this.target;
        switch (__kind) {
            case 6: {
                BaseContactInnerFragment fragment = (SelectContactFragment) __target;
                String query = (String) obj;
                // Throws NullPointerException on a null query before it reaches the fragment.
                query.getClass();
                fragment.onSearchQueryChanged(query);
                return Unit.INSTANCE;
            }
            case 27: {
                UploadDocumentsBundleWizardFragment fragment = (UploadDocumentsBundleWizardFragment) __target;
                IntentSender intentSender = (IntentSender) obj;
                intentSender.getClass();
                fragment.activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
                return Unit.INSTANCE;
            }
            case 0: {
                Recomposer recomposer = (Recomposer) __target;
                Throwable cause = (Throwable) obj;
                MutableStateFlow mutableStateFlow = Recomposer.z;
                // Runs when the recomposer's effect job completes, wrapping the cause in a
                // CancellationException.
                CancellationException cancellationException = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
                // Holding recomposer.c keeps the state change and the job cancel together for
                // other holders of that lock. With a running job, the state moves to ShuttingDown
                // and shutdown finishes in the completion callback. Without a job, the exception
                // is stored and the state goes straight to ShutDown.
                synchronized (recomposer.c) {
                    Job job = recomposer.d;
                    if (job != null) {
                        recomposer.u.setValue(Recomposer.State.ShuttingDown);
                        job.cancel(cancellationException);
                        recomposer.r = null;
                        job.invokeOnCompletion(new FieldValueCallback(20, recomposer, cause));
                    }
                    else {
                        recomposer.e = cancellationException;
                        recomposer.u.setValue(Recomposer.State.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((RecordingInputConnection) __target).b((EditCommand) obj);
                return Unit.INSTANCE;
            }
            case 16: {
                ((SnapshotMutableStateImpl) __target).setValue(obj);
                return Unit.INSTANCE;
            }
            case 4: {
                ScrollState state = (ScrollState) __target;
                float o = (Float) obj;
                // Adds the delta and the stored sub-pixel remainder, then clamps to 0 through the
                // max value. For example, value 10, delta 2.7 and remainder 0 give 12.7. Then 2.7
                // is consumed and rounds to 3, the value becomes 13, and the remainder becomes
                // -0.3.
                float newPixels = state.f() + o + state.f;
                float coerced = RangesKt.coerceIn(newPixels, 0.0f, ((SnapshotMutableIntStateImpl) state.e).getIntValue());
                // inBounds stays 1 only when clamping changed nothing.
                int unclamped = newPixels != coerced ? 0 : inBounds;
                float consumed = coerced - state.f();
                int consumedRounded = Math.round(consumed);
                int newValue = state.f() + consumedRounded;
                ((SnapshotMutableIntStateImpl) state.a).setIntValue(newValue);
                // keep the sub-pixel remainder for the next delta
                state.f = consumed - consumedRounded;
                // When clamped, only the consumed part is reported, so the caller sees what was
                // not used.
                return unclamped == 0 ? consumed : o;
            }
            case 5: {
                ScrollingLogic scrollingLogic = (ScrollingLogic) __target;
                Offset o = (Offset) obj;
                long offset = scrollingLogic.c(scrollingLogic.k, o.a, scrollingLogic.j);
                return new Offset(offset);
            }
            case 12: {
                ((SnapshotMutableDoubleStateImpl) __target).setDoubleValue(((Double) obj).doubleValue());
                return Unit.INSTANCE;
            }
            case 13: {
                ((SnapshotMutableFloatStateImpl) __target).setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            }
            case 14: {
                ((SnapshotMutableIntStateImpl) __target).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            }
            case 15: {
                ((SnapshotMutableLongStateImpl) __target).setLongValue(((Long) obj).longValue());
                return Unit.INSTANCE;
            }
            case 17: {
                MutableIntState state = (MutableIntState) __target;
                long intSize = ((IntSize) obj).a;
                // the height is packed in the lower 32 bits
                int h = (int) (intSize & 4294967295L);
                ((SnapshotMutableIntStateImpl) state).setIntValue(h);
                return Unit.INSTANCE;
            }
            case 19: {
                Drawable drawable = (Drawable) __target;
                DrawScope scope = (DrawScope) obj;
                Canvas canvas = scope.getDrawContext().getCanvas();
                // width and height are packed as float bits in the upper and lower 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.i() >> 32)),
                        (int) Float.intBitsToFloat((int) (0xffffffffL & scope.i())));
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 21: {
                MultiActionFunction2 nodeDelegate = (MultiActionFunction2) __target;
                TraversableNode traversableNode = (TraversableNode) obj;
                // Only this node type is accepted. Its r is passed to the delegate, and TRUE is
                // returned. Any other node goes to the helper with the message, and result stays
                // null.
                if (traversableNode instanceof AddTextContextMenuDataComponentsNode) {
                    nodeDelegate.invoke(((AddTextContextMenuDataComponentsNode) traversableNode).r);
                    Boolean yes = Boolean.TRUE;
                    result = yes;
                }
                else {
                    ReflectionHelper.throwIllegalStateMessage("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 22: {
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) __target;
                float p = (Float) obj;
                // Clamps the delta so the offset stays between 0 and the max. For example, offset
                // 90, max 100 and delta 25 apply only 10. The returned value is the delta actually
                // applied.
                float p2 = position.a() + p;
                MutableFloatState bound = position.b;
                if (p2 > ((SnapshotMutableFloatStateImpl) bound).getFloatValue()) {
                    p = ((SnapshotMutableFloatStateImpl) bound).getFloatValue() - position.a();
                }
                else if (p2 < 0.0f) {
                    p = -position.a();
                }
                float newOffset = position.a() + p;
                ((SnapshotMutableFloatStateImpl) position.a).setFloatValue(newOffset);
                return Float.valueOf(p);
            }
            case 18: {
                CharSequence text = (CharSequence) __target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                SemanticsPropertiesKt.f(receiver, text.toString());
                return Unit.INSTANCE;
            }
            case 20: {
                TextContextMenuBuilderScope scope = (TextContextMenuBuilderScope) __target;
                ((Function1) obj).invoke(scope);
                return Unit.INSTANCE;
            }
            case 7: {
                return ((SelectGroupListAdapter) __target).onItemClicked((Integer) obj);
            }
            case 3: {
                Saver saver = (Saver) __target;
                MutableState state = (MutableState) obj;
                // Only snapshot states are accepted. A null value skips the saver and stays null,
                // and the new state keeps the original mutation policy.
                if (state instanceof SnapshotMutableState) {
                    if (((SnapshotMutableState) state).getValue() != null) {
                        Object value = ((SnapshotMutableState) state).getValue();
                        value.getClass();
                        result = saver.b(value);
                    }
                    SnapshotMutationPolicy policy = ((SnapshotMutableState) state).getPolicy();
                    policy.getClass();
                    return SnapshotStateKt.mutableStateOf(result, policy);
                }
                ReflectionHelper.throwIllegalArgumentMessage("Failed requirement.");
                return result;
            }
            case 28: {
                Plan plan = (Plan) __target;
                Plan newPlan = (Plan) obj;
                // The current plan is always marked not canceled. It is replaced by newPlan only
                // when both id and plan_type are non-empty.
                plan.is_canceled = false;
                String id = newPlan.id;
                if (id != null && !id.isEmpty()) {
                    String planType = newPlan.plan_type;
                    if (planType != null && !planType.isEmpty()) {
                        newPlan.is_canceled = false;
                        plan = newPlan;
                    }
                }
                return plan;
            }
            case 11: {
                CapturedArgs captured = (CapturedArgs) __target;
                String callerIdName = (String) obj;
                callerIdName.getClass();
                MyFaxActivity activity = (MyFaxActivity) captured.first;
                String currentName = (String) captured.second;
                int i = MyFaxActivity.DEFAULT_CODE;
                // Acts only when the name differs. Without a connection, only a snackbar is shown.
                // Settings are saved only when the user and the user settings exist.
                if (!currentName.equals(callerIdName)) {
                    if (!ConnectionManager.isConnected(activity)) {
                        activity.showAlohiSnackbar(activity.getString(plus.fax.android.R.string.common_noInternetConnection));
                    }
                    else if (!ConnectionManager.isConnected(activity)) {
                        activity.showAlohiSnackbar(activity.getString(plus.fax.android.R.string.common_noInternetConnection));
                    }
                    else {
                        User user = activity.user;
                        if (user != null && user.getUserSettings() != null) {
                            activity.user.getUserSettings().setCaller_id_name(callerIdName);
                            activity.saveUserSettings();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MouseSelectionObserver observer = (MouseSelectionObserver) __target;
                PointerInputChange change = (PointerInputChange) obj;
                // Consumes the change only when the observer handled it, so other handlers skip
                // it.
                if (observer.c(change.c)) {
                    change.a();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                UpgradeAddCardViewModel viewModel = (UpgradeAddCardViewModel) __target;
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                // Any network error reports the tax ID as Error without inspecting the callback.
                // postValue allows calls from a background thread.
                viewModel.taxIdResult.postValue(TaxIdValidationResult.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                UpgradeAddPayPalViewModel viewModel = (UpgradeAddPayPalViewModel) __target;
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                viewModel.taxIdResult.postValue(TaxIdValidationResult.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                UpgradeProvideBillingAddressViewModel viewModel = (UpgradeProvideBillingAddressViewModel) __target;
                NetworkErrorCallback callback = (NetworkErrorCallback) obj;
                viewModel.taxIdStatus.postValue(TaxIdValidationResult.Error.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                DeferredCall deferredCall = (DeferredCall) __target;
                obj.getClass();
                // The argument is only null-checked. The deferred call's result is returned.
                return deferredCall.invoke();
            }
            case 10: {
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) __target;
                int index = (Integer) obj;
                // index must be within the element range. The output has the form "name:
                // serialName".
                return descriptor.f[index] + ": " + descriptor.g[index].getSerialName();
            }
            case 23: {
                TripleSerializer baseSerializer = (TripleSerializer) __target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                builder.getClass();
                // Registration order fixes the element indexes: first is 0, second is 1, third is
                // 2.
                ClassSerialDescriptorBuilder.a(builder, "first", baseSerializer.a.getDescriptor());
                ClassSerialDescriptorBuilder.a(builder, "second", baseSerializer.b.getDescriptor());
                ClassSerialDescriptorBuilder.a(builder, "third", baseSerializer.c.getDescriptor());
                return Unit.INSTANCE;
            }
            case 2: {
                RedeemCodeBottomSheetFragment fragment = (RedeemCodeBottomSheetFragment) __target;
                Boolean error = (Boolean) obj;
                fragment.onRedeemResult(true);
                return Unit.INSTANCE;
            }
            default: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) __target;
                Intent intent = (Intent) obj;
                int i = VerifyPhoneActivity.DEFAULT_CODE;
                intent.getClass();
                try {
                    // A missing launcher is skipped silently. ActivityNotFoundException is logged
                    // rather than allowed to crash.
                    ActivityResultLauncher launcher = activity.smsLauncher;
                    if (launcher != null) {
                        launcher.launch(intent, null);
                    }
                }
                catch (ActivityNotFoundException e) {
                    Timber.e(e, "SMS: Cannot find activity", new Object[0]);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
