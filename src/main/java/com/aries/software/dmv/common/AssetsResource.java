/*
 * Reads bundled assets through an AssetManager and returns them as strings, bitmaps, name lists or
 * streams, or copies them to local files. copyFileToSDcard writes through copyFile in 1 KB chunks,
 * while getFileFromAssetFile hands the opened stream to inputstreamtofile, which uses 8 KB chunks.
 * importDatabaseFromAsset uses copyFileToSDcard only when the database file is absent. Most
 * methods print I/O errors and return null or nothing instead of throwing.
 */
package com.aries.software.dmv.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class AssetsResource {
    protected AssetManager assetManager;
    private final String assetBasePath = "file:///android_asset/";

    public AssetsResource(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Every line gets "\n" whatever its original ending, so "a\r\nb" becomes "a\nb\n" and an empty
     * stream gives "". The stream is closed in finally.
     */
    private String convertStreamToString(InputStream is, String charsetName) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is, charsetName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * The mkdirs result is not checked, so the same absolute path is returned whether creation
     * worked or not.
     */
    public static String createDirectories(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        File dir = new File(path);
        return dir.exists();
    }

    public void cleanUpImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        // The cast needs a BitmapDrawable or null. The view keeps the recycled drawable, so it
        // needs a new image before it is drawn again.
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();

        }
    }

    /**
     * Reads up to 1024 bytes at a time until read returns -1. Neither stream is flushed or closed
     * here, so the caller owns both.
     */
    public void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Creates or overwrites targetFile. Failures are only printed; a copy that fails part way
     * deletes targetFile, so no partial file is left.
     */
    public void copyFileToSDcard(String filename, String targetFile) {
        File of = new File(targetFile);
        // If the asset cannot be opened, the outer catch prints the error and targetFile is never
        // created.
        try (InputStream in = assetManager.open(filename)) {
            try (OutputStream out = new FileOutputStream(of)) {
                copyFile(in, out);
                out.flush();
            } catch (IOException e) {
                // try-with-resources has already closed out before this catch runs, and rethrowing
                // lets the outer catch print the error.
                of.delete();
                throw e;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAssetPath() {
        return assetBasePath;
    }

    /**
     * Null comes back both when the asset cannot be opened and when BitmapFactory cannot decode
     * it.
     */
    public Bitmap getBitmapFromAssetImageFile(String fileName) {
        try (InputStream istr = assetManager.open(fileName)) {
            return BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap getBitmapFromAssetImageFile(String root, String fileName) {
        try (InputStream istr = assetManager.open(root + "/" + fileName)) {
            return BitmapFactory.decodeStream(istr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void getFileFromAssetFile(String root, String fileName, File destFile) {
        InputStream istr = null;
        try {
            istr = assetManager.open(root + "/" + fileName);

        } catch (IOException e) {
            e.printStackTrace();
            // destFile stays untouched here; on success inputstreamtofile takes over the stream
            // and closes it.
            return;
        }
        inputstreamtofile(istr, destFile);
    }

    public List<String> getFileList(String path) {
        try {
            // A fixed-size list of the entry names directly under path, not full paths.
            return Arrays.asList(assetManager.list(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public InputStream getInputStreamFromFile(String fileName) {
        InputStream is = null;
        try {
            is = assetManager.open(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    public String getStringFromAssetTextFile(String assetFolderPath, String fileName, String charsetName) {
        InputStream is = null;
        try {
            // An empty folder opens fileName as is, while "data" with "q.json" opens
            // "data/q.json".
            if (assetFolderPath.isEmpty()) {
                is = assetManager.open(fileName);
            } else {
                is = assetManager.open(assetFolderPath + "/" + fileName);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return is == null ? null : convertStreamToString(is, charsetName);
    }

    /**
     * Copies into the folder that SQLiteOpenHelper opens it from (Context.getDatabasePath), and
     * only when the database file is missing, so an existing database is never overwritten.
     * The asset and the database file share the name dbName.
     */
    public void importDatabaseFromAsset(Context ctx, String dbName) {
        String destPath = ctx.getApplicationContext().getDatabasePath(dbName).getParent() + "/";
        String dbPath = destPath + dbName;
        if (!isExistFile(dbPath)) {
            // The folder is created first because FileOutputStream cannot create a file in a
            // missing folder.
            createDirectories(destPath);
            copyFileToSDcard(dbName, dbPath);
        }
    }

    /**
     * Creates or truncates file, copying in 8 KB chunks, and closes both streams, whether or not
     * the copy completes.
     */
    public void inputstreamtofile(InputStream ins, File file) {
        // Listing ins here closes it even when opening file for writing fails.
        try (InputStream in = ins; OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8 * 1024];
            int bytesRead;
            while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
