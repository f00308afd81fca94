/*
 * Gives subclasses a per-manager directory in the app cache, where objects are stored one per file
 * using Java serialization. The constructor picks that directory once. key turns a caller's key
 * into an MD5 hex string to use as a file name. read loads "<key>.dat" from the directory, and
 * write replaces a given file with one serialized object. read returns null on any failure, and
 * write prints the exception and returns, so neither passes an error to the caller.
 */
package jp.co.wellera.android.thirtyoneclub.manager;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * リソースファイルを扱うクラスの基底クラス。
 *
 * <p>
 * 用意されたメソッドを使用し、リソースを操作することで永続化された
 * リソースファイルを場所に応じた処理の記述をせずに扱う。
 *
 */
public abstract class BaseContentFileManager {


    /**
     * Contextのコピー。
     */
    private Context myContext = null;


    /**
     * Managerが管理するリソースファイルを保存して置くためのディレクトリ。
     */
    private File myStoreDirectry = null;


    /**
     * FileManagerのコンストラクタ
     *
     * @param context Applicationのcontext
     */
    public BaseContentFileManager(final Context context) {
        this(context, null);
    }

    /***
     * FileManagerのコンストラクタ
     *
     * @param context   Applicationのcontext
     * @param fileOrder リソースファイルを保存するディレクトリの接尾辞
     */
    public BaseContentFileManager(final Context context, final String fileOrder) {

        //-----------------------------------------------------------
        //リソースファイルを保存して置くディレクトリを作成する。
        //-----------------------------------------------------------

        this.myContext = context;
        // The internal cache is preferred. The external cache is tried only if the internal one is
        // null or does not exist, and if neither exists myStoreDirectry stays null.
        File rootDirectry = this.myContext.getCacheDir();

        if (rootDirectry != null && rootDirectry.exists()) {
            //context.getCacheDir()は、内部ストレージのキャッシュ領域のパスを返す
            this.myStoreDirectry = this.createStoreDirectry(rootDirectry, fileOrder);

        } else {
            //外部キャッシュディレクトリを使用する
            rootDirectry = this.myContext.getExternalCacheDir();
            if (rootDirectry != null && rootDirectry.exists()) {
                this.myStoreDirectry = this.createStoreDirectry(rootDirectry, fileOrder);
            }
        }
    }


    /**
     * リソースファイルを保存して置くためのディレクトリを作成する。
     *
     * @param rootDirectry リソースを保存するディレクトリのルート
     * @param fileOrder    リソースを保存するディレクトリの接尾辞
     * @return リソースを保存するディレクトリ
     */
    private File createStoreDirectry(final File rootDirectry, final String fileOrder) {

        File storeDirectry = null;

        if (fileOrder != null) {
            // fileOrder names a single subdirectory under the root: a fileOrder of "a" gives root
            // + separator + "a". mkdir creates only that one level.
            storeDirectry = new File(rootDirectry.toString() + File.separator + fileOrder);

            if (!storeDirectry.exists()) {
                storeDirectry.mkdir();
            }
        } else {
            // With no suffix, files go straight into the cache root.
            storeDirectry = rootDirectry;
        }
        return storeDirectry;
    }


    protected boolean exist(String key) {
        return false;
    }

    /**
     * 引数のキーからハッシュ化したkeyを作成する。
     * このkeyがファイル名として使用される。
     *
     * @param key 元のキー
     * @return　作成したkey
     */
    protected String key(final String key) {
        // The same key always gives the same 32-character name. Neither read nor write applies
        // this; callers pass its result themselves.
        return this.md5digest(key);
    }

    /**
     * 引数にキーに対応したリソースファイルを読み込む。
     *
     * @param key ファイルのキー
     */
    protected Object read(final String key) {

        try {
            // The file name is the argument plus ".dat", used exactly as given, with no hashing
            // done here.
            String fileName = String.format("%1$s.dat", key);
            File storeFile = new File(this.storeDirectry(), fileName);

            FileInputStream fileinputstream = new FileInputStream(storeFile);
            ObjectInputStream objectinputstream = new ObjectInputStream(fileinputstream);
            Object valObj = objectinputstream.readObject();

            objectinputstream.close();      //オブジェクトストリームクローズ
            return valObj;

        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * リソースを永続化する
     *
     * @param obj    保存するオブジェクト
     * @param saveTo 保存先のファイル
     */
    protected void write(final Object obj, final File saveTo) {
        try {
            // Whether or not the file already existed, a new empty file is in place before the
            // object is written.
            if (!saveTo.exists()) {
                saveTo.createNewFile();
            } else {
                saveTo.delete();
                saveTo.createNewFile();
            }

            //タイムスタンプ更新
            saveTo.setLastModified(System.currentTimeMillis());

            //オブジェクト出力
            FileOutputStream fileoutputstream = new FileOutputStream(saveTo);
            ObjectOutputStream objectoutputstream = new ObjectOutputStream(fileoutputstream);
            // obj must be Serializable; otherwise writeObject throws, and the catch below only
            // prints the stack trace.
            objectoutputstream.writeObject(obj);
            objectoutputstream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * リソースを保存するディレクトリを返す。
     *
     * @return リソースを保存するディレクトリ
     */
    protected File storeDirectry() {
        return this.myStoreDirectry;
    }

    /**
     * 引数から一方向性のあるハッシュを作成する。
     *
     * @param code ハッシュ化する対象の文字列
     * @return ハッシュ化された文字列
     */
    private String md5digest(final String code) {

        StringBuffer buf = new StringBuffer();

        try {
            // ハッシュ生成処理
            final MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash is computed over those
            // bytes.
            md.update(code.getBytes());
            byte[] digest = md.digest();
            int len = digest.length;

            for (int i = 0; i < len; i++) {
                // & 0xff turns the signed byte into 0–255 before formatting; for example, byte -1
                // becomes 255 and prints as "ff". The 16 digest bytes give 32 lowercase hex
                // characters.
                buf.append(String.format("%02x", digest[i] & 0xff));
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

}
