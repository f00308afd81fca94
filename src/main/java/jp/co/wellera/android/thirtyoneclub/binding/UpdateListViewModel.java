/*
 * Fetches the "update" flavor list from the server and merges it with read flags kept in a local
 * database table. The merged list is then published in the observable updates list. start begins
 * the fetch, and the response callback passes the flavors to loadReadStateFromDB. That method
 * stores flavors not yet known and copies stored flags onto known ones. setHasRead marks a flavor
 * read both in memory and in the table.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpClient;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpErrorDialog;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneHttpService;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.database.DBBuilder;
import jp.co.wellera.android.thirtyoneclub.database.DBHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateListViewModel extends BaseObservable {

  private static final String FLAVOR_TYPE_UPDATE = "update";
  public static final String TAG = "UpdateListViewModel";

  public final ObservableBoolean dataLoading = new ObservableBoolean(false);

  public final ObservableList<GetFlavorListResult.Result.Flavor> updates = new ObservableArrayList<>();

  /**
   * A weak reference, so the view model does not keep the context reachable; later get() calls may
   * return null.
   */
  private WeakReference<Context> mContext;

  /**
   * Opened and closed around each use rather than held open.
   */
  private DBHelper mDatabase;

  public UpdateListViewModel(Context context) {
    mContext = new WeakReference<>(context);
    // Opens the database "db_31club" at DBBuilder.DB_VERSION, using the builder for the table
    // "t_update".
    mDatabase = new DBHelper(mContext.get(), "db_31club", DBBuilder.DB_VERSION, DBBuilder.getBuilder("t_update"));
  }

  public void start() {
    loadUpdates();
  }

  /**
   * Creates a new client on each call. dataLoading is raised before the request is enqueued and
   * cleared in both callbacks.
   */
  public void loadUpdates() {
    ThirtyOneHttpClient client = new ThirtyOneHttpClient(mContext.get(), true);
    dataLoading.set(true);
    client.create(ThirtyOneHttpService.class).getFlavorList(FLAVOR_TYPE_UPDATE).enqueue(new Callback<GetFlavorListResult>() {
      @Override
      public void onResponse(Call<GetFlavorListResult> call, Response<GetFlavorListResult> response) {
        dataLoading.set(false);
        // A canceled call is ignored once the flag is cleared. A successful body with missing or
        // empty flavors leaves updates unchanged. Error codes below 500 show nothing, and codes of
        // 500 and above show a dialog while the context is still reachable.
        if (!call.isCanceled()) {
          if (response.isSuccessful()) {
            final GetFlavorListResult body = response.body();
            if (body != null && body.result != null && body.result.flavors != null && !body.result.flavors.isEmpty()) {
              loadReadStateFromDB(body.result.flavors);
            }
          } else if (response.code() >= 500) {
            if (mContext.get() != null)
              ThirtyOneHttpErrorDialog.with(mContext.get(), response.code()).show();
          }
        }
      }

      @Override
      public void onFailure(Call<GetFlavorListResult> call, Throwable t) {
        dataLoading.set(false);
        // Retrofit calls this for network or conversion failures; the dialog is built from the
        // throwable.
        ThirtyOneHttpErrorDialog.with(mContext.get(), t).show();
      }
    });
  }

  /**
   * Looks up each flavor's stored row by id.
   */
  public void loadReadStateFromDB(List<GetFlavorListResult.Result.Flavor> flavors) {
    mDatabase.open();

    for(GetFlavorListResult.Result.Flavor flavor: flavors) {

        List results = mDatabase.rawQuery(DBBuilder.UPDATETBL_SELECT_SQL, new String[]{String.valueOf(flavor.id)});
        // With no stored row, a new row is inserted carrying the server's is_read value; otherwise
        // the stored value replaces the server's.
        if (results == null || results.size() == 0) {
            // No read state stored for this flavor
            String insertSql = String.format(DBBuilder.UPDATETBL_INSERT_SQL, flavor.id, flavor.name == null ? null : flavor.name.replace("\"", "\"\""), flavor.is_read);
            // Double quotes in the name were doubled just above, so a"b becomes a""b. A null name
            // is passed as null.
            mDatabase.execute(insertSql);
        } else {

            // Only the stored string "true" counts as read; any other value, including null, reads
            // as unread.
            flavor.is_read = "true".equals(((HashMap) results.get(0)).get("is_read"));

        }

    }
    // Reload updates
    updates.clear();
    // Clearing and then adding replaces the contents, and bound views get list-change callbacks.
    // The database is closed only after the loop finishes.
    updates.addAll(flavors);
    mDatabase.close();
  }

  /**
   * Changes the in-memory flag, then runs the update statement for flavor.id. The list itself is
   * not modified, so bound rows see the flag only when they rebind.
   */
  public void setHasRead(GetFlavorListResult.Result.Flavor flavor) {
      flavor.is_read = true;
      mDatabase.open();
      String sql = String.format(DBBuilder.UPDATETBL_UPDATE_SQL, flavor.id);
      mDatabase.execute(sql);
      mDatabase.close();
  }



}
