/*
 * Two-argument lambda whose use is fixed by the constructor that built it: kind 0 draws the typing
 * indicator for a composer, and kind 1 builds a multi-process coordinator for a DataStore file.
 * The integer constructor always gives kind 0 whatever value is passed, and the no-argument
 * constructor gives kind 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.datastore.core.MultiProcessCoordinator;

import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okio.FileSystem;
import okio.Path;

public final class ComposeOrCoordinatorLambda implements Function2 {
    public final int kind;

    public ComposeOrCoordinatorLambda(int unused) {
        this.kind = 0;
    }

    public ComposeOrCoordinatorLambda() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The integer argument is only null-checked; the flags come from the constant 1.
                TypingIndicatorKt.b(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Path path = (Path) p0;
                FileSystem fileSystem = (FileSystem) p1;
                // Both arguments are null-checked; the file system is not used beyond that.
                path.getClass();
                fileSystem.getClass();
                DefaultScheduler defaultScheduler = Dispatchers.a;
                DefaultIoScheduler ioScheduler = DefaultIoScheduler.c;
                File file = path.toFile();
                ioScheduler.getClass();
                // Ties the coordinator to the IO scheduler and to the file for the given path;
                // each call creates a new one.
                return new MultiProcessCoordinator(ioScheduler, file);
        }
    }
}
