package jp.co.wellera.android.thirtyoneclub.api.model;

import java.io.Serializable;

/**
 * APIレスポンスのバージョン情報 (Result.responseVersion; no caller reads a member of it)
 */
public class Version implements Serializable {
}
