package com.pridalin.android.controller

import java.io.File
import java.util.Locale

internal object SharedFileUriPolicy {
    /**
     * True means the URI should be refused. Content URIs pass only when the authority equals the
     * package name or is a dotted child of it, e.g. "com.x" or "com.x.provider". File URIs pass
     * only inside the cache dir. A missing scheme, authority or path counts as not unsafe.
     */
    fun isUnsafeSharedUri(
        scheme: String?,
        authority: String?,
        filePath: String?,
        packageName: String,
        cacheDirPath: String
    ): Boolean {
        val normalizedScheme = scheme?.lowercase(Locale.ROOT)

        when (normalizedScheme) {
            "content" -> {
                authority?.let {
                    // Drops any user-info before '@'. Without '@' the whole authority is kept.
                    val host = it.substringAfter('@', it).lowercase(Locale.ROOT)
                    val trustedAuthority = packageName.lowercase(Locale.ROOT)

                    if (host == trustedAuthority || host.startsWith("$trustedAuthority.")) {
                        return false
                    }

                    return true
                }
            }

            "file" -> {
                if (filePath != null) {
                    // Canonical paths resolve ".." and symlinks, so "cache/../other" cannot pass
                    // the prefix test.
                    val canonicalPath = File(filePath).canonicalPath
                    val canonicalCacheDirPath = File(cacheDirPath).canonicalPath

                    if (canonicalPath == canonicalCacheDirPath ||
                        canonicalPath.startsWith("$canonicalCacheDirPath${File.separator}")
                    ) {
                        return false
                    }

                    return true
                }
            }

            null -> Unit
            else -> return true
        }

        return false
    }
}
