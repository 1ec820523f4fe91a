package wan.util.showtime;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.ba.BannerAdView;

public class WanAds extends Activity {

	public RelativeLayout adsLayout;
    public BannerAdView bannerView = null;
	public boolean adLoaded = false;
    public int adWidth = -1;
	boolean hidden = false;

    public Context context;

    public WanAds(final Context context) {
        this.context = context;
        initFromLayout();
    }

    public WanAds(final Context context, final int adWidth) {
        this.context = context;
        initWithWidth(adWidth);
    }

    public static int pxToDp(Context context, int px) {
        // Divides by the density factor, so 300 px at 480 dpi gives 300 / 3.0 = 100 dp, truncated
        // toward zero.
        return (int) (px / (context.getResources().getDisplayMetrics().densityDpi
                / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    // Load the ad, or hide the banner when hidden.
    public void showAd(Context context) {
        if (bannerView != null) {
            if (hidden) {
                bannerView.setVisibility(View.GONE);
            } else {
                bannerView.loadAd();
            }
        }
    }

	// Call this method inside the onDestroy() method of the host activity
    public void destroyAd() {
		if (bannerView != null)
		    bannerView.destroy();
	}

	public void createBanner(final Context context) {
		bannerView = new BannerAdView(context);
        // The checks run in this order. A width of 250 dp or more gets the large unit before
        // isLandscape() is consulted. A non-positive width reaches the small unit only when
        // isLargeScreen() is false.
        if (adWidth >= 250) {
            bannerView.setClientId("YOUR_ADFIT_UNIT_ID_LARGE");
        } else if (ShowTimeApplication.isLandscape(context)){
            bannerView.setClientId("YOUR_ADFIT_UNIT_ID_BANNER");
        } else if (adWidth < 105 && (adWidth > 0 || !ShowTimeApplication.isLargeScreen(context))) {
            bannerView.setClientId("YOUR_ADFIT_UNIT_ID_SMALL");
        } else {
            bannerView.setClientId("YOUR_ADFIT_UNIT_ID_BANNER");
        }
		bannerView.setAdListener(new AdListener() {
			// One retry after a failure, until an ad loads again
			boolean retried = false;

			@Override
			public void onAdFailed(int errorCode) {
				adLoaded = false;
				if (retried)
					return;
				retried = true;
                try {
                    showAd(context);
                } catch (Exception e) {
                }
			}

			@Override
			public void onAdLoaded() {
				adLoaded = true;
				retried = false;
			}

			@Override
			public void onAdClicked() {}
		});

        // If the ads layout is missing, the banner is never attached and the error is ignored.
        try {
            adsLayout.addView(bannerView);
        } catch (Exception e) {
        }
    }

    public void initFromLayout() {
        if (context == null)
            return;

        // The context must be an Activity whose layout holds RelativeLayoutAds, otherwise the cast
        // or the height lookup throws.
        adsLayout = ((Activity) context).findViewById(R.id.RelativeLayoutAds);
        int dotpx = adsLayout.getLayoutParams().height;
        // Non-positive heights (layout constants) are kept as they are
        adWidth = dotpx > 0 ? pxToDp(context, dotpx) : dotpx;
        createBanner(context);
        showAd(context);
    }

    public void initWithWidth(int adWidth) {
        if (context == null)
            return;

        adsLayout = ((Activity) context).findViewById(R.id.RelativeLayoutAds);
        // Stored as given, with no conversion, and compared against the same dp thresholds as a
        // converted layout height.
        this.adWidth = adWidth;
        createBanner(context);
        showAd(context);
    }

    // Pause the ad when the host activity receives onPause().
    protected void pauseAd() {
        if (bannerView != null)
            bannerView.pause();
    }

    // Resume the ad when the host activity receives onResume().
    public void resumeAd() {
        if (bannerView != null)
            bannerView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAd();
    }
}
