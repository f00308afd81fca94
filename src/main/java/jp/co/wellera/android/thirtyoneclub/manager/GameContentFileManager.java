/*
 * Builds a per-theme cache inside the shared store directory handled by BaseContentFileManager.
 * Each theme gets a nine-digit zero-padded folder holding Images and Sounds subfolders, and the
 * constructor creates these folders. Object names pass through the inherited key() and are stored
 * as "<key>.dat". The write, exist and remove methods rebuild the path on each call.
 * removeThemeStore deletes one theme's tree, and the static removeAll deletes the whole store.
 */
package jp.co.wellera.android.thirtyoneclub.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Locale;

/**
 * キャッシュファイルの管理クラス
 */
public class GameContentFileManager extends BaseContentFileManager {
    //ストアに新しいディレクトリ(配下に各ファイルを入れる)
    private final static String DIRECTORY_NAME_STORE = "GameCacheStore";
    //ストアのファイル名Format
    private final static String FORMAT_STORE_FILENAME = "%1$s.dat";
    // テーマ毎のストアの名前
    private final static String FORMAT_THEME_DIRECTORYNAME = "%09d";
    private final static String DIRECTORY_NAME_IMAGES = "Images";
    private final static String DIRECTORY_NAME_SOUNDS = "Sounds";

    private int themeId = 0;
    private File myThemeStoreDirectry = null;

    //baseコンストラクタを隠す
    private GameContentFileManager(Context context) {
        // Only removeAll uses this constructor. It reaches the store root without creating any
        // theme folder.
        super(context, DIRECTORY_NAME_STORE);
    }

    /**
     * 自分用のコストラクタ
     *
     * @param context コンテキスト
     * @param themeId テーマID
     */
    public GameContentFileManager(Context context, int themeId) {
        super(context, DIRECTORY_NAME_STORE);
        this.themeId = themeId;
        File parent = storeDirectry();
        //自分専用のフォルダ名
        String themeName = String.format(Locale.getDefault(), FORMAT_THEME_DIRECTORYNAME, themeId);
        File directory = new File(parent.toString() + File.separator + themeName);
        // フォルダなければ作る
        if (!directory.exists()) {
            // mkdir creates only the last path level, so this needs the directory returned by
            // storeDirectry() to already exist.
            directory.mkdir();
        }
        myThemeStoreDirectry = directory;

        // Imagesフォルダ
        File imagesStorD = themeImagesStoreDirectory();
        // フォルダなければ作る
        if (!imagesStorD.exists()) {
            imagesStorD.mkdir();
        }

        // Soundsフォルダ
        File scores = themeSoundsStoreDirectory();
        // フォルダなければ作る
        if (!scores.exists()) {
            scores.mkdir();
        }

    }

    /**
     * 画像ファイルを取得する
     *
     * @param objectName この名前にkey()を通して使用する
     * @return 生成されたファイル
     */
    public File image(String objectName) {
        String key = key(objectName);
        // If key() returns "abc", the file becomes "abc.dat" inside the theme's Images folder.
        String fileName = String.format(FORMAT_STORE_FILENAME, key);
        return new File(themeImagesStoreDirectory(), fileName);
    }

    /**
     * サウンドファイルを取得する
     *
     * @param objectName この名前にkey()を通して使用する
     * @return 生成されたファイル
     */
    public File sound(String objectName) {
        String key = key(objectName);
        String fileName = String.format(FORMAT_STORE_FILENAME, key);
        return new File(themeSoundsStoreDirectory(), fileName);
    }

    /**
     * 画像を書き込む
     *
     * @param data       書き込むデータ
     * @param objectName この名前にkey()を通して使用する
     */
    public void writeImage(Object data, String objectName) {
        Log.d(this.getClass().getSimpleName(), objectName);
        Log.d(this.getClass().getSimpleName(), image(objectName).toString());
        // The path is rebuilt through image() for each use, so the logged path and the written
        // path are computed the same way.
        write(data, image(objectName));
    }

    /**
     * サウンドを書き込む
     *
     * @param data       書き込むデータ
     * @param objectName この名前にkey()を通して使用する
     */
    public void writeSound(Object data, String objectName) {
        Log.d(this.getClass().getSimpleName(), objectName);
        Log.d(this.getClass().getSimpleName(), sound(objectName).toString());
        write(data, sound(objectName));
    }

    /**
     * 画像ファイルが存在するかを確かめる
     *
     * @param objectName この名前にkey()を通して使用する
     * @return 存在するか
     */
    public boolean existImage(String objectName) {
        return image(objectName).exists();
    }

    /**
     * サウンドファイルが存在するかを確かめる
     *
     * @param objectName この名前にkey()を通して使用する
     * @return 存在するか
     */
    public boolean existSound(String objectName) {
        return sound(objectName).exists();
    }

    /**
     * 画像ファイルを削除する
     *
     * @param objectName この名前にkey()を通して使用する
     */
    public void removeImage(String objectName) {
        // File.delete returns false rather than throwing when the file is absent, so removing a
        // missing object has no effect.
        image(objectName).delete();
    }

    /**
     * サウンドファイルを削除する
     *
     * @param objectName この名前にkey()を通して使用する
     */
    public void removeSound(String objectName) {
        sound(objectName).delete();
    }

    /**
     * テーマを全てのキャッシュ削除
     */
    public void removeThemeStore() {
        File file = themeStoreDirectory();
        if (file.exists()) {
            // This also removes the Images and Sounds folders. Only the constructor creates them
            // again, so this instance keeps pointing at folders that no longer exist.
            deleteRecursively(file);
        }
    }

    /**
     * テーマディレクトリの取得
     *
     * @return テーマのディレクトリ
     */
    public File themeStoreDirectory() {
        return myThemeStoreDirectry;
    }

    /**
     * テーマ画像ディレクトリの取得
     *
     * @return テーマ画像のディレクトリ
     */
    public File themeImagesStoreDirectory() {
        return new File(themeStoreDirectory().toString() + File.separator + DIRECTORY_NAME_IMAGES);
    }

    /**
     * テーマサウンドのディレクトリの取得
     *
     * @return テーマサウンドのディレクトリ
     */
    public File themeSoundsStoreDirectory() {
        return new File(themeStoreDirectory().toString() + File.separator + DIRECTORY_NAME_SOUNDS);
    }

    /**
     * 画像、サウンドファイル全てを削除する
     */
    static public void removeAll(Context context) {

        GameContentFileManager manager = new GameContentFileManager(context);
        File directory = manager.storeDirectry();
        if (directory.exists()) {
            deleteRecursively(directory);
        }

    }

    // 空でないディレクトリは delete() だけでは消えないため中身から順に削除する
    private static void deleteRecursively(File file) {
        // listFiles returns null for a plain file, which ends the recursion at leaf files.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Runs after all children are gone, so a directory is empty by the time it is deleted.
        file.delete();
    }


}
