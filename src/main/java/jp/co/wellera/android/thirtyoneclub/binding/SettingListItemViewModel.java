/*
 * Backs one row of a settings list. It supplies two binding adapters that reshape the row's top
 * and bottom border views according to the item's border type. A tap on the row runs the listener
 * carried by the item itself rather than a handler on this view model.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;

import jp.co.wellera.android.thirtyoneclub.adapter.list.SettingListViewAdapter;
import jp.co.wellera.android.thirtyoneclub.binding.base.BaseViewModel;

public class SettingListItemViewModel extends BaseViewModel {

    private SettingListViewAdapter.SettingItem item;

    @Bindable
    public SettingListViewAdapter.SettingItem getItem() {
        return item;
    }

    public SettingListItemViewModel(@NonNull Context context) {
        super(context);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void setSettingItem(SettingListViewAdapter.SettingItem item) {
        this.item = item;
    }

    /**
     * Short indents the border 14dp from the left, and Long doubles the border's height. Other
     * types leave the view untouched. The type must not be null, since switching on a null enum
     * throws.
     */
    @BindingAdapter("borderTopLeftMargin")
    public static void borderTopLeftMargin(@NonNull View view, SettingListViewAdapter.ItemBorderTopType type) {
        switch(type) {
            case ItemBorderTopTypeShort:
                borderLeftMargin(view, dipToPixel(view.getContext(), 14));
                break;
            case ItemBorderTopTypeLong:
                borderDoubleHeight(view);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Applies the same rules as borderTopLeftMargin to the bottom border type.
     */
    @BindingAdapter("borderBottomLeftMargin")
    public static void borderBottomLeftMargin(@NonNull View view, SettingListViewAdapter.ItemBorderBottomType type) {
        switch(type) {
            case ItemBorderBottomTypeShort:
                borderLeftMargin(view, dipToPixel(view.getContext(), 14));
                break;
            case ItemBorderBottomTypeLong:
                borderDoubleHeight(view);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. For example, 14dp
     * gives 28 pixels at density 2.0 and 21 pixels at density 1.5.
     */
    private static int dipToPixel(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws. Only the left
     * margin changes; top, right and bottom are kept. The rounding leaves an int input unchanged.
     */
    private static void borderLeftMargin(@NonNull View view, int marginLeft) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        float leftMargin = Math.round(marginLeft);
        params.setMargins(Math.round(leftMargin), params.topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * Replaces the params with new LinearLayout params of the same width and twice the height, so
     * a 1px border becomes 2px. Margins from the old params are not copied over, and params of
     * this type suit a LinearLayout parent.
     */
    private static void borderDoubleHeight(@NonNull View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        view.setLayoutParams(new LinearLayout.LayoutParams(params.width, params.height * 2));
    }

    /**
     * Acts only for a LinearLayout view. The item must not be null, and an item without a listener
     * does nothing.
     */
    public void onSettingItemClick(View view, SettingListViewAdapter.SettingItem item) {
        if (view instanceof LinearLayout) {
            if (item.listener != null) {
                item.listener.onClick();
            }
        }
    }
}
