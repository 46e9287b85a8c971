/*
 * Covers the login screen, started through the app's launcher intent, with the service answering
 * version 1.0 unless a test switches it. The click helper fills in the email and code fields, taps
 * a button and returns the latest toast. To read the code the service prints for its mail, the
 * tests take WebService.printed as a start index, so only output after the click is searched. The
 * tests cover the version dialog, registering, a lost code, and a login that stores the
 * credentials and opens the location list.
 */
package com.jaltetix.mobile.Pages;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A unique address keeps registration from finding an account that an earlier test made on the
     * shared service process.
     */
    private final String email = "nutzer" + System.nanoTime() + "@example.org";
    private MainActivity activity;

    @Before
    public void service() throws Exception {
        // Each test routes back to version 1.0, because a test that calls use("1.2") leaves the
        // JVM proxy pointing at that other process.
        WebService.use("1.0");
    }

    private void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private String click(int id, String email, String code) {
        ((EditText) activity.findViewById(R.id.edit_Email)).setText(email);
        ((EditText) activity.findViewById(R.id.edit_passwort)).setText(code);
        activity.findViewById(id).performClick();
        // Idling runs posted work before the toast is read. If no new toast appears, the previous
        // text is returned, which is why some tests call ShadowToast.reset between clicks.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private String register(String email) throws InterruptedException {
        // Recording the output size before the click limits mailedCode to lines printed after it.
        // The lost-code test mails a second code to the same address, so an earlier mail would
        // otherwise match.
        int from = WebService.printed();
        assertEquals("Sie erhalten einen Zugangscode per Email", click(R.id.register, email, ""));
        return WebService.mailedCode(email, from);
    }

    @Test
    public void startShowsLoginScreenFilledFromLastLogin() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SP_NAME", Context.MODE_PRIVATE);
        // Credentials from a last login are expected to fill both fields on start.
        preferences.edit().putString("EMAIL", "a@example.org").putString("PASSWORT", "123456").commit();
        start();
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.Version)).getText().toString());
        assertEquals("a@example.org", ((EditText) activity.findViewById(R.id.edit_Email)).getText().toString());
        assertEquals("123456", ((EditText) activity.findViewById(R.id.edit_passwort)).getText().toString());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void sameVersionShowsInfoDialogThatWeiterClosesAndDownloadOpensHomepage() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "Weiter" only dismisses the dialog. The failed login on the next line shows that the
        // screen stays usable afterwards.
        dialog.findViewById(R.id.buttonVersionweiter).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Email oder Zugangscode falsch", click(R.id.login, email, "000000"));
        // The dismissed dialog's Download button still works: it starts a browser intent for the
        // homepage and finishes the activity.
        dialog.findViewById(R.id.buttonDownload).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://homewarehouse.example/", download.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerVersionOnServiceAsksForUpdateAndBlocksTheScreen() throws Exception {
        // Switching to 1.2 starts a second service process if needed and routes the app to it, so
        // the app's version and the service's version now differ.
        WebService.use("1.2");
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.buttonVersionclose));
        assertEquals("Bitte aktualisieren Sie Ihre App", click(R.id.login, email, "123456"));
        // Without the reset, the identical toast from the previous click would pass the next
        // assertion even if no new toast appeared.
        ShadowToast.reset();
        assertEquals("Bitte aktualisieren Sie Ihre App", click(R.id.register, email, ""));
        ShadowToast.reset();
        assertEquals("Bitte aktualisieren Sie Ihre App", click(R.id.passwort_lost, email, ""));
        dialog.findViewById(R.id.buttonVersionclose).performClick();
        assertTrue(activity.isFinishing());
        // Close finishes the app without starting any other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerMailsACodeToANewEmailOnly() throws Exception {
        start();
        // An address of one space counts as empty, so input is trimmed before the check.
        assertEquals("Geben Sie eine Email ein", click(R.id.register, " ", ""));
        assertNotNull(register(email));
        // The uppercased form of the same address is still refused, so addresses are compared
        // without regard to case.
        assertEquals("Email ist bereits registriert", click(R.id.register, email.toUpperCase(), ""));
    }

    @Test
    public void lostCodeMailsANewCodeToAKnownEmail() throws Exception {
        start();
        // Before registering, a lost-code request is refused; after registering, a new code is
        // mailed.
        assertEquals("Account ist noch nicht registriert", click(R.id.passwort_lost, email, ""));
        register(email);
        int from = WebService.printed();
        assertEquals("Sie erhalten eine Email mit Ihrem Zugangscode", click(R.id.passwort_lost, email, ""));
        assertNotNull(WebService.mailedCode(email, from));
        assertEquals("Geben Sie eine Email ein", click(R.id.passwort_lost, "", ""));
    }

    @Test
    public void loginWithTheMailedCodeOpensTheLocationList() throws Exception {
        start();
        String code = register(email);
        assertTrue(ShadowToast.showedToast("Sie erhalten einen Zugangscode per Email"));
        // Both fields empty gives two toasts, email first and then code. showedToast searches the
        // whole toast history, not only the latest toast.
        click(R.id.login, "", "");
        assertTrue(ShadowToast.showedToast("Geben Sie eine Email ein"));
        assertTrue(ShadowToast.showedToast("Geben Sie einen Zugangscode ein"));
        // A wrong code, here the right one with "x" in front, neither logs in nor starts a screen.
        assertEquals("Email oder Zugangscode falsch", click(R.id.login, email, "x" + code));
        assertNull(shadowOf(activity).getNextStartedActivity());
        int from = WebService.printed();
        // Spaces around both values and an uppercased address still log in, so both values are
        // trimmed and the address is matched without case. The service then prints "Login of"
        // followed by the lowercase address.
        assertEquals("Login erfolgreich", click(R.id.login, " " + email.toUpperCase(), code + " "));
        assertNotNull(WebService.await("Login of " + email, from));
        SharedPreferences preferences = activity.getSharedPreferences("SP_NAME", Context.MODE_PRIVATE);
        // The stored values are the trimmed lowercase address and the bare code, the same keys
        // that fill the fields on the next start.
        assertEquals(email, preferences.getString("EMAIL", ""));
        assertEquals(code, preferences.getString("PASSWORT", ""));
        assertEquals(LocationList.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
