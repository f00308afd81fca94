package jp.co.wellera.android.thirtyoneclub.util;

import androidx.fragment.app.DialogFragment;

import jp.co.wellera.android.thirtyoneclub.base.BaseDialogListener;

/**
 * ダイアログのイベント通知用コールバックインターフェイス.
 * 
 */
public interface ListDialogListener extends BaseDialogListener{
    /**
     * listボタン押下処理.
     */
    public void onClickListButton(DialogFragment dialog, String tag,  int index);
}
