/*
 * Holds the path of a downloaded file and a flag saying whether it is a text file, as an immutable
 * value compared by both fields.
 */
package com.pridalin.android.view.viewmodel;

public final class BoxDownloadedFile {
    
    public final String filePath;
    
    public final boolean isTextFile;
    
    public BoxDownloadedFile(String filePath, boolean isTextFile) {
        this.filePath = filePath;
        this.isTextFile = isTextFile;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when their paths match by String.equals and their text
        // flags match. filePath is dereferenced here, so it must be non-null.
        if (this != other) {
            if (other instanceof BoxDownloadedFile) {
                BoxDownloadedFile file = (BoxDownloadedFile)other;
                if (this.filePath.equals(file.filePath) && this.isTextFile == file.isTextFile) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the path hash by 31 and adds the flag hash, so equal objects hash alike;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isTextFile) + this.filePath.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BoxDownloadedFile(filePath=" + this.filePath + ", isTextFile=" + this.isTextFile + ")";
    }
}
