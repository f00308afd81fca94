/*
 * Shows shop search results as rows with a name and an address, using one layout and reusing
 * recycled views. The address line joins the zip code, with a prefix character and a trailing
 * space, and the street address, skipping either when it is null.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Shop;

public class ShopSearchResultListAdapter extends ArrayAdapter<Shop> {
	
	private LayoutInflater inflater;

	public ShopSearchResultListAdapter(Context context, int resourceId, List<Shop> objects) {
		super(context, resourceId, objects);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
        View view = convertView;
        if (view == null) {
            // Inflated with a null parent, so the root's layout params are not resolved against
            // the list.
            view = this.inflater.inflate(R.layout.list_item_shop_search_result, null);
        }
        
		Shop shop = getItem(position);
		
		// 店舗名
		TextView shopNameTextView = (TextView) view.findViewById(R.id.shopSearchResultShopNameTextView);
		// A null name shows as empty text, so a recycled row does not keep the previous shop's
		// name.
		String shopName = shop.getName() != null ? shop.getName() : "";
		if (shopNameTextView != null) {
			shopNameTextView.setText(shopName);
		}

		// 店舗住所
		TextView shopAddressTextView = (TextView) view.findViewById(R.id.shopSearchResultAddressTextView);
		if (shopAddressTextView != null) {
			// For example, zip "100-0001" and address "X" give the prefix character, then
			// "100-0001 X"; a null zip gives just "X", and both null give empty text.
			StringBuilder sbShopAddress = new StringBuilder();
			if (shop.getZipcode() != null) {
				sbShopAddress.append(String.format("\u3012%s", shop.getZipcode()));
				sbShopAddress.append(" ");
			}
			if (shop.getAddress() != null) {
				sbShopAddress.append(shop.getAddress());
			}
			shopAddressTextView.setText(new String(sbShopAddress));
		}

		return view;
	}

}
