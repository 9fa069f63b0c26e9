/*
 * Runs a background task picked by kind, where only kind 7 is handled. That task reads a PDF
 * file's bytes through the activity's file encryption manager and writes them into the app storage
 * directory under a name the activity makes unique. It returns the new File.
 */
package unnamed;

import android.net.Uri;

import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.PdfViewActivity;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import org.apache.commons.io.IOUtils;

/**
 * One Callable for many unrelated background tasks, chosen by kind. The types of first and second
 * depend on kind, and a mismatch only fails with ClassCastException when call() runs. (Its cases
 * that called private lambdas of Guava, Firebase, OpenTelemetry, Lottie and Sentry, library
 * internals, were removed.)
 */
public final class TaskCallable implements Callable {
    /**
     * Only 7 selects a task; every other value throws IllegalArgumentException when call() runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7:
                PdfViewActivity pdfViewActivity = (PdfViewActivity) first;
                File file = (File) second;
                String name = file.getName();
                String fileName = pdfViewActivity.getFileName(name);
                if (pdfViewActivity.isConfirmationPage) {
                    // On a confirmation page the name gets a prefix, so a name "scan.pdf" becomes
                    // "report-scan.pdf".
                    fileName = "report-".concat(fileName);
                }
                byte[] fileBytes = pdfViewActivity.getFileEncryptionManager().readBytes(Uri.parse(file.getPath()));
                String path = StorageProvider.getStorageDirectory(pdfViewActivity).getPath();
                // A null storage path throws NullPointerException here, before any file is
                // created.
                File file2 = new File(Objects.requireNonNull(path), PdfViewActivity.buildUniqueFileName(path, fileName, false));
                // Any file already at the chosen path is deleted before writing starts.
                if (file2.exists()) {
                    file2.delete();
                }
                // The stream is created through the Sentry factory, which wraps the plain file
                // stream.
                FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file2), file2);
                try {
                    IOUtils.write(fileBytes, outputStream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(outputStream, e);
                    }
                }
                // The success path closes the stream itself, since the catch block only runs on
                // failure.
                outputStream.close();
                return file2;
            default:
                throw new IllegalArgumentException("TaskCallable: no task of kind " + kind);
        }
    }
}
