/*
 * Loads an image URL into an ImageView through Picasso. It first tries Picasso's cache only and,
 * on failure, repeats the load with normal network fetching. load must be called before into,
 * because into reads the stored URL and throws NullPointerException when it is null.
 */
package jp.co.wellera.android.thirtyoneclub.client.http.v2;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.net.URL;

public class ThirtyOneImageLoadClient {


	private URL uri;

	private Context context;

	private ThirtyOneImageLoadClient(Context context) {
		this.context = context;
	}

	public static ThirtyOneImageLoadClient with(Context context) {
		return new ThirtyOneImageLoadClient(context);
	}

	public ThirtyOneImageLoadClient load(URL uri) {
		this.uri = uri;
		return this;
	}

	public void into(final ImageView imageView) {
		Picasso picasso = Picasso.with(context);
		picasso.setIndicatorsEnabled(false);

		// NetworkPolicy.OFFLINE makes this first attempt skip the network, so a cached image shows
		// without a download.
		picasso.load(uri.toString())
				.networkPolicy(NetworkPolicy.OFFLINE)
				.into(imageView, new Callback() {
					@Override
					public void onSuccess() {
					}

					@Override
					public void onError() {
						//Fallback image loader: load from network and try put again to cache
						Picasso picasso = Picasso.with(context);
						picasso.setIndicatorsEnabled(false);

						picasso.load(uri.toString())
								.into(imageView, new Callback() {
									@Override
									public void onSuccess() {
									}

									@Override
									public void onError() {
										// When both attempts fail, the failure is only logged; the
										// view keeps whatever it already showed.
										Log.v("Picasso", "Could not fetch image");
									}
								});
					}
				});
	}
}
