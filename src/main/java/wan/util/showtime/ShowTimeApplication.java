/*
 * Application class with static screen checks read from the given context's current configuration,
 * so the answers follow orientation and size qualifiers.
 */
package wan.util.showtime;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class ShowTimeApplication extends Application {

    // Smallest width of 600 dp or more
    public static boolean isLargeScreen(Context context) {
        // A smallest width of exactly 600 counts as large, and 599 does not.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
