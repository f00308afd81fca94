/*
 * Empty public class with only a no-argument constructor; holds no data.
 */
package jp.co.wellera.android.thirtyoneclub;

public class DataBindingInfo {

    public DataBindingInfo() {
    }

}
