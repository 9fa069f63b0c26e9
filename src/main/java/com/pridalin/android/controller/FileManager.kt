package com.pridalin.android.controller

/**
 * The cloud pickers' (Dropbox, Google Drive) shared file manager: one instance for the app, made
 * on first use when a picker opens.
 */
class FileManager private constructor() {

    companion object {
        @Volatile
        private var instance: FileManager? = null

        @JvmStatic
        fun getInstance(): FileManager = instance ?: synchronized(this) {
            instance ?: FileManager().also { instance = it }
        }
    }
}
