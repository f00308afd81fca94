package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

/**
 * API返却用レスポンスラッパークラス。
 *
 */
public class Response<T> implements Serializable {

    /**
     * HTTPステータスコード
     */
    private int httpStatus = 0;

    /**
     * レスポンスメタ情報
     */
    private Meta meta = null;

    /**
     * APIリソース
     */
    private Result<T> result = null;

    /**
     * get httpStatus.
     *
     * @return HTTPステータスコード
     */
    public int getHttpStatus() {
        // Stays 0 until it is set; 0 is not a real HTTP status.
        return httpStatus;
    }

    /**
     * set httpStatus.
     *
     * @param httpStatus
     *            HTTPステータスコード
     */
    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * get meta.
     *
     * @return レスポンスメタ情報
     */
    public Meta getMeta() {
        // Meta and result both start null; callers must check them before use.
        return meta;
    }

    /**
     * set meta.
     *
     * @param meta
     *            レスポンスメタ情報
     */
    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * get result.
     *
     * @return APIリソース
     */
    public Result<T> getResult() {
        // Carries either contents or error; this class does not enforce which one is set.
        return result;
    }

    /**
     * set result.
     *
     * @param result
     *            APIリソース
     */
    public void setResult(Result<T> result) {
        this.result = result;
    }

}
