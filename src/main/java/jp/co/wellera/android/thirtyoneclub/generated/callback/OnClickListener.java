/*
 * Wraps View.OnClickListener so that many click sources can share one Listener. Each click is
 * forwarded with the fixed source ID given at construction, which lets the Listener tell the
 * sources apart.
 */
package jp.co.wellera.android.thirtyoneclub.generated.callback;

/**
 * A callback receives the following events.
 *  1.android.view.View.OnClickListener
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId ) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
