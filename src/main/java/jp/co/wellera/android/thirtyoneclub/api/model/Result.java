package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

/**
 * レスポンスオブジェクト。
 *
 */
public class Result<E> implements Serializable {

    /**
     * 返却内容
     */
    private E contents = null;

    /**
     * エラー情報
     */
    private Error error = null;

    /**
     * レスポンスバージョン
     */
    private Version responseVersion = null;

    /**
     * get Contents.
     * @return Contents リクエストの返却内容
     */
    public E getContents() {
        // Null until it is set, for example when the response carries only an error.
        return contents;
    }

    /**
     * set Contents.
     *
     * @param contents リクエストの返却内容
     */
    public void setContents(E contents) {
        this.contents = contents;
    }

    /**
     * get error.
     *
     * @return エラー情報
     */
    public Error getError() {
        // The Error type is whichever one resolves in this package or java.lang; no import chooses
        // it.
        return error;
    }

    /**
     * set error.
     *
     * @param error
     *            エラー情報
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     * get responseVersion.
     *
     * @return レスポンスバージョン
     */
    public Version getResponseVersion() {
        // Null until it is set; nothing here checks it.
        return responseVersion;
    }

    /**
     * set responseVersion.
     *
     * @param responseVersion
     *            レスポンスバージョン
     */
    public void setResponseVersion(Version responseVersion) {
        this.responseVersion = responseVersion;
    }

}
