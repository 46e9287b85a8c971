/*
 * Exercises the location list screen against the version 1.0 service. Each test uses a fresh
 * address, so the server holds only what the setup stores: Keller with two products and Küche with
 * one. Helpers read a row as "name count", and tap a row icon or a dialog button, returning the
 * latest dialog or toast. After a change the screen restarts itself, and reloaded builds the
 * started intent anew, so assertions read the reloaded list.
 */
package com.jaltetix.mobile.Pages;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.mobile.DBzugriffe.AblagenCall;
import com.jaltetix.mobile.DBzugriffe.LocationCall;
import com.jaltetix.mobile.R;
import com.jaltetix.mobile.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocationListTest {
    /**
     * System.nanoTime makes the address unique, so records that earlier tests left on the
     * long-running service process do not show up in this list.
     */
    private final String email = "lager" + System.nanoTime() + "@example.org";
    private LocationList activity;

    @Before
    public void loggedInWithTwoLocations() throws Exception {
        WebService.use("1.0");
        // Written before the activity is built, since the screen shows this address (checked
        // below) and lists its data.
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_NAME", Context.MODE_PRIVATE)
                .edit().putString("EMAIL", email).commit();
        new LocationCall().add(email, "Keller");
        new LocationCall().add(email, "Küche");
        // Three product entries give the expected counts: two for Keller and one for Küche,
        // whatever their status and date arguments.
        new AblagenCall().add(email, "4001", "0", "2200-01-01", "Keller");
        new AblagenCall().add(email, "4002", "1", "2027-03-05", "Keller");
        new AblagenCall().add(email, "4003", "0", "2200-01-01", "Küche");
        // setup() runs the full create, start and resume cycle, so the list is already filled when
        // a test begins.
        activity = Robolectric.buildActivity(LocationList.class).setup().get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerViewLocation);
    }

    private String row(int position) {
        // getChildAt counts the views currently laid out; in this short list that equals the
        // adapter position.
        View row = list().getChildAt(position);
        return ((TextView) row.findViewById(R.id.showName)).getText() + " "
                + ((TextView) row.findViewById(R.id.showTime)).getText();
    }

    private Dialog click(int position, int id) {
        list().getChildAt(position).findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private String click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // A click may post work to the main looper, so idling first lets its toast appear. If the
        // click shows no toast, this returns the previous toast's text, or null.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** After a change the list starts itself anew: start that, as the app does. */
    private void reloaded() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a later call sees
        // only newer starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationList.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Building from the captured intent keeps any extras it carries.
        activity = Robolectric.buildActivity(LocationList.class, next).setup().get();
    }

    @Test
    public void showsEmailAndEachLocationWithItsCountInAlternatingColours() {
        assertEquals(email, ((TextView) activity.findViewById(R.id.emailtext)).getText().toString());
        assertEquals(2, list().getChildCount());
        assertEquals("Keller 2", row(0));
        assertEquals("Küche 1", row(1));
        // Row backgrounds alternate between two colours, and row 0 gets the first one.
        assertEquals(Color.parseColor("#A9E2F3"),
                ((ColorDrawable) list().getChildAt(0).findViewById(R.id.relativeLayout).getBackground()).getColor());
        assertEquals(Color.parseColor("#81F7BE"),
                ((ColorDrawable) list().getChildAt(1).findViewById(R.id.relativeLayout).getBackground()).getColor());
    }

    @Test
    public void loadsFromTheServiceOffTheMainThread() {
        // OkHttp asks the default ProxySelector for each connection, so wrapping it records every
        // caller thread. The finally block puts back the original so that other tests keep the
        // proxy set by WebService.
        ProxySelector service = ProxySelector.getDefault();
        List<Thread> callers = new CopyOnWriteArrayList<>();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                callers.add(Thread.currentThread());
                // Delegating keeps routing through the proxy properties that WebService set.
                return service.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                service.connectFailed(uri, address, e);
            }
        });
        try {
            activity = Robolectric.buildActivity(LocationList.class).setup().get();
        } finally {
            ProxySelector.setDefault(service);
        }
        assertEquals("Keller 2", row(0));
        assertFalse(callers.isEmpty());
        // No recorded caller may be the main looper's thread; executeSync moves calls made there
        // onto a thread of its own.
        assertFalse(callers.contains(getMainLooper().getThread()));
    }

    @Test
    public void addChecksTheNameAndAddsTheLocation() {
        activity.findViewById(R.id.locationadd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name is refused with a toast and nothing is stored. Cancel then closes the
        // dialog.
        assertEquals("Location eingeben", click(dialog, R.id.buttonaddAccept));
        click(dialog, R.id.buttonaddabrechen);
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.locationadd).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editlocationName)).setText("Garage ");
        click(dialog, R.id.buttonaddAccept);
        reloaded();
        // The new location comes third, with no products.
        assertEquals("Garage 0", row(2));
    }

    @Test
    public void renameKeepsTheProductsWithTheLocation() {
        Dialog dialog = click(0, R.id.imageEdit);
        TextView name = dialog.findViewById(R.id.editlocationName);
        assertEquals("Keller", name.getText().toString());
        assertEquals("Der Name ist gleich", click(dialog, R.id.buttonEditAccept));
        name.setText("Vorrat");
        // Renaming Keller to Vorrat keeps its two products, so the row reads "Vorrat 2" and Küche
        // is untouched.
        click(dialog, R.id.buttonEditAccept);
        reloaded();
        assertEquals("Vorrat 2", row(0));
        assertEquals("Küche 1", row(1));
    }

    @Test
    public void deleteAsksWithTheNameAndDeletesOnAccept() {
        Dialog dialog = click(1, R.id.imageDelete);
        assertEquals("Küche", ((TextView) dialog.findViewById(R.id.textlocationName)).getText().toString());
        // Cancel closes the dialog without a change, so no restart follows. The next line deletes
        // Keller instead.
        click(dialog, R.id.buttonDeleteabrechen);
        assertFalse(dialog.isShowing());
        // The inner click opens Keller's delete dialog, and the outer one accepts it.
        click(click(0, R.id.imageDelete), R.id.buttonDeleteAccept);
        reloaded();
        assertEquals(1, list().getChildCount());
        assertEquals("Küche 1", row(0));
    }

    @Test
    public void tappingTheNameOpensItsProductList() {
        // Tapping a row's name starts the product list, with the row's name in the "location"
        // extra.
        list().getChildAt(1).findViewById(R.id.showName).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProduktList.class.getName(), next.getComponent().getClassName());
        assertEquals("Küche", next.getStringExtra("location"));
    }
}
