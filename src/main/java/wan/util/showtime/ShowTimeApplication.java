package wan.util.showtime;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class ShowTimeApplication extends Application {

    // Large screen: smallest width of 600 dp or more
    public static boolean a(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // Landscape orientation
    public static boolean b(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
