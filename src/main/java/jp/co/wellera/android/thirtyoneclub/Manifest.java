/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package jp.co.wellera.android.thirtyoneclub;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jp.co.wellera.android.thirtyoneclub.permission.C2D_MESSAGE";
    }
}
