/*
 * Shows the main layout, sets the inherited context, then has WanAds build the banner from that
 * layout.
 */
package wan.util.showtime;

import android.os.Bundle;

public class MainActivity extends WanAds {

    public MainActivity() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        context = this;
        initFromLayout();
    }
}
