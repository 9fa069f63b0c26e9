package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.opentelemetry.context.Context;
import io.sentry.ISerializer;
import io.sentry.SentryBaseEvent;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryLogEvents;
import io.sentry.Session;
import io.sentry.clientreport.ClientReport;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import org.apache.commons.io.IOUtils;

/**
 * One Callable for many unrelated background tasks, chosen by kind. The types of first and second
 * depend on kind, and a mismatch only fails with ClassCastException when call() runs. Kinds above
 * 10, and negative kinds, fall into the default branch.
 */
public final class TaskCallable implements Callable {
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
            case 0:
                return Callables.d((Supplier) first, (Callable) second);
            case 1:
                return ConfigCacheClient.b((ConfigCacheClient) first, (ConfigContainer) second);
            case 2:
                return Context.h((Context) first, (Callable) second);
            case 3:
                return FcmBroadcastProcessor.b((android.content.Context) first, (Intent) second);
            case 4:
                return FirebaseRemoteConfig.c((FirebaseRemoteConfig) first, (CustomSignals) second);
            case 5:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) first, (FirebaseRemoteConfigSettings) second);
            case 6:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
                String str = (String) second;
                // When k is set, the composition is cached under "asset_" plus the name, so
                // "anim.json" becomes "asset_anim.json". Otherwise the cache key is null.
                if (lottieAnimationView.k) {
                    HashMap taskCache = LottieCompositionFactory.a;
                    return LottieCompositionFactory.b(lottieAnimationView.getContext(), str, "asset_" + str);
                }
                return LottieCompositionFactory.b(lottieAnimationView.getContext(), str, null);
            case 7:
                // Reads the file through the file encryption manager and writes the returned bytes
                // to a uniquely named file in the storage directory. The new File is returned.
                PdfViewActivity pdfViewActivity = (PdfViewActivity) first;
                File file = (File) second;
                Locale locale = PdfViewActivity.LOCALE;
                String name = file.getName();
                String fileName = pdfViewActivity.getFileName(name);
                // On the confirmation page, "report-" is put before whatever name getFileName
                // returns.
                if (pdfViewActivity.isConfirmationPage) {
                    fileName = "report-".concat(fileName);
                }
                byte[] fileBytes = pdfViewActivity.getFileEncryptionManager().readBytes(Uri.parse(file.getPath()));
                String path = StorageProvider.getStorageDirectory(pdfViewActivity).getPath();
                File file2 = new File(Objects.requireNonNull(path), PdfViewActivity.buildUniqueFileName(path, fileName, false));
                if (file2.exists()) {
                    file2.delete();
                }
                // The stream is wrapped with Sentry's file instrumentation, so the write is
                // tracked.
                FileOutputStream outputStream = SentryFileOutputStream.Factory.b(new FileOutputStream(file2), file2);
                try {
                    IOUtils.write(fileBytes, outputStream);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(outputStream, e);
                    }
                }
                outputStream.close();
                return file2;
            case 8:
                ISerializer serializer = (ISerializer) first;
                Session session = (Session) second;
                Charset charset = SentryEnvelopeItem.d;
                // Kinds 8 to 10 and the default share one pattern. The object is serialized into
                // an in-memory buffer using the envelope item charset, and the bytes are returned.
                try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream(); BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(byteStream, SentryEnvelopeItem.d))) {
                    serializer.serialize(session, writer);
                    return byteStream.toByteArray();
                }
            case 9:
                ISerializer serializer2 = (ISerializer) first;
                SentryBaseEvent sentryBaseEvent = (SentryBaseEvent) second;
                Charset charset2 = SentryEnvelopeItem.d;
                try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream(); BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(byteStream, SentryEnvelopeItem.d))) {
                    serializer2.serialize(sentryBaseEvent, writer);
                    return byteStream.toByteArray();
                }
            case 10:
                ISerializer serializer3 = (ISerializer) first;
                ClientReport clientReport = (ClientReport) second;
                Charset charset3 = SentryEnvelopeItem.d;
                try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream(); BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(byteStream, SentryEnvelopeItem.d))) {
                    serializer3.serialize(clientReport, writer);
                    return byteStream.toByteArray();
                }
            // The default branch expects SentryLogEvents.
            default:
                ISerializer serializer4 = (ISerializer) first;
                SentryLogEvents sentryLogEvents = (SentryLogEvents) second;
                Charset charset4 = SentryEnvelopeItem.d;
                try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream(); BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(byteStream, SentryEnvelopeItem.d))) {
                    serializer4.serialize(sentryLogEvents, writer);
                    return byteStream.toByteArray();
                }
        }
    }
}
