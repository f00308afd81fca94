/*
 * Binds the rows of a shop detail list, each a HashMap holding an Integer view type under "type",
 * to one of four row layouts. getView inflates a layout only when no recycled view is given, then
 * hands every row to messageListViewSettings. That method fills in the title, detail, image and
 * tap action, tints campaign headers, and for remark rows adds a two-line collapsible text with an
 * arrow toggle and an optional browser link. The expand state of remark text is one adapter field
 * that every remark row reads and writes.
 */
package jp.co.wellera.android.thirtyoneclub.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.dialog.BrowserOpenConfirmDialog;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;

public class ShopDetailListAdapter extends ArrayAdapter<HashMap<Object, Object>> {

	@SuppressWarnings("unused")
	private static final String TAG = ShopDetailListAdapter.class.getSimpleName();

	private LayoutInflater inflater;

	/**
	 * Key of the Integer row type in each item map; the TYPE_ constants below are its allowed
	 * values.
	 */
	public static final String ITEM_TYPE = "type";
	public static final int TYPE_CAMPAIGN = 0;
	public static final int TYPE_SHOPNAME = 1;
	public static final int TYPE_NORMAL = 2;
	public static final int TYPE_REMARK = 3;
	/**
	 * Remark text longer than this many lines is collapsed to it and ends with an ellipsis.
	 */
	private static final int REMARK_MAX_LINE = 2;

	/**
	 * Reset to collapsed whenever a long remark row is bound, then flipped by that row's arrow.
	 */
	private boolean mIsRemarkExpanding = false;

	public ShopDetailListAdapter(Context context, int resourceId, List<HashMap<Object, Object>> objects) {
		super(context, resourceId, objects);
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getViewTypeCount() {
		// Matches the four TYPE_ constants (0 to 3); ListView keeps one recycle pool per type, so
		// every value from getItemViewType must stay below this count.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		// An item without an Integer under "type" fails here on unboxing.
		return (Integer) getItem(position).get(ITEM_TYPE);
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HashMap<Object, Object> item = getItem(position);

		// A recycled view is reused as is; view types are declared, so it was inflated for the
		// same type as this row.
		View view = convertView;
		if (view == null) {
			switch ((Integer) item.get(ITEM_TYPE)) {
			case TYPE_CAMPAIGN:
				// Inflated with a null parent, which is why the lint check is suppressed; the
				// root's layout params are not resolved against the list.
				view = this.inflater.inflate(R.layout.list_item_shop_campaign, null);
				break;
			case TYPE_SHOPNAME:
				view = this.inflater.inflate(R.layout.list_item_shop_name, null);
				break;
			case TYPE_NORMAL:
				view = this.inflater.inflate(R.layout.list_item_shop_other, null);
				break;
			case TYPE_REMARK:
				view = this.inflater.inflate(R.layout.list_item_shop_remark, null);
			default:
				break;
			}
		}

		// Binding runs for new and recycled views alike, so each field of a reused row is set
		// again here.
		view = messageListViewSettings(view, item);

		return view;
	}

	private View messageListViewSettings(View view, HashMap<Object, Object> item) {

		// フレーム＋デザイン
		switch ((Integer) item.get(ITEM_TYPE)) {
			case TYPE_CAMPAIGN:
				// Any failure here, such as a missing or malformed "color" string like "#FF8800",
				// a missing layer or a failed cast, is logged and the row keeps its layout
				// background.
				try {
					int color = Color.parseColor((String) item.get("color"));
					Drawable mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.list_item_shop_detail_layer_campaign);
					LayerDrawable layerDrawable = (LayerDrawable) mDrawable;
					GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.shop_detail_header);
					gradientDrawable.setColor(color);
					view.findViewById(R.id.rl_item_campaign).setBackgroundResource(R.drawable.list_item_shop_detail_layer_campaign);
				} catch (Exception e) {
					AppLog.d("TAG", "Exception: " + e.getMessage());
				}
				break;
			default:
				break;
		}

		// タイトル
		TextView titleTextView = (TextView) view.findViewById(R.id.shopDetailListItemTitleTextView);
		// Each layout may lack some of these views, so the null checks let one binder serve all
		// four row types.
		if (titleTextView != null) {
			titleTextView.setText((String) item.get("title"));
		}

		// 明細
		TextView detailTextView = (TextView) view.findViewById(R.id.shopDetailListItemDetailTextView);
		if (detailTextView != null) {
			detailTextView.setText((String) item.get("detail"));
		}

		// 画像
		Drawable drawable = (Drawable) item.get("image");
		if (drawable != null) {
			ImageView imageView = (ImageView) view.findViewById(R.id.shopDetailListItemImageView);
			if (imageView != null) {
				// The image becomes the view's background, not its source; API 16 and up use
				// setBackground, and older releases the deprecated setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= 16) {
					imageView.setBackground(drawable);
				} else {
					imageView.setBackgroundDrawable(drawable);
				}
			}
		}

		// An optional Runnable under "function" runs when the row is tapped.
		final Runnable runnable = (Runnable) item.get("function");
		if (runnable != null) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					runnable.run();
				}
			});
		} else {
			// A no-op listener replaces any listener left on a recycled view, and the row still
			// takes the tap.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}

		if (TYPE_REMARK == (Integer) item.get(ITEM_TYPE)) {
			final TextView remarkText = (TextView) view.findViewById(R.id.shopDetailListItemDetailTextView);
			final ImageView arrowButton = (ImageView) view.findViewById(R.id.button_arrow);
			// Fully expanded first so the line count measured below covers the whole text.
			expandView(remarkText, true);
			// getLineCount is only meaningful after layout, so the check is posted to run once the
			// text has been laid out.
			remarkText.post(new Runnable() {
				@Override
				public void run() {
					// For example, a 3-line remark is collapsed to 2 lines with a down arrow,
					// while a 1- or 2-line remark hides the arrow.
					if (remarkText.getLineCount() <= REMARK_MAX_LINE) {
						arrowButton.setVisibility(View.GONE);
					} else {
						mIsRemarkExpanding = false;
						expandView(remarkText, mIsRemarkExpanding);
						arrowButton.setImageResource(R.drawable.icon_arrow_down);
						arrowButton.setVisibility(View.VISIBLE);
						arrowButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Expanding of textview
								mIsRemarkExpanding = !mIsRemarkExpanding == true;
								if (mIsRemarkExpanding) {
									expandView(remarkText, mIsRemarkExpanding);
									arrowButton.setImageResource(R.drawable.icon_arrow_up);
								} else {
									expandView(remarkText, mIsRemarkExpanding);
									arrowButton.setImageResource(R.drawable.icon_arrow_down);
								}
							}
						});
					}
				}
			});

			final LinearLayout browserOpenLayout = (LinearLayout) view.findViewById(R.id.ll_browser);
			// Hidden by default so a recycled row never shows a previous row's link; it is shown
			// only for a non-empty "detail_url".
			browserOpenLayout.setVisibility(View.GONE);
			final String url = (String) item.get("detail_url");
			if (!TextUtils.isEmpty(url)) {
				try {
					final Uri uri = Uri.parse(url);
					browserOpenLayout.setVisibility(View.VISIBLE);
					browserOpenLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Tapping the link shows BrowserOpenConfirmDialog for the parsed uri
							// rather than opening it directly.
							BrowserOpenConfirmDialog.with(getContext(), uri).show();
						}
					});
				} catch (Exception e) {
					AppLog.i(TAG, "Exception: " + e.getMessage());
				}
			}
		}

		return view;
	}

	public void expandView(TextView view, boolean isExpanding) {
		if (isExpanding) {
			// Integer.MAX_VALUE removes the line limit; the collapsed branch also sets an end
			// ellipsis.
			view.setMaxLines(Integer.MAX_VALUE);
		} else {
			view.setMaxLines(REMARK_MAX_LINE);
			view.setEllipsize(TextUtils.TruncateAt.END);
		}
	}
}
