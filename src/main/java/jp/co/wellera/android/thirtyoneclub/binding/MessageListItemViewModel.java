/*
 * Backs one row of a message list. It holds the row's message for data binding and forwards taps
 * on the row to a handler that the list sets.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import jp.co.wellera.android.thirtyoneclub.binding.base.BaseViewModel;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetMessageListResult;

public class MessageListItemViewModel extends BaseViewModel {

    public interface ViewHandler {
        void onMessageItemClicked(GetMessageListResult.Result.Message item);
    }

    private ViewHandler handler;

    @Bindable
    public GetMessageListResult.Result.Message getMessage() {
        return message;
    }

    private GetMessageListResult.Result.Message message;

    public MessageListItemViewModel(@NonNull Context context) {
        super(context);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    public void setViewHandler(ViewHandler handler) {
        this.handler = handler;
    }

    public void setMessage(GetMessageListResult.Result.Message message) {
        this.message = message;
    }


    /**
     * The message forwarded is the one passed by the layout's binding expression, not the stored
     * field. The click is forwarded only when the view is a LinearLayout and a handler is set;
     * other views are ignored.
     */
    public void onMessageItemClick(View view, GetMessageListResult.Result.Message message) {
        if (view instanceof LinearLayout) {
            if (handler != null) {
                handler.onMessageItemClicked(message);
            }
        }
    }

}
