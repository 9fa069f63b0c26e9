/*
 * Downscales an image file so its longer side is near 1024 pixels, overwrites the same file with
 * the result as JPEG and returns the bitmap. The file is read twice: a bounds-only decode to learn
 * the size, then a sampled decode. I/O and null-pointer errors are logged and give null.
 */
package com.pridalin.android.view.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pridalin.android.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtils {

    public static Bitmap loadScaledBitmap(String s){
        Bitmap image = null;
        try {
            final int THUMBNAIL_SIZE = 1024;

            FileInputStream fis = new FileInputStream(new File(s));
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();

            int scale = 1;
            if (o.outHeight > THUMBNAIL_SIZE || o.outWidth > THUMBNAIL_SIZE) {
                // The sample size is a power of two: log base 0.5 of 1024 over the longer side,
                // rounded. Example: 3000 px gives 1.55, which rounds to 2, so scale 4 and 750 px.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(THUMBNAIL_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            FileInputStream fis2 = new FileInputStream(new File(s));
            try {
                image = BitmapFactory.decodeStream(fis2, null, o2);
            } finally {
                fis2.close();
            }
            // A null decode returns before the file is touched, so a file that is not an image is
            // left as is.
            if (image == null) {
                return null;
            }
            // The source file is overwritten at quality 100 even when the scale stayed 1.
            FileOutputStream outputStream = new FileOutputStream(new File(s));
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } finally {
                outputStream.close();
            }
            return image;

        } catch (FileNotFoundException e) {
            Logger.logDebug("PhotoUtil", "FileNotFoundException");
        } catch (IOException e) {
            Logger.logDebug("PhotoUtil", "IOException");
        } catch (NullPointerException e) {
            Logger.logDebug("PhotoUtil", "NullPointerException");
        }
        return null;
    }
}
