// The activity that holds the delegate screens: one container, with SplashDelegate as its root.
package net.galsavo.gaming.base.activities;

import android.os.Bundle;

import net.galsavo.gaming.R;
import net.galsavo.gaming.splash.SplashDelegate;

public class ProxyActivity extends BaseDaggerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy);
        // A restored activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportDelegate().loadRootFragment(R.id.delegate_container, new SplashDelegate());
        }
    }

    @Override
    public void onBackPressed() {
        getActivityDelegate().onBackPressed();
    }
}
