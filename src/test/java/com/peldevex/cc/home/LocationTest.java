package com.peldevex.cc.home;

import android.Manifest;
import app.core.LocationCallbackImpl;
import app.core.VisitSession;
import app.socket.SocketManager;
import com.google.gson.JsonObject;
import com.peldevex.cc.ServerTest;
import com.peldevex.cc.dashboard.ui.CcHomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.SocketIo;
import server.StubState;

import static com.peldevex.cc.home.HomeTest.openHome;
import static com.peldevex.cc.home.HomeTest.str;
import static com.peldevex.cc.home.HomeTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CC's own location, from the fused-location stand-in to the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest extends ServerTest {

    @Before
    public void freshFix() {
        LocationCallbackImpl.lastLocation = null;
        LocationCallbackImpl.locationLiveData = new androidx.lifecycle.MutableLiveData<>();
        SocketManager.sentPayloads.remove("update-fe-location");
        VisitSession.instance.appConfig = null;
        System.setProperty("fused.location", "19.1,72.9");
    }

    @After
    public void noFix() {
        System.clearProperty("fused.location");
    }

    @Test
    public void withLocationGrantedTheFixReachesTheServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openHome();
        waitUntil("the CC location", () -> !server.socket().received("update-fe-location").isEmpty());
        SocketIo.Event event = server.socket().received("update-fe-location").get(0);
        JsonObject payload = event.payload.getAsJsonObject();
        assertEquals("WH001", str(payload, "fe_id"));
        assertEquals("19.1", str(payload.getAsJsonObject("coordinates"), "latitude"));
        assertEquals("72.9", str(payload.getAsJsonObject("coordinates"), "longitude"));
        waitUntil("centre moved", () -> "19.1".equals(str(server.state().find(StubState.CENTERS, "warehouse_code", "WH001"), "latitude")));
    }

    @Test
    public void withoutLocationPermissionNothingIsSent() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CcHomeActivity home = openHome();
        // Home asks for location updates when the loaded config reaches refreshStatusData; an observer added after
        // home's own hears it after home has acted, and the idle that follows delivers any fix the stand-in posts.
        boolean[] configTaken = {false};
        home.getViewModel().refreshStatusData.observeForever(ignored -> configTaken[0] = true);
        waitUntil("home to take the config", () -> configTaken[0]);
        assertNull(LocationCallbackImpl.lastLocation);
        assertTrue(server.socket().received("update-fe-location").isEmpty());
        assertFalse(home.isFinishing());
    }
}
