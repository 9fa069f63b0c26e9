package com.pridalin.android.rest.exception;

/**
 * A chosen file is larger than the app's upload limit (R.integer.file_size_limit, in MB).
 */
public class FileSizeException extends Exception {
}
