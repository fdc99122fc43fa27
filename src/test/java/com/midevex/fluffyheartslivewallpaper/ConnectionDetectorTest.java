/*
 * Gives the shadow ConnectivityManager an active Wi-Fi network that is still connecting, and
 * checks that isConnectingToInternet returns false for it.
 */
package com.midevex.fluffyheartslivewallpaper;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetectorTest {

    @Test
    public void aNetworkThatIsNotConnectedCountsAsOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // The network is marked available but in state CONNECTING, so isConnected() is false and
        // that check alone makes it offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(new ConnectionDetector(app).isConnectingToInternet());
    }
}
