/*
 * Lets a fragment ask its host to switch pages, with the target page identified by a Uri.
 */
package jp.co.wellera.android.thirtyoneclub.base;

import android.net.Uri;

import androidx.fragment.app.Fragment;

public interface FragmentEventListener {

    //ページ変更
    void onPageChanged(Uri uri, Fragment fromFragment);

}
