package jp.co.wellera.android.thirtyoneclub.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The older version's flavor tutorial dialog. Its screen (the older FlavorFragment) is not built, so nothing here shows
 * it; FavoriteTutorialDialog takes its log tag from this class's name.
 */
public class TutorialDialog extends DialogFragment {
}
