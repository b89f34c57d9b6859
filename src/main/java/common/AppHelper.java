/*
 * Serves as an explore-row binding that also opens the "app_prefs" preferences. The row
 * constructor takes the preferences from the root view's context. The context constructor has no
 * views, so imageView is null. Both constructors read the premium flag through the same
 * preferences.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RowBinding;

/**
 * The binding of an explore row, and the holder of the app's preferences (premium flag, first-run
 * flag, ad timestamps).
 */
public final class AppHelper extends RowBinding {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_PREMIUM = "is_premium";

    public final ImageView imageView;
    public final SharedPreferences preferences;

    public AppHelper(ConstraintLayout root, ImageView imageView) {
        super(root, imageView);
        this.imageView = imageView;
        // The row constructor uses the root's context for the preferences.
        this.preferences = root.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public AppHelper(Context context) {
        // Views are null here. This instance is only for preferences.
        super(null, null);
        this.imageView = null;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        // Defaults to false, so a user counts as not premium until setPremium(true) is called.
        return preferences.getBoolean(KEY_PREMIUM, false);
    }

    public void setPremium(boolean premium) {
        // apply writes to disk asynchronously. The in-memory value is visible to isPremium right
        // away.
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    /** Ads are left out for a premium user. */
    public boolean isAdFree() {
        return isPremium();
    }
}
