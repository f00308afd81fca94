/*
 * Data binding adapters for ImageView. One loads a remote image into the view through the app's
 * image client, adding a size parameter for coupon images. The other draws text as a CODE_128
 * barcode bitmap.
 */
package jp.co.wellera.android.thirtyoneclub.binding.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.EnumMap;
import java.util.Map;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.ThirtyOneImageLoadClient;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class ImageViewDataBinding extends BaseObservable {
    public static final String TAG = "ImageViewDataBinding";
    private static final String BIND_TYPE_COUPON = "coupon";
    public static final int BARCODE_WIDTH = 436;
    public static final int BARCODE_HEIGHT = 128;

    /**
     * With requireAll=false a layout may set only image; type then arrives as null and the coupon
     * branch is skipped.
     */
    @BindingAdapter(requireAll = false, value = {"image", "type"})
    public static void loadImage(ImageView imageView, final String url, final String type) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Context context = imageView.getContext();
                String newUrl = url;
                // A coupon image gets size=0 appended to its query; for example, a query of v=2
                // becomes v=2&size=0.
                if (BIND_TYPE_COUPON.equals(type)) {
                    Uri uri = Uri.parse(url);
                    newUrl = uri.buildUpon()
                            .appendQueryParameter("size", "0")
                            .build()
                            .toString();
                }

                ThirtyOneImageLoadClient.with(context)
                        .load(new URL(newUrl))
                        .into(imageView);
            } catch (MalformedURLException e) {
                // A malformed URL is only logged, and the view keeps whatever it already showed.
                AppLog.d(TAG, "Exception: " + e.getMessage());
            }
        } else {
            // A null or empty url clears the image, so a reused view does not keep a previous
            // picture.
            imageView.setImageBitmap(null);
        }
    }

    @BindingAdapter("imageBitmap")
    public static void setBarcodeId(ImageView imageView, String barcodeText) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A margin of 0 removes the quiet zone around the bars, so the bars fill the whole
            // bitmap.
            hints.put(EncodeHintType.MARGIN, 0);

            Bitmap bitmap = new BarcodeEncoder()
                    .encodeBitmap(barcodeText, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT, hints);

            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Null, empty or unencodable text throws here and is only logged, leaving the view
            // unchanged.
            AppLog.e(TAG, "Exception: " + e.getMessage());
        }
    }
}
