package com.pridalin.android.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.biometric.BiometricManager;

import com.google.gson.Gson;
import com.pridalin.android.model.entity.UserBiometricData;
import com.pridalin.android.model.entity.UserBiometricItem;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The biometric sign-in entries of the users of this device (one per user: last time they left
 * the app and the auto-lock period), stored AES-encrypted as one JSON under "AuthInfo" in the
 * "UserAuth" preferences.
 */
public class BiometricProvider {

    private static final String PREFERENCES = "UserAuth";
    private static final String KEY_AUTH_INFO = "AuthInfo";

    public static Context context;

    public static AuthCipher cipher;

    public BiometricProvider(Context context) {
        init(context);
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        cipher = new AuthCipher(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    /** Whether the device has biometric hardware the app can use (enrolled or not). */
    public static boolean isAvailable() {
        int status = BiometricManager.from(context).canAuthenticate();
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                && status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    /** All stored entries; empty when none are stored or they can't be read. */
    public static ArrayList<UserBiometricItem> getItems() {
        String stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_AUTH_INFO, null);
        String json = stored == null ? null : cipher.decrypt(stored);
        UserBiometricData data = json == null ? null : new Gson().fromJson(json, UserBiometricData.class);
        return data == null || data.userBiometricDataList == null ? new ArrayList<>() : data.userBiometricDataList;
    }

    /** The entry of the given user, or null. */
    public static UserBiometricItem findItem(String remoteId) {
        for (UserBiometricItem item : getItems()) {
            if (item != null && item.remoteId != null && item.remoteId.equals(remoteId)) {
                return item;
            }
        }
        return null;
    }

    /** Stores the entry, replacing the stored entry of the same user. */
    public static void saveItem(UserBiometricItem item) {
        ArrayList<UserBiometricItem> items = getItems();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) != null && items.get(i).remoteId != null && items.get(i).remoteId.equals(item.remoteId)) {
                items.remove(i);
            }
        }
        items.add(item);
        UserBiometricData data = new UserBiometricData();
        data.userBiometricDataList = items;
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_AUTH_INFO, cipher.encrypt(new Gson().toJson(data))).apply();
    }

    /**
     * AES-GCM with a key made on first use and kept in the same private preferences; the text is
     * Base64 of the 12-byte IV followed by the cipher text.
     */
    public static class AuthCipher {

        private static final String KEY_SECRET = "AuthKey";

        private final SecretKey key;

        AuthCipher(SharedPreferences preferences) {
            String encoded = preferences.getString(KEY_SECRET, null);
            if (encoded == null) {
                try {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(256);
                    encoded = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                preferences.edit().putString(KEY_SECRET, encoded).apply();
            }
            key = new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
        }

        public String encrypt(String text) {
            try {
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
                aes.init(javax.crypto.Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                byte[] sealed = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
                return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The clear text, or null when the text was not sealed with this key. */
        public String decrypt(String text) {
            try {
                byte[] all = Base64.decode(text, Base64.NO_WRAP);
                javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
                aes.init(javax.crypto.Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, all, 0, 12));
                return new String(aes.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return null;
            }
        }
    }
}
