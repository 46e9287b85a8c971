/*
 * Exercises the product list of the location Keller against the version 1.0 service, with a fresh
 * account holding two products. Milk is stored open with a date, and rice is stored closed with
 * the far-off date. A row reads as "name|date|status", where the status comes from the drawable
 * resource the edit icon was created from. Capture is never built: scan taps add, checks that the
 * scanner screen was requested and feeds back the result it would return. Each change restarts the
 * screen, and reloaded follows that restart.
 */
package com.jaltetix.mobile.Pages;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.mobile.DBzugriffe.AblagenCall;
import com.jaltetix.mobile.DBzugriffe.LocationCall;
import com.jaltetix.mobile.DBzugriffe.ProduktCall;
import com.jaltetix.mobile.R;
import com.jaltetix.mobile.Scanner.Capture;
import com.jaltetix.mobile.WebService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ProduktListTest {
    /**
     * A unique address per run keeps products stored by earlier tests on the shared service
     * process out of this list.
     */
    private final String email = "produkte" + System.nanoTime() + "@example.org";
    /** Barcodes of this test's own: milk has an expiry date, rice has none. */
    private final String milk = String.valueOf(System.nanoTime());
    /**
     * Appending a digit gives a second barcode that differs from milk and stays unique per run.
     * The unknown barcodes below are built the same way with "2" and "3".
     */
    private final String rice = milk + "1";
    private ProduktList activity;

    @Before
    public void locationWithTwoProducts() throws Exception {
        WebService.use("1.0");
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_NAME", Context.MODE_PRIVATE)
                .edit().putString("EMAIL", email).commit();
        new LocationCall().add(email, "Keller");
        new ProduktCall().add(milk, "Milch", "1");
        new ProduktCall().add(rice, "Reis", "0");
        // The status argument maps to the icon: "1" shows as offen and "0" as zu. Rice's date
        // 2200-01-01 shows as an empty date in its row.
        new AblagenCall().add(email, milk, "1", "2027-03-05", "Keller");
        new AblagenCall().add(email, rice, "0", "2200-01-01", "Keller");
        // The location arrives in the "location" extra, the same one the location list sends when
        // a name is tapped.
        activity = Robolectric.buildActivity(ProduktList.class,
                new Intent().putExtra("location", "Keller")).setup().get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerViewLocation);
    }

    /** A row as it shows: name, date and the resource of its status icon. */
    private String row(int position) {
        View row = list().getChildAt(position);
        // Robolectric's drawable shadow records the resource id a drawable was loaded from. The id
        // is compared with the open and closed icons, and anything else gives "?".
        int icon = shadowOf(((ImageView) row.findViewById(R.id.imageEdit)).getDrawable()).getCreatedFromResId();
        return ((TextView) row.findViewById(R.id.showName)).getText() + "|"
                + ((TextView) row.findViewById(R.id.showTime)).getText() + "|"
                + (icon == R.drawable.ic_open_icon ? "offen" : icon == R.drawable.ic_close_icon ? "zu" : "?");
    }

    private String click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The scanner screen is a device's: hand its result back as it returns it. */
    private void scan(int result, String barcode) {
        activity.findViewById(R.id.produktadd).performClick();
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals(Capture.class.getName(), scanner.getComponent().getClassName());
        // A null data intent matches a cancelled scan that returns no barcode; otherwise the
        // barcode travels under "SCAN_RESULT".
        shadowOf(activity).receiveResult(scanner, result,
                barcode == null ? null : new Intent().putExtra("SCAN_RESULT", barcode));
        // Idling lets the screen finish work posted after the result, such as showing a dialog,
        // before the test looks.
        shadowOf(getMainLooper()).idle();
    }

    /** After a change the list starts itself anew for the same location: start that. */
    private void reloaded() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProduktList.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(ProduktList.class, next).setup().get();
    }

    @Test
    public void showsLocationAndProductsWithDateAndStatus() {
        assertEquals("Keller", ((TextView) activity.findViewById(R.id.locationText)).getText().toString());
        assertEquals(2, list().getChildCount());
        // Dates show as dd.MM.yyyy, so 2027-03-05 reads 05.03.2027.
        assertEquals("Milch|05.03.2027|offen", row(0));
        assertEquals("Reis||zu", row(1));
    }

    @Test
    public void editIconTogglesTheStatus() {
        // Each tap flips the row's status and restarts the screen, so two taps bring back "offen".
        list().getChildAt(0).findViewById(R.id.imageEdit).performClick();
        reloaded();
        assertEquals("Milch|05.03.2027|zu", row(0));
        list().getChildAt(0).findViewById(R.id.imageEdit).performClick();
        reloaded();
        assertEquals("Milch|05.03.2027|offen", row(0));
    }

    @Test
    public void deleteAsksWithTheNameAndRemovesOnAccept() {
        list().getChildAt(1).findViewById(R.id.imageDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Reis", ((TextView) dialog.findViewById(R.id.textProduktName)).getText().toString());
        click(dialog, R.id.buttonDeleteabrechen);
        assertFalse(dialog.isShowing());
        list().getChildAt(1).findViewById(R.id.imageDelete).performClick();
        // Accepting removes only the rice entry, leaving milk as the single row.
        click(ShadowDialog.getLatestDialog(), R.id.buttonDeleteAccept);
        reloaded();
        assertEquals(1, list().getChildCount());
        assertEquals("Milch|05.03.2027|offen", row(0));
    }

    @Test
    public void backOpensTheLocationList() {
        // Back starts the location list and finishes this screen.
        activity.findViewById(R.id.buttonBack).performClick();
        assertEquals(LocationList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanOfAProductWithoutExpiryShowsItAtOnce() {
        // A known product without expiry is added at once, with no dialog and no restart: the list
        // grows to three rows in place.
        scan(Activity.RESULT_OK, rice);
        assertEquals(3, list().getChildCount());
        assertEquals("Reis||zu", row(2));
    }

    @Test
    public void scanOfAProductWithExpiryStoresTodayOrThePickedDate() {
        scan(Activity.RESULT_OK, milk);
        // For a product with expiry, the scan opens a date dialog. Accepting without touching the
        // calendar stores today's date.
        click(ShadowDialog.getLatestDialog(), R.id.buttonAblaufAccept);
        reloaded();
        assertEquals("Milch|" + new SimpleDateFormat("dd.MM.yyyy").format(new Date()) + "|zu", row(2));

        scan(Activity.RESULT_OK, milk);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CalendarView calendar = dialog.findViewById(R.id.AblaufcalendarView);
        // Day 28 exists in every month, so the pick never falls outside the month the calendar
        // shows.
        assertTrue(pickDay(calendar, 28));
        // The calendar opens on the month of the host's clock.
        String picked = "28." + new SimpleDateFormat("MM.yyyy").format(new Date(ShadowSystem.currentTimeMillis()));
        // Every accepted scan adds a new entry, even for the same barcode, so this second milk
        // becomes row 3.
        click(dialog, R.id.buttonAblaufAccept);
        reloaded();
        assertEquals("Milch|" + picked + "|zu", row(3));
    }

    /** Taps a day in the calendar's month on screen, as a user does. */
    private static boolean pickDay(View view, int day) {
        // SimpleMonthView draws one month inside CalendarView and is matched by its simple name.
        // Its accessibility provider exposes each day as a virtual view whose id is the day of the
        // month, which performAction then clicks.
        if (view.getClass().getSimpleName().equals("SimpleMonthView")) {
            // getGlobalVisibleRect is false for month pages that are laid out but off screen, so
            // only the shown month gets tapped.
            return view.getGlobalVisibleRect(new Rect())
                    && view.getAccessibilityNodeProvider().performAction(day, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        // The loop condition also guards the cast, so a view that is not a group ends at once. The
        // search is depth-first and stops at the first month that accepts the click.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pickDay(((ViewGroup) view).getChildAt(i), day)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scanOfAnUnknownBarcodeAsksForTheNewProduct() {
        String unknown = milk + "2";
        scan(Activity.RESULT_OK, unknown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Nothing is stored while the dialog is open, nor after its cancel.
        assertEquals(2, list().getChildCount());
        click(dialog, R.id.buttonNeuNameabrechen);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, list().getChildCount());

        scan(Activity.RESULT_OK, unknown);
        dialog = ShadowDialog.getLatestDialog();
        // Accept checks the name first and then the expiry choice, each failure with its own
        // toast.
        assertEquals("Geben Sie einen Produktnamen ein!", click(dialog, R.id.buttonNeuNameAccept));
        ((TextView) dialog.findViewById(R.id.newProduktName)).setText("Zucker");
        assertEquals("Ablaufdatum Option auswählen!", click(dialog, R.id.buttonNeuNameAccept));
        RadioButton yes = dialog.findViewById(R.id.radioButtonja);
        // The two radio buttons exclude each other: choosing nein clears ja.
        yes.performClick();
        ((RadioButton) dialog.findViewById(R.id.radioButtonnein)).performClick();
        assertFalse(yes.isChecked());
        // With nein, the product is stored without a date, so the row reads "Zucker||zu".
        click(dialog, R.id.buttonNeuNameAccept);
        reloaded();
        assertEquals("Zucker||zu", row(2));

        // "Ja" asks for the expiry date in its own dialog, whose accept stores the picked day.
        scan(Activity.RESULT_OK, milk + "3");
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.newProduktName)).setText("Butter");
        ((RadioButton) dialog.findViewById(R.id.radioButtonja)).performClick();
        // With ja, accept closes the name dialog and opens a date dialog instead of restarting the
        // screen.
        click(dialog, R.id.buttonNeuNameAccept);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog = ShadowDialog.getLatestDialog();
        CalendarView calendar = dialog.findViewById(R.id.AblaufcalendarView);
        // Jumping to January 2027 fixes the month, so day 31 gives a known date whatever the
        // host's clock says. The last argument centres that date.
        calendar.setDate(new GregorianCalendar(2027, Calendar.JANUARY, 15).getTimeInMillis(), false, true);
        // Idling lets the calendar settle on the new month before the day is tapped.
        shadowOf(getMainLooper()).idle();
        assertTrue(pickDay(calendar, 31));
        click(dialog, R.id.buttonAblaufAccept);
        reloaded();
        assertEquals("Butter|31.01.2027|zu", row(3));
    }

    @Test
    public void cancelledScanChangesNothing() {
        // A cancelled scan carries no barcode, so the screen must show no dialog, start nothing
        // and keep both rows.
        scan(Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, list().getChildCount());
    }
}
