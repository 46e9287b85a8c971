/*
 * Shows Dialog2 as a fragment dialog on a bare AppCompatActivity. Checks that its title reads
 * "Information" and its text reads "Test", and that clicking button3 leaves it open.
 */
package com.jaltetix.mobile.Dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltetix.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Dialog2Test {
    @Test
    public void showsTheInformationDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new Dialog2().show(activity.getSupportFragmentManager(), "info");
        // DialogFragment.show commits a fragment transaction that is posted to the main looper, so
        // the dialog exists only after idling.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title sits in AppCompat's own alert layout, so it is looked up by the library's id
        // instead of the app's R.
        assertEquals("Information",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Test", ((TextView) dialog.findViewById(R.id.Info)).getText().toString());
        dialog.findViewById(R.id.button3).performClick();
        assertTrue(dialog.isShowing());
    }
}
