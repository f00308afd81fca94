/*
 * Picks a confirmation dialog message for a failed request. A thrown exception is matched by type
 * and an HTTP status by range. Anything not matched gets the generic network-error text.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.TimeoutException;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.core.NoNetworkException;
import jp.co.wellera.android.thirtyoneclub.dialog.ConfirmMessageDialog;

public class ThirtyOneHttpErrorDialog {

	public static MaterialDialog with(Context context, Throwable throwable) {
		int resourceId = 0;
		if (throwable instanceof NoNetworkException) {
			resourceId = R.string.common_network_error;
		}
		if (throwable instanceof TimeoutException) {
			resourceId = R.string.common_timeout_error;
		}
		if (resourceId != 0) {
			return ConfirmMessageDialog.with(context, context.getString(resourceId));
		} else {
			return ConfirmMessageDialog.with(context, R.string.common_network_error);
		}
	}

	public static MaterialDialog with(Context context, int statusCode) {
		int resourceId = 0;
		// Only statuses of 500 and above get the server-error text; others, for example 404, fall
		// back to the network-error message.
		if (statusCode >= 500) {
			resourceId = R.string.common_server_error;
		}
		if (resourceId != 0) {
			return ConfirmMessageDialog.with(context, resourceId);
		} else {
			return ConfirmMessageDialog.with(context, R.string.common_network_error);
		}
	}
}
