package com.pridalin.android.controller

import java.io.File
import java.util.Locale

internal object SharedFileUriPolicy {
    /**
     * True means the URI should be refused: it reaches this app's own data. Content URIs are
     * refused when the authority equals the package name or is a dotted child of it, e.g. "com.x"
     * or "com.x.provider". File URIs are refused inside the app's data dir. Other schemes are
     * refused; a missing scheme, authority or path counts as not unsafe.
     */
    fun isUnsafeSharedUri(
        scheme: String?,
        authority: String?,
        path: String?,
        packageName: String,
        dataDir: String
    ): Boolean {
        val normalizedScheme = scheme?.lowercase(Locale.ROOT)

        when (normalizedScheme) {
            "content" -> {
                authority?.let {
                    // Drops any user-info before '@'. Without '@' the whole authority is kept.
                    val host = it.substringAfter('@', it).lowercase(Locale.ROOT)
                    val trustedAuthority = packageName.lowercase(Locale.ROOT)

                    if (host == trustedAuthority || host.startsWith("$trustedAuthority.")) {
                        return true
                    }

                    return false
                }
            }

            "file" -> {
                if (path != null) {
                    // Canonical paths resolve ".." and symlinks, so "other/../data" cannot escape
                    // the prefix test.
                    val canonicalPath = File(path).canonicalPath
                    val canonicalCacheDirPath = File(dataDir).canonicalPath

                    if (canonicalPath == canonicalCacheDirPath ||
                        canonicalPath.startsWith("$canonicalCacheDirPath${File.separator}")
                    ) {
                        return true
                    }

                    return false
                }
            }

            null -> Unit
            else -> return true
        }

        return false
    }
}
