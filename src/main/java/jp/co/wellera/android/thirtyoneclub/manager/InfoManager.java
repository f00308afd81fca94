/*
 * Persists app data in the app's cache directory: serializable objects as key-named .dat files,
 * bitmaps as PNGs in a coupon_images folder named by the MD5 of their key, and files extracted
 * from zip archives. Saving an object notifies every registered Observer with its key through one
 * shared static Observable, so listeners learn which entry changed. Freshness is judged from a
 * file's modification time against a per-key period from a constant table, so isInThePeriod only
 * gives true for a file that saveData has written. Most reads and writes catch their exceptions
 * and return null or do nothing instead of throwing.
 */
package jp.co.wellera.android.thirtyoneclub.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import jp.co.wellera.android.thirtyoneclub.ThirtyOneClubConstants;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class InfoManager {
    private static final String TAG = InfoManager.class.getSimpleName();

    /**
     * Single static Observable shared by all callers; an inner class needs an enclosing instance,
     * hence the InfoManager created only for this.
     */
    private static UpdateObservable updateObservable = new InfoManager().new UpdateObservable();

    public class UpdateObservable extends Observable {
        @Override
        public void notifyObservers(Object data) {
            // The data must be a String key; any other type throws ClassCastException before any
            // observer is called.
            String mKey = (String) data;
            // java.util.Observable ignores notifyObservers unless its changed flag is set, so the
            // flag is set on every call.
            setChanged();
            super.notifyObservers(mKey);
            clearChanged();
        }
    }

    public static void addObserver(Observer observer) {
        updateObservable.addObserver(observer);
    }

    public static void deleteObserver(Observer observer) {
        updateObservable.deleteObserver(observer);
    }

    public static void saveData(Context context, String key, Serializable serializable) {
        try {
            // The key maps directly to the file name, e.g. key "coupons" is stored as coupons.dat;
            // loadData, deleteData, isInThePeriod and getCacheTime build the same name.
            String filename = String.format("%1$s.dat", key);
            File file = new File(getCacheDirectory(context), filename);
            file.setLastModified(System.currentTimeMillis());

            // Opening the stream creates or truncates the file, and writing moves its modification
            // time to now, which isInThePeriod and getCacheTime read as the save time.
            FileOutputStream fos = new FileOutputStream(file);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(serializable);
            oos.close();

            // Reached only if the write succeeded; on any exception no observer is notified.
            updateObservable.notifyObservers(key);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or unreadable; the cast is unchecked, so a stored
     * object of another type only fails where the caller uses it as T.
     */
    public static <T extends Serializable> T loadData(Context context, String key) {
        T serializable = null;

        try {
            String filename = String.format("%1$s.dat", key);
            File file = new File(getCacheDirectory(context), filename);
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream ois = new ObjectInputStream(fis);
            serializable = (T) ois.readObject();
            ois.close();

        } catch (Exception e) {
            AppLog.d(TAG, String.format("Load data: %s %s", key, e.getMessage()));
        }

        return serializable;
    }

    public static void deleteData(Context context, String key) {
        String filename = String.format("%1$s.dat", key);
        File file = new File(getCacheDirectory(context), filename);
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * True when the file's age is at most the key's period: with a period of 60000 ms, a file
     * saved 59000 ms ago gives true and one saved 61000 ms ago false. A missing file has
     * lastModified 0, so its age is the whole current time and the result is false for any
     * ordinary period. The key must be in the table, since unboxing a missing entry throws
     * NullPointerException.
     */
    public static boolean isInThePeriod(Context context, String key) {
        String filename = String.format("%1$s.dat", key);
        File file = new File(getCacheDirectory(context), filename);
        long cacheTime = ThirtyOneClubConstants.Cache.CachePeriod.getCacheTimeTable().get(key);
        Long elapsedTime = System.currentTimeMillis() - file.lastModified();
        // Long.compareTo returns -1, 0 or 1 here, so the two tests together mean elapsedTime <=
        // cacheTime.
        if(elapsedTime.compareTo(cacheTime) == -1 || elapsedTime.compareTo(cacheTime) == 0) {
            return true;
        }

        return false;
    }

    /**
     * The file name comes from formatting key with args, e.g. template "coupon_%s" with 5 gives
     * coupon_5.dat, but the period is looked up under the unformatted template, so one period
     * covers every formatted variant.
     */
    public static boolean isInThePeriod(Context context, String key, Object... args) {
        String filename = String.format("%1$s.dat", String.format(key, args));
        File file = new File(getCacheDirectory(context), filename);
        long cacheTime = ThirtyOneClubConstants.Cache.CachePeriod.getCacheTimeTable().get(key);
        Long elapsedTime = System.currentTimeMillis() - file.lastModified();
        if(elapsedTime.compareTo(cacheTime) == -1 || elapsedTime.compareTo(cacheTime) == 0) {
            return true;
        }

        return false;
    }


    /**
     * Modification time in epoch milliseconds, or 0 when the file does not exist.
     */
    public static long getCacheTime(Context context, String key) {
        String filename = String.format("%1$s.dat", key);
        File file = new File(getCacheDirectory(context), filename);
        return file.lastModified();
    }

    public static void saveImage(Context context, String key, Bitmap bitmap) {
        try {
            String path = getCacheDirectory(context).getPath();
            String saveDir = path + "/coupon_images";
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdir();
            }

            // The file name is the key's MD5 hex, so any key, including one with slashes, maps to
            // a flat name inside the folder.
            FileOutputStream fos = new FileOutputStream(saveDir + "/" + getMd5String(key));
            // PNG is lossless, so the quality value 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.close();
        } catch (Exception e) {}
    }

    /**
     * Each digest byte becomes two lowercase hex digits, giving 32 characters; %02x prints a
     * negative byte unsigned, e.g. -1 as ff. The key's bytes use the platform default charset.
     */
    private static String getMd5String(String key) {
        String md5String = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(key.getBytes());

            for (int i = 0; i < digest.length; i++) {
                md5String = md5String + String.format("%02x", digest[i]);
            }
        } catch (Exception e) {}

        return md5String;
    }

    /**
     * Returns null if the file is absent or cannot be opened; decodeStream itself returns null for
     * data it cannot decode.
     */
    public static Bitmap loadImage(Context context, String key) {
        try {
            String path = getCacheDirectory(context).getPath();
            String loadDir = path + "/coupon_images";
            File file = new File(loadDir + "/" + getMd5String(key));
            FileInputStream fis = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            return bitmap;
        } catch (Exception e) {}

        return null;
    }

    public static void deleteCouponImage(Context context) {
        String path = getCacheDirectory(context).getPath();
        String dir = path + "/coupon_images";
        File file = new File(dir);
        if(file.exists()) {
            file.delete();
        }
    }

    /**
     * Clears only the keys listed here plus the coupon image folder; other keys, including
     * formatted variants, stay on disk.
     */
    public static void deleteAllCache(Context context) {
        InfoManager.deleteData(context, "messages2");
        InfoManager.deleteData(context, "messages");
        InfoManager.deleteData(context, "coupons");
        InfoManager.deleteData(context, "myshops");
        InfoManager.deleteData(context, "member");
        InfoManager.deleteData(context, "status");
        InfoManager.deleteData(context, "game");
        InfoManager.deleteData(context, "flavors");
        InfoManager.deleteCache(context, "membership");
        deleteCouponImage(context);
    }

    public static void deleteCache(Context context, String key) {
        InfoManager.deleteData(context, key);
    }

    /**
     * Prefers the internal cache and falls back to the external cache only when the internal one
     * is null; returns null if both are.
     */
    private static File getCacheDirectory(Context context) {
        File cacheDir = context.getCacheDir();
        File externalCacheDir = context.getExternalCacheDir();
        if(cacheDir != null) {
            return cacheDir;
        }

        if(externalCacheDir != null) {
            return externalCacheDir;
        }

        return null;
    }

    /**
     * Reads uncompressedFile as a zip stream and copies each entry into the cache; an IOException
     * ends the loop silently, keeping entries already written.
     */
    public static void cacheTheContentsOfTheZip(Context context, File uncompressedFile) {
        BufferedOutputStream bufferedOutputStream;
        byte data[];
        int count;
        try {
            FileInputStream fileInputStream = new FileInputStream(uncompressedFile);
            ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
            ZipEntry zipEntry;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // getName keeps only the last path component of the entry name, so a/x.png and
                // b/x.png both become x.png and the later one overwrites the earlier.
                File mFile = new File(zipEntry.getName());
                // Each entry is written by its file name into a folder named after the archive,
                // inside the cache directory.
                File outputDir = new File(getCacheDirectory(context), uncompressedFile.getName());
                if (!outputDir.exists()) {
                    outputDir.mkdir();
                }

                FileOutputStream fos = new FileOutputStream(new File(outputDir, mFile.getName()));
                bufferedOutputStream = new BufferedOutputStream(fos);
                data = new byte[1024];
                // read returns -1 at the end of the current entry, not the archive; getNextEntry
                // then moves to the next entry.
                while ((count = zipInputStream.read(data)) != -1) {
                    bufferedOutputStream.write(data, 0, count);
                }

                zipInputStream.closeEntry();
                bufferedOutputStream.close();
            }

            zipInputStream.close();
        } catch (IOException e) {}
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links, so dir/../x gives false.
     * Appending the separator keeps /data/app2 from counting as inside /data/app. Any IOException
     * while resolving gives false.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Extracts zipFile into a sibling folder named by its file name without the last extension,
     * e.g. /x/pack.zip into /x/pack/. The name must contain a dot, otherwise substring gets -1 and
     * throws. If the archive cannot be opened, the folder is still created and nothing is
     * extracted.
     */
    public void unzip(File zipFile) {
        String filename = zipFile.getName();
        int lastIndex = filename.lastIndexOf(".");
        String dir = filename.substring(0, lastIndex);
        File unzipDir = new File(zipFile.getParent(), dir);
        if(!unzipDir.exists()) {
            unzipDir.mkdir();
        }

        // zipファイルを読み込む
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
        } catch (IOException e) {

        }

        // zipファイルの要素を列挙する
        Enumeration entries = null;
        if(zip != null) {
            entries = zip.entries();
        }

        while(entries != null && entries.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) entries.nextElement();

            File outPutFile = new File(unzipDir, zipEntry.getName());
            // Entries whose names resolve outside unzipDir, such as ../other, are skipped.
            if(!isInsideDirectory(unzipDir, outPutFile)) {
                continue;
            }

            if(zipEntry.isDirectory()) {
                // ディレクトリ
                outPutFile.mkdirs();
            }else {
                // ファイル
                BufferedInputStream bufIn = null;
                BufferedOutputStream bufOut = null;
                try {
                    bufIn = new BufferedInputStream(zip.getInputStream(zipEntry));

                    // Parents are created here as well, since a file entry can come without or
                    // before its directory entry.
                    if(!outPutFile.getParentFile().exists()) {
                        outPutFile.getParentFile().mkdirs();
                    }

                    bufOut = new BufferedOutputStream(new FileOutputStream(outPutFile));

                    int readLength = 0;
                    byte[] readByte = new byte[1024];
                    while((readLength = bufIn.read(readByte)) != -1) {
                        bufOut.write(readByte, 0, readLength);
                    }

                } catch (FileNotFoundException e) {

                } catch (IOException e) {

                }finally {
                    // Each stream is closed separately in finally, so a failed copy still releases
                    // both; a failing entry leaves its file partial and the loop moves on.
                    if(bufIn != null) {
                        try {
                            bufIn.close();
                        } catch (IOException e) {

                        }
                    }

                    if(bufOut != null) {
                        try {
                            bufOut.close();
                        } catch (IOException e) {

                        }
                    }
                }
            }
        }

    }
}
