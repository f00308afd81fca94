/*
 * List adapter that shows each item, a map with "title" and "content" keys, in a row inflated from
 * list_item_license, and reuses recycled rows when the list offers one.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;

public class LicenseListAdapter extends ArrayAdapter<HashMap<String, String>>{

    private LayoutInflater inflater;

    public LicenseListAdapter(Context context, int resource, List<HashMap<String, String>> objects) {
        super(context, resource, objects);

        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if (null == convertView) {
            // Inflated without a parent, so the list supplies the row's layout params.
            v = inflater.inflate(R.layout.list_item_license, null);
        } else {
            v = convertView;
        }
        return licenseListViewSettings(v, getItem(position));
    }

    /**
     * Fills both text views; if a view is missing from the layout or the map has no value for its
     * key, that text view keeps whatever text it already had.
     */
    private View licenseListViewSettings(View v, HashMap<String, String> model) {
        String title = model.get("title");
        String content = model.get("content");

        TextView titleTextView = (TextView)v.findViewById(R.id.licenseListTitleTextView);
        if (null != titleTextView && null != title) {
            titleTextView.setText(title);
        }

        TextView contentTextView = (TextView)v.findViewById(R.id.licenseListContentTextView);
        if (null != contentTextView && null != content) {
            contentTextView.setText(content);
        }

        return v;
    }
}
