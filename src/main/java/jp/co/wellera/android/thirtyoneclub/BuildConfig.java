package jp.co.wellera.android.thirtyoneclub;

/**
 * Automatic generated BuildConfig
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "jp.co.wellera.android.thirtyoneclub";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "2.6.5";
  public static final String SERVER_URL = "https://server.example";
}
