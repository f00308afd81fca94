/*
 * Serializable bean for an API error: code and message each have a getter and a setter, while the
 * map of per-field messages has only a getter.
 */
package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * APIエラー情報: コード、メッセージ、項目ごとのエラー文言
 */
public class Error implements Serializable {

    private String code = null;

    private String message = null;

    private HashMap<String, String> descriptions = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the map itself rather than a copy, or null while the field is unset.
     */
    public HashMap<String, String> getDescriptions() {
        return descriptions;
    }
}
