/*
 * Turns system connectivity broadcasts into an in-process CONNECTION_CHANGED broadcast whose
 * boolean CONNECTION_STATUS extra tells app components through LocalBroadcastManager whether a
 * network is connected.
 */
package jp.co.wellera.android.thirtyoneclub.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NetworkManager extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null NetworkInfo, which is reported as disconnected.
        boolean isConnected = (networkInfo != null && networkInfo.isConnected());
        onConnectionChanged(context, isConnected);
    }

    private void onConnectionChanged(Context context, boolean isConnected) {
        Intent intent = new Intent("CONNECTION_CHANGED");
        intent.putExtra("CONNECTION_STATUS", isConnected);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
