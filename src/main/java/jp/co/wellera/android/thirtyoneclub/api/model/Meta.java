/*
 * Serializable bean holding the url and method strings of an API response's metadata; both stay
 * null until their setters run.
 */
package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

/**
 * APIレスポンスメタ情報
 */
public class Meta implements Serializable {

    private String url = null;

    private String method = null;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
