/*
 * Bridges NFC tag discovery to a device callback. Each discovered tag is wrapped in an
 * NfcYubiKeyDevice, built from the holder's configuration field a and its executor, and handed to
 * the holder's callback.
 */
package unnamed;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.yubico.yubikit.android.transport.nfc.NfcConfiguration;
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.yubico.yubikit.core.util.Callback;

import java.util.concurrent.ExecutorService;

public final class YubiKeyNfcReaderCallback implements NfcAdapter.ReaderCallback {
    public final CompositeCallback holder;

    public YubiKeyNfcReaderCallback(CompositeCallback compositeCallback) {
        this.holder = compositeCallback;
    }

    @Override // android.nfc.NfcAdapter.ReaderCallback
    public final void onTagDiscovered(Tag tag) {
        CompositeCallback compositeCallback = this.holder;
        // The holder's fields are cast on every discovery, so it must carry a Callback, an
        // NfcConfiguration and an ExecutorService, or a ClassCastException is thrown.
        Callback callback = (Callback) compositeCallback.callback;
        NfcConfiguration configuration = (NfcConfiguration) compositeCallback.configuration;
        ExecutorService executor = (ExecutorService) compositeCallback.executor;
        callback.invoke(new NfcYubiKeyDevice(tag, configuration.a, executor));
    }
}
