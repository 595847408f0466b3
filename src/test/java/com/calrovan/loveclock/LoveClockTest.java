/*
 * Robolectric tests drive the clock widget and the main screen together. A widget is placed
 * through the shadowed widget manager, and its view is checked for which of six faces are visible.
 * Preferences are written or read under the same file and key the widget uses. The last test
 * follows the whole path: a face button in the activity stores a number and broadcasts an update,
 * which redraws the widget placed before.
 */
package com.calrovan.loveclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoveClockTest.ProviderWideUpdate.class)
public class LoveClockTest {

    /** Robolectric's widget manager lacks the provider-wide update that the widget uses. */
    @Implements(AppWidgetManager.class)
    public static class ProviderWideUpdate extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Sends the views to each id placed for that provider, so widgets created by
            // placeWidget receive the update.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** Places a widget as a home screen would and returns its view. */
    private static View placeWidget() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The returned view is rendered from the widget's views, so later updates show up in it.
        return host.getViewFor(host.createWidget(AnalogClockWidget.class, R.layout.main));
    }

    /** The numbers of the faces that the widget shows, e.g. "2". */
    private static String shownFaces(View widget) {
        String shown = "";
        int[] faces = {R.id.analogClock1, R.id.analogClock2, R.id.analogClock3, R.id.analogClock4, R.id.analogClock5, R.id.analogClock6};
        for (int i = 0; i < faces.length; i++) {
            // Appends the one-based index of each visible face; only the second visible gives "2",
            // all six give "123456".
            shown += widget.findViewById(faces[i]).getVisibility() == View.VISIBLE ? i + 1 : "";
        }
        return shown;
    }

    @Test
    public void showsFaceTwoWhenNothingIsStored() {
        assertEquals("2", shownFaces(placeWidget()));
    }

    @Test
    public void leavesTheLayoutsFacesForAStoredValueOutsideOneToSix() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AnalogClockWidget.MyPREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt(AnalogClockWidget.clockvalue, 7).apply();
        // The test expects an out-of-range value to leave every face as the layout has it.
        assertEquals("123456", shownFaces(placeWidget()));
    }

    @Test
    public void aTapOpensTheMainScreenInANewTask() {
        placeWidget().findViewById(R.id.LinearLayout01).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masking keeps other flags on the intent from failing the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void pickingAFaceStoresItAndShowsItOnThePlacedWidget() {
        View widget = placeWidget();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has run onCreate, which attaches the listener before loading the ad.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).getAdListener() instanceof ToastAdListener);

        activity.findViewById(R.id.button4).performClick();
        // Lets the update broadcast sent by choose reach the widget provider before the asserts
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        // Default 0 keeps a missing value apart from the expected 4.
        assertEquals(4, activity.getSharedPreferences(AnalogClockWidget.MyPREFERENCES, Context.MODE_PRIVATE)
                .getInt(AnalogClockWidget.clockvalue, 0));
        assertEquals("4", shownFaces(widget));
    }
}
