/*
 * Adapter whose items are either Message objects, shown in rows inflated from list_item_message,
 * or ready-made View objects that are returned unchanged as their own rows.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.api.model.Message;

public class MessageListAdapter<T> extends ArrayAdapter<T> {

    private Context context;
    private LayoutInflater inflater;

    public MessageListAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // The check is on the exact class, so anything else, a Message subclass included, goes to
        // the branch that casts the item to View.
        if (getItem(position).getClass() == Message.class) {
            // The tag keyed by the layout id marks rows inflated here, so a recycled View that
            // came in as an item is never reused as a message row.
            if (null == convertView || convertView.getTag(R.layout.list_item_message) == null) {
                v = inflater.inflate(R.layout.list_item_message, null);
                v.setTag(R.layout.list_item_message, Boolean.TRUE);
            } else {
                v = convertView;
            }
            v = messageListViewSettings(v, (Message) getItem(position));
        } else {
            v = (View) getItem(position);
        }

        return v;
    }

    private View messageListViewSettings(View v, Message message) {
        return v;
    }
}
