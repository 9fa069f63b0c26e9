/*
 * Packs many small, unrelated Function1 bodies into one class. The id fixed at construction
 * chooses which body invoke runs on its one argument. The bodies unwrap a Context, test a number
 * type and handle App Check startup: filtering activities, starting a Play Integrity token
 * preparation and logging failures. Others map archive entries, negate integers and draw layout
 * content. No state is kept between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.viewbinding.ViewBinding;

import coil.compose.AsyncImagePainter;

import com.pridalin.android.appcheck.AppCheckStartup;
import com.pridalin.android.appcheck.AppCheckTokenProvider;
import com.pridalin.android.model.entity.NumberTypeContract;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.util.SentryUtils;
import com.pridalin.android.view.activity.AuthActivity;
import com.pridalin.android.view.activity.MainActivity;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.entity.AreaCode;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import rx.internal.util.ScalarSynchronousObservable;

public final class ActionSwitchFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int id;

    public ActionSwitchFunction(int i) {
        this.id = i;
    }

    /**
     * The token source is not kept; this constructor only fixes id 9, whose body ignores its
     * argument and returns Unit.
     */
    public ActionSwitchFunction(AppCheckTokenSource source) {
        this.id = 9;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                Context context = (Context) obj;
                // getClass() acts as a null check here and in the other branches, so a null
                // argument throws NullPointerException. Only one wrapper layer is peeled, so a
                // plain Context yields null.
                context.getClass();
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 2:
                AreaCode.NumberType numberType = (AreaCode.NumberType) obj;
                // A null number type or a null type string counts as true; otherwise only an
                // exact, case-sensitive match with CORPORATE does.
                if (numberType != null) {
                    String type = numberType.type;
                    if (type != null) {
                        z = type.equals(NumberTypeContract.CORPORATE);
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                ViewBinding viewBinding = (ViewBinding) obj;
                return unit;
            case 5:
                String str = (String) obj;
                str.getClass();
                return str;
            case 6:
                Activity activity = (Activity) obj;
                Lazy lazy = AppCheckStartup.lazyInstance;
                activity.getClass();
                // instanceof also accepts subclasses of MainActivity and AuthActivity; every other
                // activity gives false.
                return Boolean.valueOf((activity instanceof MainActivity) || (activity instanceof AuthActivity));
            case 7:
                Activity activity2 = (Activity) obj;
                Lazy lazy2 = AppCheckStartup.lazyInstance;
                activity2.getClass();
                // The manager is built from the application context, not the activity.
                StandardIntegrityManager standardIntegrityManagerCreateStandard = IntegrityManagerFactory.createStandard(activity2.getApplicationContext());
                standardIntegrityManagerCreateStandard.getClass();
                // Preparation runs asynchronously, so invoke returns Unit at once. The outcome
                // reaches the listeners added on the next line, and each of them is given the
                // activity and this same manager.
                Task taskOnSuccessTask = standardIntegrityManagerCreateStandard.prepareIntegrityToken(StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(521793694061L).build()).onSuccessTask(new MultiCallback(27));
                MultiLambda multiLambda = new MultiLambda(28, activity2, standardIntegrityManagerCreateStandard);
                taskOnSuccessTask.addOnSuccessListener(new CallbackDispatcher2(multiLambda, 15)).addOnFailureListener(new MultiCallback2(21, activity2, standardIntegrityManagerCreateStandard));
                return unit;
            case 8:
                Throwable th = (Throwable) obj;
                Lazy lazy3 = AppCheckStartup.lazyInstance;
                th.getClass();
                // For an IOException with message timeout this logs App Check attestation rejected
                // at startup: IOException: timeout. A null message is printed as the text null by
                // string concatenation.
                SentryUtils.log(6, "AppCheck", "App Check attestation rejected at startup: " + th.getClass().getSimpleName() + ": " + th.getMessage(), th, null);
                return unit;
            case 9:
                AppCheckToken appCheckToken = (AppCheckToken) obj;
                Lazy lazy4 = AppCheckStartup.lazyInstance;
                return unit;
            case 10:
                Throwable th2 = (Throwable) obj;
                Lazy lazy5 = AppCheckTokenProvider.lazyInstance;
                th2.getClass();
                SentryUtils.log(6, "AppCheck", "Could not get a limited-use App Check token: " + th2.getClass().getSimpleName() + ": " + th2.getMessage(), th2, null);
                return unit;
            case 13:
                ArchiveRecord archiveRecord = (ArchiveRecord) obj;
                archiveRecord.getClass();
                // The Observable emits the remote id once, synchronously on subscribe, then
                // completes.
                return ScalarSynchronousObservable.create(archiveRecord.remoteId);
            case 14:
                ArchiveItem archiveItem = (ArchiveItem) obj;
                // A null item throws NullPointerException when its field is read.
                return archiveItem.headerId;
            case 15:
                return (AsyncImagePainter.State) obj;
            case 17:
                // Plain int negation: 5 gives -5, and Integer.MIN_VALUE overflows back to itself
                // before being boxed.
                return -((Integer) obj).intValue();
            case 18:
                return -((Integer) obj).intValue();
            case 21:
                ((List) obj).getClass();
                return unit;
            // Id 22, and any id without a case of its own (the library ids, whose members are
            // internal to their libraries, have none here; 11 and 12 built Intercom's
            // shared-preferences migrations, which the served Intercom SDK does not have).
            case 22:
            default:
                ((LayoutNodeDrawScope) ((ContentDrawScope) obj)).drawContent();
                return unit;
        }
    }
}
