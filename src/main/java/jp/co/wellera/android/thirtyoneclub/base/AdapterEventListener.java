package jp.co.wellera.android.thirtyoneclub.base;

import android.view.View;

/**
 * Click callback from a list item; item and data carry caller-specific values.
 */
public interface AdapterEventListener {

    /**
     * item and data are untyped; each implementation must cast them to what its caller passes.
     */
    void onItemClicked(View view, Object item, Object data);
}
