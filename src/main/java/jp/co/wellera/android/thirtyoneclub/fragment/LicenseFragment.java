/*
 * Shows the license list by turning a string-array resource into title/content rows for
 * LicenseListAdapter. The base list fragment supplies the view, which is given a white background.
 * onActivityCreated then builds the rows and sets the adapter.
 */
package jp.co.wellera.android.thirtyoneclub.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.BaseListFragment;
import jp.co.wellera.android.thirtyoneclub.widget.LicenseListAdapter;

public class LicenseFragment extends BaseListFragment {

	/**
	 * インスタンス
	 * @return インスタンス
	 */
	public static LicenseFragment newInstance() {
		LicenseFragment f = new LicenseFragment();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class creates the list view; the white background is applied only when it
		// returns one.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		if (view != null)      {
			view.setBackgroundColor(Color.WHITE);
		}
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		/**
		 * アクションバータイトル設定
		 */
		setActionBarTitle(R.string.license_title);

		/**
		 * ライセンスリスト作成
		 */
		ArrayList<HashMap<String,String>> list = new ArrayList<HashMap<String,String>>();
		String[] listStrings = getResources().getStringArray(R.array.license_list_string_array);
		int length = listStrings.length;
		for (int i = 0; i < length; i++) {
			// Each entry must be exactly "title|content": "Lib|Text" gives title "Lib" and content
			// "Text". Entries like "a|b|c", an entry with no "|", and "Lib|" (split drops the
			// trailing empty string) are all skipped. The pipe is escaped because split takes a
			// regular expression.
			String[] strings = listStrings[i].split("\\|");
			if (strings.length == 2) {
				HashMap<String,String> map = new HashMap<String, String>();
				map.put("title", strings[0]);
				map.put("content", strings[1]);
				list.add(map);
			}
		}
		/**
		 * アダプター作成
		 */
		LicenseListAdapter adapter = new LicenseListAdapter(getActivity(), 0, list);

		setAdapter(adapter);
	}

}
