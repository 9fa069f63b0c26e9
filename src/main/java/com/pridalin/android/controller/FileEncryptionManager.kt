package com.pridalin.android.controller

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Pair
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * The app's own files (downloads, scans, attachments) kept encrypted in one private directory:
 * AES-GCM, each file a 12-byte IV followed by the cipher text, with a key made on first use and
 * kept in the app's private preferences (the Android keystore cannot be had everywhere).
 */
class FileEncryptionManager(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    private val key = SecretKeySpec(Base64.decode(loadKey(), Base64.NO_WRAP), "AES")

    private fun loadKey(): String {
        val preferences = appContext.getSharedPreferences("FileEncryption", Context.MODE_PRIVATE)
        return preferences.getString("FileKey", null) ?: KeyGenerator.getInstance("AES").run {
            init(256)
            Base64.encodeToString(generateKey().encoded, Base64.NO_WRAP)
        }.also { preferences.edit().putString("FileKey", it).apply() }
    }

    /** The directory that holds the encrypted files; made when missing. */
    fun getDirectory(): File = File(appContext.filesDir, "encrypted").apply { mkdirs() }

    fun getDownloadDirectory(): File = getDirectory()

    fun getEncryptedDir(): File = getDirectory()

    fun getEncryptedDirectory(): File = getDirectory()

    fun getEncryptedFilesDir(): File = getDirectory()

    /** Downloaded media (recordings) are kept in the same directory. */
    fun getCacheDirectory(): File = getDirectory()

    /**
     * A stream that encrypts into a file of the directory named after [name]'s last segment,
     * with the file's path; null when the file can't be made.
     */
    fun openEncryptedOutput(name: String): Pair<OutputStream, String>? = try {
        val file = File(getDirectory(), File(name).name)
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val out = FileOutputStream(file)
        out.write(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        Pair(CipherOutputStream(out, cipher), file.path)
    } catch (e: Exception) {
        Timber.e(e, "Can't create encrypted file %s", name)
        null
    }

    fun createEncryptedOutput(name: String): Pair<OutputStream, String>? = openEncryptedOutput(name)

    /** Encrypts [inputStream] into the file [name] of the directory; its path, null on failure. */
    @Throws(IOException::class)
    fun saveEncrypted(inputStream: InputStream, name: String): String? {
        val output = openEncryptedOutput(name) ?: return null
        output.first.use { inputStream.copyTo(it) }
        return output.second
    }

    @Throws(IOException::class)
    fun createFile(inputStream: InputStream, name: String): String? = saveEncrypted(inputStream, name)

    @Throws(IOException::class)
    fun encryptAndSave(inputStream: InputStream, name: String): String? = saveEncrypted(inputStream, name)

    /** The clear bytes of the encrypted file at [uri]'s path. */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun decrypt(uri: Uri): ByteArray {
        val all = File(uri.path!!).readBytes()
        if (all.size < 12) throw IOException("Not an encrypted file: $uri")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, all, 0, 12))
        return cipher.doFinal(all, 12, all.size - 12)
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun decryptFile(uri: Uri): ByteArray = decrypt(uri)

    @Throws(IOException::class, GeneralSecurityException::class)
    fun decryptUri(uri: Uri): ByteArray = decrypt(uri)

    @Throws(IOException::class, GeneralSecurityException::class)
    fun readDecrypted(uri: Uri): ByteArray = decrypt(uri)

    @Throws(IOException::class, GeneralSecurityException::class)
    fun readDecryptedBytes(uri: Uri): ByteArray = decrypt(uri)

    /** The clear bytes of the file at [uri]'s path: decrypted when it is one of the encrypted files, else as it is. */
    @Throws(IOException::class)
    fun readBytes(uri: Uri): ByteArray {
        val path = uri.path ?: throw IOException("No file: $uri")
        if (!File(path).absolutePath.startsWith(getDirectory().absolutePath + File.separator)) {
            return File(path).readBytes()
        }
        return try {
            decrypt(uri)
        } catch (e: GeneralSecurityException) {
            throw IOException("Can't decrypt $uri", e)
        }
    }

    companion object {
        private var instance: FileEncryptionManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FileEncryptionManager =
            instance ?: FileEncryptionManager(context).also { instance = it }
    }
}
