/*
 * Backs an Icemile row on a top screen. It holds a barcode id, an expiry date and a status flag
 * for binding, and routes two kinds of tap to a handler. Taps on the row are withheld in guest
 * mode, while the button tap is passed on in any mode.
 */
package jp.co.wellera.android.thirtyoneclub.binding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import jp.co.wellera.android.thirtyoneclub.binding.base.BaseViewModel;
import jp.co.wellera.android.thirtyoneclub.manager.AuthenticateManager;

public class TopIcemileListItemViewModel extends BaseViewModel {

    private String barcodeId;
    private String expiredDate;
    /**
     * Read and written through plain accessors that raise no change notification.
     */
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }


    /**
     * Implemented by the screen; each method is called from the click method of the same name
     * below.
     */
    public interface ViewHandler {
        void onIcemileItemClicked();
        void onIcemileButtonClicked();
    }

    public TopIcemileListItemViewModel(@NonNull Context context) {
        super(context);
    }

    @Bindable
    public String getBarcodeId() {
        return barcodeId;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(@NonNull Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
    }

    private ViewHandler handler;

    public void setViewHandler(ViewHandler handler) {
        this.handler = handler;
    }

    /**
     * Forwarded only when the view is a LinearLayout, a handler is set, and
     * AuthenticateManager.isGuestMode reports false for this view model's context.
     */
    public void onIcemileItemClicked(View view) {
        if (view instanceof LinearLayout) {
            if (handler != null && !AuthenticateManager.isGuestMode(getContext())) {
                handler.onIcemileItemClicked();
            }
        }
    }

    /**
     * Forwarded when the view is a Button and a handler is set; guest mode is not checked here.
     */
    public void onIcemileButtonClicked(View view) {
        if (view instanceof Button) {
            if (handler != null) {
                handler.onIcemileButtonClicked();
            }
        }
    }

    public void setBarcodeId(String barcode) {
        this.barcodeId = barcode;
    }
}
