/*
 * Wraps one target object and exposes it as an RxJava action, a java8 predicate and a Play
 * Services task success and failure listener. The kind given at construction picks the branch in
 * each callback and the type the target is cast to. A kind and target type that disagree therefore
 * throw ClassCastException on the first callback rather than at construction.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.ReferralInfo;
import com.pridalin.android.view.component.AddressSearchManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.gson.Gson;


import java8.util.function.Predicate;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public final class CallbackAdapter implements Action1, Predicate, OnSuccessListener, OnFailureListener {

    /**
     * Shared by every callback method, and each method reads it differently: kind 17 means the
     * DispatchFunction2 branch in onSuccess but the MultiLambda branch in call.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(final Object lambda, int kind) {
        this.kind = kind;
        this.target = lambda;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 10 and any kind not listed here both end in DispatchFunction2, so kind 17 lands in
        // the last branch.
        if (this.kind == 10) {
            ((DispatchFunction2) target).invoke(result);
        } else if (this.kind == 12) {
            ((MultiLambda) target).invoke(result);
        } else if (this.kind == 13) {
            ((ActionSwitchFunction) target).invoke(result);
        } else {
            ((DispatchFunction2) target).invoke(result);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Kind 11 treats a failure as no results: it logs the exception and publishes an empty
        // list, so observers of placeResults see empty predictions in place of the previous value.
        if (this.kind == 11) {
            AddressSearchManager manager = (AddressSearchManager) target;
            Timber.e(e, "Error fetching autocomplete predictions");
            // postValue hands the value to the main thread, so this works from whichever thread
            // the listener runs on.
            manager.placeResults.postValue(EmptyList.INSTANCE);
        } else if (this.kind == 14) {
            ((DispatchFunction2) target).invoke(e);
        } else {
            ((AppCheckTokenEmitter) target).invoke(e);
        }
    }

    @Override
    public void call(Object obj) {
        if (this.kind == 0) {
            ReferralInfo info = (ReferralInfo) obj;
            SharedPreferences.Editor editor = UserProvider.getPreferencesEditor();
            // A new Gson serialises the whole ReferralInfo under the key referralInfo, and apply
            // writes to disk asynchronously.
            editor.putString("referralInfo", new Gson().toJson(info));
            editor.apply();
        } else if (this.kind == 3) {
            ((AddChangeNumberResultHandler) target).invoke(obj);
        } else if (this.kind == 4) {
            ((AddChangeNumberResultHandler) target).invoke(obj);
        } else if (this.kind == 5) {
            ((MultiCaseBlacklistLambda) target).invoke(obj);
        } else if (this.kind == 6) {
            ((DispatchFunction2) target).invoke(obj);
        } else if (this.kind == 7) {
            ((BlacklistCountListener) target).invoke(obj);
        } else if (this.kind == 8) {
            ((BlacklistUpdateCallback) target).invoke(obj);
        } else if (this.kind == 9) {
            ((BlacklistCountListener) target).invoke(obj);
        } else if (this.kind == 15) {
            // Requests a limited-use App Check token and forwards the outcome to the emitter
            Emitter emitter = (Emitter) obj;
            // Trace: the token task's success reaches a CallbackAdapter of kind 17, which is not
            // 10, 12 or 13, so onSuccess calls the DispatchFunction2 of kind 8 that wraps onToken.
            // Failure reaches kind 18, which is neither 11 nor 14, so onFailure calls onError.
            AppCheckTokenEmitter onToken = new AppCheckTokenEmitter(emitter, 0);
            AppCheckTokenEmitter onError = new AppCheckTokenEmitter(emitter, 1);
            // The task finishes later, so call returns before the emitter receives a token or an
            // error.
            Task limitedUseAppCheckToken = FirebaseAppCheck.getInstance().getLimitedUseAppCheckToken();
            DispatchFunction2 tokenHandler = new DispatchFunction2(onToken, 8);
            limitedUseAppCheckToken.addOnSuccessListener(new CallbackAdapter(tokenHandler, 17)).addOnFailureListener(new CallbackAdapter(onError, 18));
        } else if (this.kind != 19) {
            ((MultiLambda) target).invoke(obj);
        } else {
            ((DispatchFunction2) target).invoke(obj);
        }
    }

    /**
     * Every branch casts the target's return value to Observable. Kind 16 uses DispatchFunction2,
     * kind 22 uses ActionSwitchFunction, and kinds 20, 21, 23, 24, 26, 27 and 28 use
     * ArchiveResultMapper.
     */
    public Object call_2(Object obj) {
        if (this.kind == 16) {
            return (Observable) ((DispatchFunction2) target).invoke(obj);
        }
        if (this.kind == 20) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else if (this.kind == 21) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else if (this.kind == 22) {
            return (Observable) ((ActionSwitchFunction) target).invoke(obj);
        } else if (this.kind == 23) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else if (this.kind == 24) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else if (this.kind == 26) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else if (this.kind == 27) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else if (this.kind == 28) {
            return (Observable) ((ArchiveResultMapper) target).invoke(obj);
        } else {
            // Kind 25 and every unlisted kind only need the target to be a Function1.
            return (Observable) ((Function1) target).invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // The kind is not checked, and a null or non-Boolean return throws when it is unboxed or
        // cast.
        return ((Boolean) ((ActionSwitchFunction) target).invoke(obj)).booleanValue();
    }
}
