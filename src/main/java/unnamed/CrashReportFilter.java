/*
 * Filters file names by passing each accept call to one of two static CrashlyticsReportPersistence
 * checks: mode 0 selects a, and any other mode selects b.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

// File name filter delegating to one of two CrashlyticsReportPersistence checks, chosen by mode.
public final class CrashReportFilter implements FilenameFilter {
    public final int mode;

    public CrashReportFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String str) {
        // The directory and name are passed through unchanged, and the check's result is returned
        // as is.
        switch (mode) {
            case 0: {
                return CrashlyticsReportPersistence.a(file, str);
            }
            default: {
                return CrashlyticsReportPersistence.b(file, str);
            }
        }
    }
}
