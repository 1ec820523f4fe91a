/*
 * Robolectric tests that run MainActivity through its lifecycle and read the fields the stub
 * banner exposes, to check which ad unit WanAds picks for a width, orientation and screen size,
 * and how hidden and failed ads are handled.
 */
package wan.util.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.kakao.adfit.ads.ba.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity, brought
     * up through setup().
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    void assertUnit(String unit, WanAds ads) {
        assertEquals("YOUR_ADFIT_UNIT_ID_" + unit, ads.bannerView.clientId);
    }

    /**
     * Rebuilds the banner after the ads layout is set to wrap its content, and checks that adWidth
     * then holds WRAP_CONTENT itself rather than a measured size.
     */
    WanAds layoutConstant() {
        activity.adsLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.initFromLayout();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.adWidth);
        return activity;
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void starts() {
        BannerAdView banner = activity.bannerView;
        assertEquals(activity.findViewById(R.id.RelativeLayoutAds), banner.getParent());
        assertEquals(50, activity.adWidth);
        assertUnit("SMALL", activity);
        assertTrue(activity.adLoaded);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void unitRules() {
        // In default portrait, 104 still maps to SMALL and 105 to BANNER, so the cut lies between
        // them.
        assertUnit("LARGE", new WanAds(activity, 250));
        assertUnit("SMALL", new WanAds(activity, 104));
        assertUnit("BANNER", new WanAds(activity, 105));
        assertUnit("SMALL", layoutConstant());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeRules() {
        assertUnit("LARGE", new WanAds(activity, 250));
        // In landscape the same 104 width no longer gets the SMALL unit.
        assertUnit("BANNER", new WanAds(activity, 104));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void largeScreenRules() {
        assertUnit("SMALL", new WanAds(activity, 104));
        assertUnit("BANNER", layoutConstant());
    }

    @Test
    public void hiddenAndFailure() {
        activity.hidden = true;
        activity.showAd(activity);
        assertEquals(View.GONE, activity.bannerView.getVisibility());
        activity.hidden = false;
        // Calling onAdFailed directly leaves adLoaded true, while a load that fails inside showAd
        // ends with adLoaded false.
        activity.bannerView.adListener.onAdFailed(1);
        assertTrue(activity.adLoaded);
        activity.bannerView.errorCode = 1;
        activity.showAd(activity);
        assertFalse(activity.adLoaded);
    }
}
