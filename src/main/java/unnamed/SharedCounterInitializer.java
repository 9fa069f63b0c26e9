/*
 * Builds a file under the coordinator's directory b, as a Function0 whose kind picks which file.
 * Kind 0 builds the file named by field d and returns the File. Any other kind builds the file
 * named by e, opens it, and returns the SharedCounter that SharedCounter.Factory.a creates from
 * the descriptor. Both kinds pass the new File to MultiProcessCoordinator.f before going on.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SharedCounterInitializer implements Function0 {
    public final int kind;
    public final MultiProcessCoordinator coordinator;

    public SharedCounterInitializer(MultiProcessCoordinator multiProcessCoordinator, int kind) {
        this.kind = kind;
        this.coordinator = multiProcessCoordinator;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    String counterFileName = this.coordinator.d;
                    // The path is the plain string concatenation of b's absolute path and d; for
                    // example, /data/x with d equal to /c gives /data/x/c.
                    File file = new File(this.coordinator.b.getAbsolutePath() + counterFileName);
                    MultiProcessCoordinator.f(file);
                    return file;
                default:
                    SharedCounter.a.getClass();
                    String counterFileName2 = this.coordinator.e;
                    File file2 = new File(this.coordinator.b.getAbsolutePath() + counterFileName2);
                    MultiProcessCoordinator.f(file2);
                    ParcelFileDescriptor open = null;
                    try {
                        open = ParcelFileDescriptor.open(file2, 939524096);
                        // The finally block closes the descriptor once the factory returns or
                        // throws; if open itself throws, open is still null and nothing is closed.
                        return SharedCounter.Factory.a(open);
                    } finally {
                        if (open != null) {
                            open.close();
                        }
                    }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from opening or closing the file reach the caller of invoke
            // unchanged, even though invoke declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
