/*
 * Adapter that renders Coupon objects as rows showing name, code and a start-to-end date range,
 * using a gray-out layout for coupons whose isValid() is false. getView recycles or inflates the
 * normal row, then couponListViewSettings picks the layout by validity and fills its text views,
 * with formatExpiryDateString building the date text. Two view types, one per layout, make the
 * list hand back a recycled row only for a coupon of the same validity.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Coupon;
import jp.co.wellera.android.thirtyoneclub.util.DateFormatter;

public class CouponListAdapter extends ArrayAdapter<Coupon> {

    private Context context;
    private LayoutInflater inflater;

    public CouponListAdapter(final Context context, int resource, List<Coupon> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a valid coupon with the normal row, type 1 an invalid one with the gray row;
        // values must stay below getViewTypeCount().
        return getItem(position).isValid() ? 0 : 1;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_coupon, null);
        }

        Coupon couponItem = getItem(position);
        return couponListViewSettings(convertView, couponItem);
    }


    @SuppressLint("InflateParams")
    private View couponListViewSettings(View convertView, Coupon couponItem) {
        // Invalid coupons always get a fresh gray-out row, so a recycled view is discarded; the
        // item view types keep a recycled gray row from being passed for a valid coupon.
        if(!couponItem.isValid()){
            convertView = inflater.inflate(R.layout.list_item_coupon_gray_out, null);
        }

        TextView nameText = (TextView) convertView.findViewById(R.id.couponListItemTitleTextView);
        if(nameText != null && couponItem.getName() != null) {
            nameText.setText(couponItem.getName());
        }

        // A null code is shown as empty text, so a recycled row does not keep the previous
        // coupon's code.
        String couponCode = couponItem.getCode() != null ? couponItem.getCode() : "";
        TextView codeText = (TextView) convertView.findViewById(R.id.couponListItemCodeTextView);
        // A layout without this id is skipped instead of failing.
        if(codeText != null) {
            codeText.setText(couponCode);
        }

        String expiryDate = formatExpiryDateString(couponItem.getStartOn(), couponItem.getEndOn());
        TextView endOnText = (TextView) convertView.findViewById(R.id.couponListItemEndDateTextView);
        if(endOnText != null) {
            endOnText.setText(expiryDate);
        }

        return convertView;
    }

    /**
     * Builds "start〜end", converting each date from the common_api_date_format pattern to the
     * common_ja_date_format pattern; a null side is left blank, so only an end date gives the
     * separator followed by that date, and no dates give the separator alone.
     */
    private String formatExpiryDateString(String startOnDate, String endOnDate) {
        String expiryDate = "";

        Resources resources = context.getResources();

        if(startOnDate != null) {
            expiryDate += DateFormatter.changeDateFormat(startOnDate, resources.getString(R.string.common_api_date_format), resources.getString(R.string.common_ja_date_format));
        }

        // The wave dash separator (U+301C) is appended in every case.
        expiryDate += "\u301c";

        if(endOnDate != null) {
            expiryDate += DateFormatter.changeDateFormat(endOnDate, resources.getString(R.string.common_api_date_format), resources.getString(R.string.common_ja_date_format));
        }
        return expiryDate;
    }

}
