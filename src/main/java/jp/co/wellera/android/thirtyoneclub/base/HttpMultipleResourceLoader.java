/*
 * Downloads each given URI in the background with one GET per URI and writes every 2xx response
 * body into the store directory, naming each file after the MD5 hex of its URI. Timeout, store
 * directory, callbacks and any Basic auth header must be set before execute(), because
 * doInBackground only reads these fields. The aFailed flag is shared between the background loop
 * and onPostExecute. One failed request marks the whole batch as failed, but the loop still tries
 * the remaining URIs. The result is the sum of the reported content lengths.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.content.Context;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpMultipleResourceLoader extends AsyncTask<URI, Integer, Long> {

  // タイムアウト
  private int aTimeOut = 0;

  // コールバック
  private LoaderCallbacks aLoaderCallbacks;

  // request headers
  private List<NameValuePair> aRequestHeaders = null;

  // バッファサイズ
  private int BUFFER_SIZE = 1024 * 10;

  private final String USER_AGENT = System.getProperty("http.agent");

  /**
   * Created with mkdirs on the first successful response if it does not exist yet.
   */
  private File aStoreDirectory = null;

  // 読み込み失敗フラグ
  private boolean aFailed = false;

  public interface LoaderCallbacks {
    // 読み込み終了
    void onLoadFinish();

    // 読み込み失敗
    void onLoadFailed();

    // 読み込みキャンセル
    void onLoadCancel();
  }

  public HttpMultipleResourceLoader(Context context) {
    aRequestHeaders = new ArrayList<NameValuePair>();
  }

  /**
   * タイムアウト
   *
   * @param timeOut
   */
  public void setTimeOut(final int timeOut) {
    this.aTimeOut = timeOut;
  }

  /**
   * 保存ディレクトリ
   *
   * @param storeDirectory
   */
  public void setStoreDirectory(final File storeDirectory) {
    this.aStoreDirectory = storeDirectory;
  }

  /**
   * コールバック
   *
   * @param callbacks
   */
  public void setLoaderCallbacks(final LoaderCallbacks callbacks) {
    this.aLoaderCallbacks = callbacks;
  }

  /**
   * basic認証セット
   *
   * @param user
   * @param password
   */
  protected void setBasicAuthorization(String user, String password) {
    // NO_WRAP keeps the value on one header line. For example, user "a" and password "b" give
    // "Basic YTpi". Each call appends another header rather than replacing the earlier one.
    aRequestHeaders.add(new BasicNameValuePair("Authorization", "Basic "
        + Base64.encodeToString((user + ":" + password).getBytes(), Base64.NO_WRAP)));
  }

  @Override
  protected Long doInBackground(URI... params) {

    long contentLength = 0;
    int size = params.length;

    // A fresh client is created for each URI and closed in the finally block, so no connection is
    // shared between downloads.
    for (int i = 0; i < size; i++) {
      // HTTPクライアントのインスタンス化
      final AndroidHttpClient androidHttpClient = AndroidHttpClient
          .newInstance(USER_AGENT);

      // HTTPクライアントのタイムアウト設定
      final HttpParams httpParameters = androidHttpClient.getParams();
      HttpConnectionParams.setConnectionTimeout(httpParameters, aTimeOut);
      HttpConnectionParams.setSoTimeout(httpParameters, aTimeOut);

      final HttpGet httpGet = new HttpGet(params[i]);
      for (NameValuePair header : aRequestHeaders) {
        httpGet.addHeader(header.getName(), header.getValue());
      }
      try {
        final HttpResponse response = androidHttpClient.execute(httpGet);
        if (response != null) {
          final int statusCode = response.getStatusLine().getStatusCode();

          final HttpEntity httpEntity = response.getEntity();
          // The body of a non-2xx response is consumed only to release the connection, and no file
          // is written for it.
          if (statusCode < 200 || statusCode >= 300) {
            aFailed = true;
            if (httpEntity != null) {
              httpEntity.consumeContent();
            }
          } else if (httpEntity != null) {

            if (!aStoreDirectory.exists()) {
              aStoreDirectory.mkdirs();
            }

            // HttpEntity reports -1 when the length is unknown, so in that case the total is not a
            // byte count.
            contentLength += httpEntity.getContentLength();

            // ファイルにダウンロードしたデータを書き込む
            final String fileName = createFilename(params[i]);
            final InputStream is = httpEntity.getContent();
            final BufferedInputStream bis = new BufferedInputStream(is, BUFFER_SIZE);
            final BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(new File(aStoreDirectory, fileName), false),
                BUFFER_SIZE);

            int len = -1;
            final byte[] buf = new byte[BUFFER_SIZE];
            while ((len = bis.read(buf)) != -1) {
              bos.write(buf, 0, len);
            }

            bos.flush();
            bos.close();
            bis.close();

            httpEntity.consumeContent();
          }

          // The percentage uses the index before the item counts as done. With 4 URIs this
          // publishes 0, 25, 50 and 75.
          publishProgress((int) (((float) i / (float) size) * 100));
        }
      } catch (ConnectTimeoutException cte) {
        cte.printStackTrace();
        aFailed = true;
      } catch (ClientProtocolException cpe) {
        cpe.printStackTrace();
        aFailed = true;
      } catch (UnsupportedEncodingException uee) {
        uee.printStackTrace();
        aFailed = true;
      } catch (IOException ioe) {
        ioe.printStackTrace();
        aFailed = true;
      } finally {
        androidHttpClient.close();
      }

    }

    return contentLength;
  }

  @Override
  protected void onProgressUpdate(Integer... values) {
    // do nothing
  }

  @Override
  protected void onPostExecute(Long result) {
    // Only success or failure is reported here.
    if (aLoaderCallbacks != null) {
      if (aFailed) {
        aLoaderCallbacks.onLoadFailed();
      } else {
        aLoaderCallbacks.onLoadFinish();
      }
    }
  }

  /**
   * 保存する
   *
   * @param content
   * @param filename
   */
  private void saveContent(final byte[] content, final String filename) {
    try {
      if (!aStoreDirectory.exists()) {
        aStoreDirectory.mkdirs();
      }

      final File cacheFile = new File(aStoreDirectory, filename);
      if (cacheFile.exists()) cacheFile.delete();
      cacheFile.setLastModified(System.currentTimeMillis());
      final FileOutputStream fos = new FileOutputStream(cacheFile);
      // Writes the array through Java serialization, so the file holds a serialized byte[] rather
      // than the raw bytes that doInBackground writes.
      final ObjectOutputStream oos = new ObjectOutputStream(fos);
      oos.writeObject(content);
      oos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * ファイル名
   *
   * @param uri
   * @return ファイル名
   */
  private String createFilename(final URI uri) {
    // Produces 32 hex characters followed by ".dat".
    return String.format("%s.dat", createKey(uri.toString()));
  }

  private String createKey(final String druid) {
    final StringBuffer md5String = new StringBuffer();
    try {
      final MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(druid.getBytes());
      final byte[] bytes = digest.digest();
      final int size = bytes.length;
      for (int i = 0; i < size; i++) {
        // The & 0xff mask turns the signed byte into 0..255 so that %02x always gives two digits.
        // For example, byte -1 becomes "ff".
        md5String.append(String.format("%02x", bytes[i] & 0xff));
      }
    } catch (NoSuchAlgorithmException nsae) {
      nsae.printStackTrace();
    }
    return md5String.toString();
  }

}
