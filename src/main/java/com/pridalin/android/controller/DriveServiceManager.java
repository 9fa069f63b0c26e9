package com.pridalin.android.controller;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Google Drive imports of GoogleDriveActivity: the picked file is copied into the app's storage on
 * this manager's executor (MultiTaskCallable opcode 2), one file at a time.
 */
public class DriveServiceManager {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public DriveServiceManager(Context context) {
        this.context = context;
    }

    /** The imported file: where it was stored, and whether it is a plain-text file. */
    public static class DriveStorageResponse {
        public String filePath;
        public boolean isTextFile;
    }
}
