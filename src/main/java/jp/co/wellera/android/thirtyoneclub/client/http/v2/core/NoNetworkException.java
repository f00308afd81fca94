package jp.co.wellera.android.thirtyoneclub.client.http.v2.core;

import java.io.IOException;

/**
 * ネットワークが接続されていない場合に発生する例外
 */
public class NoNetworkException extends IOException {
}
