/*
 * Drives the location and radius screen under Robolectric. A place is picked through the Places
 * autocomplete intent and a radius through the seek bar, and both are saved in PreferenceHelper.
 * The first test checks that the latest pick replaces the earlier one, survives reopening the
 * screen, and is sent as latitude, longitude and distance in the most_wanted_list request from the
 * person list. The second test covers a picker error, the ivClear icon, which keeps the radius,
 * and the toolbar clear, which also resets the radius and the markers. The helpers pick, map, last
 * and text hide the intent round trip and the view lookups.
 */
package com.brivoro;

import android.app.Activity;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivoro.host.Host;
import com.brivoro.utils.PreferenceHelper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationRadiusActivityTest
{
    private StubServer server;
    /**
     * The tests read the values the screen saves here; the second test also seeds the radius
     * before launch.
     */
    private final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void setUp()
    {
        server = Host.startServer();
    }

    @After
    public void tearDown()
    {
        Host.stopServer();
    }

    @Test
    public void picksPlacesAndRadiusThenTheListIsNearThem() throws Exception
    {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first toolbar icon on Home opens this screen, which is then taken from Host.next.
        home.findViewById(R.id.ivToolbarRightIcon1).performClick();
        Activity screen = Host.next();

        // Two places are picked in turn, and every check below expects the second, so a pick must
        // replace the stored address, the coordinates and the camera target.
        pick(screen, "1 Pier St", new LatLng(40.0, -74.0));
        pick(screen, "Church St, Evanston", new LatLng(42.04, -87.68));
        assertEquals("Church St, Evanston", text(screen, R.id.tvAddress));
        assertEquals("Church St, Evanston", preferenceHelper.getAddress());
        // Coordinates are stored as strings, so they are compared as the text 42.04 and -87.68.
        assertEquals("42.04", preferenceHelper.getLattitude());
        assertEquals("-87.68", preferenceHelper.getLongitude());
        // last reads only the newest marker, so this check does not depend on how many markers the
        // earlier pick left on the map.
        assertEquals(new LatLng(42.04, -87.68), map(screen).getCameraPosition().target);
        assertEquals(new LatLng(42.04, -87.68), last(map(screen)));

        ((SeekBar) screen.findViewById(R.id.radiusSeekBar)).setProgress(20);
        // Moving the seek bar to 20 must save the radius at once, before the screen is closed.
        assertEquals(20, preferenceHelper.getRadius());
        screen.onBackPressed();

        // Reopened: the saved place and radius come back.
        home.findViewById(R.id.ivToolbarRightIcon1).performClick();
        screen = Host.next();
        assertEquals("Church St, Evanston", text(screen, R.id.tvAddress));
        // After reopening, the seek bar position is restored from the saved radius of 20.
        assertEquals(20, ((SeekBar) screen.findViewById(R.id.radiusSeekBar)).getProgress());
        assertEquals(new LatLng(42.04, -87.68), map(screen).getCameraPosition().target);
        screen.onBackPressed();

        // The person list asks for persons within 20 of the saved point: Evanston's, not Pasadena's.
        home.findViewById(R.id.llMissingPerson).performClick();
        final Activity list = Host.next();
        assertTrue(Host.waitFor(new Callable<Boolean>()
        {
            @Override
            public Boolean call()
            {
                return Host.screen(list).contains("Lily Ortega");
            }
        }, 10000));
        // The last list request must carry the saved coordinates as strings and the radius 20 as
        // the integer distance.
        JSONObject request = server.lastRequest("most_wanted_list");
        assertEquals("42.04", request.getString("latitude"));
        assertEquals("-87.68", request.getString("longitude"));
        assertEquals(20, request.getInt("distance"));
        assertFalse(Host.screen(list).contains("Samuel Price"));
    }

    @Test
    public void pickerErrorAndTheXKeepTheRadiusToolbarClearEmptiesAll()
    {
        // A radius of 30 is stored before launch, so the checks below can tell ivClear, which
        // leaves it at 30, from tvClear, which sets it to 0.
        preferenceHelper.putRadius(30);
        Activity screen = Robolectric.buildActivity(LocationRadiusActivity.class).setup().get();
        pick(screen, "2 Park Ave", new LatLng(41.0, -73.0));

        screen.findViewById(R.id.tvAddress).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // An error result from the picker must only log the status message under the screen's tag
        // and keep the earlier pick stored.
        shadowOf(screen).receiveResult(picker.intent, PlaceAutocomplete.RESULT_ERROR,
                PlaceAutocomplete.errorIntent(new Status(13, "picker failed")));
        // The newest entry for the tag is read, because earlier log entries for it may exist.
        assertEquals("picker failed", ShadowLog.getLogsForTag("LocationRadiusActivity")
                .get(ShadowLog.getLogsForTag("LocationRadiusActivity").size() - 1).msg);
        assertEquals("2 Park Ave", preferenceHelper.getAddress());

        // ivClear empties the address and coordinates, both in the view and in the preferences.
        screen.findViewById(R.id.ivClear).performClick();
        assertEquals("", text(screen, R.id.tvAddress));
        assertEquals("", preferenceHelper.getAddress());
        assertEquals("", preferenceHelper.getLattitude());
        assertEquals("", preferenceHelper.getLongitude());
        assertEquals(30, preferenceHelper.getRadius());

        pick(screen, "2 Park Ave", new LatLng(41.0, -73.0));
        // tvClear also resets the radius to 0, in the preferences and on the seek bar, and removes
        // every marker from the map.
        screen.findViewById(R.id.tvClear).performClick();
        assertEquals("", text(screen, R.id.tvAddress));
        assertEquals("", preferenceHelper.getLattitude());
        assertEquals(0, preferenceHelper.getRadius());
        assertEquals(0, ((SeekBar) screen.findViewById(R.id.radiusSeekBar)).getProgress());
        assertTrue(map(screen).getMarkers().isEmpty());
    }

    // A tap on the address starts the picker; the place comes back as its result.
    private static void pick(Activity screen, String address, LatLng latLng)
    {
        screen.findViewById(R.id.tvAddress).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The started intent must use the Places PICK_PLACE action. The result intent then returns
        // the address and LatLng as if the user had chosen them.
        assertEquals("com.google.android.gms.location.places.ui.PICK_PLACE", picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PlaceAutocomplete.resultIntent("place", address, latLng));
    }

    private static GoogleMap map(Activity screen)
    {
        // A one-element array lets the anonymous callback pass the map out. Idling the main looper
        // lets a posted callback run before map[0] is returned; if the callback has not run, null
        // is returned.
        final GoogleMap[] map = new GoogleMap[1];
        ((MapView) screen.findViewById(R.id.mapView)).getMapAsync(new OnMapReadyCallback()
        {
            @Override
            public void onMapReady(GoogleMap googleMap)
            {
                map[0] = googleMap;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static LatLng last(GoogleMap map)
    {
        // With no markers the index is -1 and List.get throws, so this helper needs at least one
        // marker.
        return map.getMarkers().get(map.getMarkers().size() - 1).getPosition();
    }

    private static String text(Activity screen, int id)
    {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
