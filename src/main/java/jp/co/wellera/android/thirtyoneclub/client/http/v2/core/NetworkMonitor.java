/*
 * Declares a single yes-or-no connectivity check that callers query before network work.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2.core;

public interface NetworkMonitor {
    /**
     * ネットワーク接続状態を確認します
     * @return 接続されている場合true、されていない場合false
     */
    public boolean isConnected();
}
