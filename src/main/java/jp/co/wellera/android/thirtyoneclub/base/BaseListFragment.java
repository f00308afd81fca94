/*
 * List-screen base class. onCreateView inflates a shared list layout and forwards item taps to the
 * overridable onListItemClick, and the adapter, header and footer setters act on that ListView. An
 * optional empty-state view is moved into the layout's emptyLinearLayout and registered with the
 * ListView, so it appears when the adapter has no rows.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import jp.co.wellera.android.thirtyoneclub.R;

public abstract class BaseListFragment extends BaseFragment {

    /**
     * Assigned in onCreateView, so the setters below must not be called before the view has been
     * created.
     */
    public ListView listView;
    public View emptyView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentBaseView = inflater.inflate(R.layout.fragment_base_list, container, false);

        //ListView
        listView = (ListView)fragmentBaseView.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards to onListItemClick, which does nothing by default.
                onListItemClick(listView, view, position, id);
            }
        });

        return fragmentBaseView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applies an empty view that was set before the view existed, when getView() was still
        // null and updateEmptyView skipped the work.
        updateEmptyView();
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    public void addHeaderView(View v) {
        listView.addHeaderView(v);
    }

    public void addFooterView(View v) {
        listView.addFooterView(v);
    }

    public void removeFooterView(View v) {
        listView.removeFooterView(v);
    }

    /**
     * データが取れなかったときにViewを表示する.
     * 例）「現在開催中のキャンペーンはありません。」など
     *
     * @param emptyView データなし時に表示するエリア
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        View fragmentBaseView = getView();
        if(fragmentBaseView != null) {
            LinearLayout emptyLinearLayout = (LinearLayout) fragmentBaseView.findViewById(R.id.emptyLinearLayout);
            if (emptyLinearLayout != null) {
                if (emptyView != null) {
                    emptyLinearLayout.removeAllViews();
                    // A view that already has a parent cannot be added again, so it is first
                    // detached from its old parent.
                    if (emptyView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    emptyLinearLayout.addView(emptyView);
                    listView.setEmptyView(emptyView);
                } else {
                    // A null empty view clears both the container and the ListView's empty view.
                    emptyLinearLayout.removeAllViews();
                    listView.setEmptyView(null);
                }
            }
        }
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }
}
