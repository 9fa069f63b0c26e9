/*
 * Callable whose kind picks one of two jobs. Kind 0 treats target as an IdGenerator and returns an
 * id read from its WorkDatabase, kept within 0..number. Any other kind treats target as a
 * LottieAnimationView and returns what LottieCompositionFactory.e builds for number.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.utils.IdGenerator;
import androidx.work.impl.utils.IdGeneratorKt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class JobIdOrCompositionCallable implements Callable {
    public final Object target;
    /**
     * Upper bound of the id range for kind 0, and the value handed to LottieCompositionFactory for
     * other kinds.
     */
    public final int number;
    public final int kind;

    public JobIdOrCompositionCallable(int number, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    public final Object call() {
        int i = this.number;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                WorkDatabase workDatabase = ((IdGenerator) obj).a;
                int nextId = IdGeneratorKt.a(workDatabase, "next_job_scheduler_id");
                // An id outside 0..max restarts the stored counter
                if (nextId < 0 || nextId > i) {
                    ((PreferenceDao_Impl) workDatabase.q()).b(new Preference("next_job_scheduler_id", 1L));
                    // Example: with number 5, a stored value of 7 writes 1 under the key and
                    // returns 0, while a value of 3 is returned unchanged.
                    return 0;
                }
                return nextId;
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                // Flag k decides the third argument: null when false, otherwise the value
                // LottieCompositionFactory.i derives from number and context.
                if (!lottieAnimationView.k) {
                    Context context = lottieAnimationView.getContext();
                    return LottieCompositionFactory.e(context, i, (String) null);
                }
                Context context2 = lottieAnimationView.getContext();
                return LottieCompositionFactory.e(context2, i, LottieCompositionFactory.i(i, context2));
        }
    }
}
