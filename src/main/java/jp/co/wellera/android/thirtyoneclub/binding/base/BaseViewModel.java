/*
 * Base class that holds a Context for subclass view models and exposes it through getContext.
 */
package jp.co.wellera.android.thirtyoneclub.binding.base;

import android.content.Context;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {
    protected Context context;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
