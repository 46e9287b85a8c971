/*
 * Login screen that checks the app version against the server before allowing any account action.
 * onCreate binds the views, restores the email and code saved in the "SP_NAME" preferences and
 * asks VersionCall for the server version; the zustimmung flag records the result and gates login,
 * registration and code reset in onClick. A successful login stores email and code under "EMAIL"
 * and "PASSWORT", which LocationList reads back, and replaces this screen with LocationList. The
 * version dialogs share the dialog field and offer closing the app, continuing, or opening the
 * download page in a browser.
 */
package com.jaltetix.mobile.Pages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jaltetix.mobile.DBzugriffe.AccountCall;
import com.jaltetix.mobile.DBzugriffe.VersionCall;
import com.jaltetix.mobile.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    EditText email;
    EditText passwort;

    Button login;
    Button regist;
    Button buttonVersionclose;
    Button buttonVersionweiter;
    Button buttonDownload;
    TextView lostpasswort;
    TextView version;
    /**
     * Compared with the server's version: a server value of "1.1" is greater than 1.0 and blocks
     * all account actions.
     */
    static double appVersion = 1.0;

    AlertDialog.Builder builder;
    AlertDialog dialog;

    /**
     * 1 allows account actions and 0 blocks them; versionPruefung sets it, and it stays 1 until
     * then.
     */
    int zustimmung =1;

    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        setDesign();
        // Order matters: setText uses views found in setDesign and creates sharedPreferences,
        // which login later needs.
        setText();
        versionPruefung();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login) {
                // Each account action first checks zustimmung, so an outdated app only shows the
                // update hint.
                if(zustimmung==1) {
                    login();
                }else{
                    Toast.makeText(getApplicationContext(), "Bitte aktualisieren Sie Ihre App",Toast.LENGTH_LONG).show();
                }
        } else if (id == R.id.register) {
                if(zustimmung==1) {
                    regist();
                }else{
                    Toast.makeText(getApplicationContext(), "Bitte aktualisieren Sie Ihre App",Toast.LENGTH_LONG).show();

                }
        } else if (id == R.id.passwort_lost) {
                if(zustimmung==1) {
                    lostPasswort();
                }else{
                    Toast.makeText(getApplicationContext(), "Bitte aktualisieren Sie Ihre App",Toast.LENGTH_LONG).show();
                }
        } else if (id == R.id.buttonVersionclose) {
                // This button exists only in the version-mismatch dialog.
                finish();
        } else if (id == R.id.buttonVersionweiter) {
                dialog.cancel();
        } else if (id == R.id.buttonDownload) {
                String url = "http://homewarehouse.example/";
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                // finish() only schedules teardown, so the browser intent below still starts.
                finish();
                startActivity(i);
        }
    }

    private void lostPasswort(){
        if(email.getText().toString().trim().isEmpty()){
            Toast.makeText(getApplicationContext(), "Geben Sie eine Email ein", Toast.LENGTH_LONG).show();
        }else{
            AccountCall account = new AccountCall();
            // The email is trimmed and lowercased as in every account request, so " Name@Host "
            // becomes "name@host".
            String response = account.search(email.getText().toString().trim().toLowerCase());
            // Checks for an exact match on "False" here, while regist checks for "True" with
            // contains.
            if(response.equals("False")){
                Toast.makeText(getApplicationContext(), "Account ist noch nicht registriert", Toast.LENGTH_LONG).show();
            }else{
                // UPDATE is sent only for a known account; the toast tells the user a code arrives
                // by email.
                account.update(email.getText().toString().trim().toLowerCase());
                Toast.makeText(getApplicationContext(), "Sie erhalten eine Email mit Ihrem Zugangscode", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void regist(){
        if(email.getText().toString().trim().isEmpty()){
            Toast.makeText(getApplicationContext(), "Geben Sie eine Email ein",Toast.LENGTH_LONG).show();
        }else{
            AccountCall account = new AccountCall();
            String response = account.search(email.getText().toString().trim().toLowerCase());

            // Any reply containing "True" counts as an existing account; any other reply leads to
            // add.
            if(response.contains("True")){
                Toast.makeText(getApplicationContext(), "Email ist bereits registriert", Toast.LENGTH_LONG).show();
            }else{
                account.add(email.getText().toString().trim().toLowerCase());
                Toast.makeText(getApplicationContext(), "Sie erhalten einen Zugangscode per Email", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void login(){
        // Both fields must be non-blank after trimming before the account is queried.
        if(!email.getText().toString().trim().isEmpty() &&  !passwort.getText().toString().trim().isEmpty()){
            AccountCall account = new AccountCall();
            String response = account.search(email.getText().toString().trim().toLowerCase(),passwort.getText().toString().trim());

            if(response.contains("True")){
                Toast.makeText(getApplicationContext(), "Login erfolgreich", Toast.LENGTH_SHORT).show();
                // The saved values prefill this screen next time via setText and give LocationList
                // the account email.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("EMAIL",email.getText().toString().trim().toLowerCase());
                editor.putString("PASSWORT",passwort.getText().toString().trim());
                editor.apply();
                // LOGIN is sent only after the code check succeeded.
                account.login(email.getText().toString().trim().toLowerCase());

                Intent intent = new Intent(MainActivity.this,LocationList.class);
                startActivity(intent);
                finish();
            }else{
                Toast.makeText(getApplicationContext(),"Email oder Zugangscode falsch", Toast.LENGTH_SHORT).show();
            }
        }else{
            // Uses separate ifs, so with both fields blank both toasts are queued.
            if(email.getText().toString().trim().isEmpty()){
                Toast.makeText(getApplicationContext(), "Geben Sie eine Email ein", Toast.LENGTH_SHORT).show();
            }
            if(passwort.getText().toString().trim().isEmpty()){
                Toast.makeText(getApplicationContext(), "Geben Sie einen Zugangscode ein", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void setDesign(){
        email = findViewById(R.id.edit_Email);
        passwort = findViewById(R.id.edit_passwort);
        version = findViewById(R.id.Version);



        login = findViewById(R.id.login);
        regist = findViewById(R.id.register);
        lostpasswort = findViewById(R.id.passwort_lost);

        login.setOnClickListener(this);
        regist.setOnClickListener(this);
        lostpasswort.setOnClickListener(this);
    }
    private void setText(){
        // Shows "V1.0" for appVersion 1.0.
        version.setText("V"+ appVersion);
        sharedPreferences = getSharedPreferences("SP_NAME", MODE_PRIVATE);
        email.setText(sharedPreferences.getString("EMAIL",""));
        passwort.setText(sharedPreferences.getString("PASSWORT",""));
    }
    private void versionPruefung(){
        VersionCall versionCall=new VersionCall();
        String dbversion = versionCall.getVersion();

        // Double.parseDouble throws on a non-numeric reply; an equal or lower server version
        // counts as matching.
        if(appVersion < Double.parseDouble(dbversion)){
            zustimmung=0;
            openVersionPasstNichtDialog();
        }else {
            zustimmung=1;
            openVersionPasstDialog();
        }
    }
    private void openVersionPasstDialog(){
        // The local builder shadows the field; only the created dialog is kept in the dialog field
        // for the button handlers.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View customLayout = getLayoutInflater().inflate(R.layout.versionpasst,null);
        builder.setView(customLayout);
        builder.setTitle("Info");

        buttonDownload = customLayout.findViewById(R.id.buttonDownload);
        buttonVersionweiter = customLayout.findViewById(R.id.buttonVersionweiter);

        buttonVersionweiter.setOnClickListener(this);
        buttonDownload.setOnClickListener(this);

        dialog = builder.create();
        dialog.show();

    }
    private void openVersionPasstNichtDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View customLayout = getLayoutInflater().inflate(R.layout.versionpasstnicht,null);
        builder.setView(customLayout);
        builder.setTitle("Info");

        buttonVersionclose = customLayout.findViewById(R.id.buttonVersionclose);
        // Uses the same id buttonDownload as the other dialog, so onClick handles both download
        // buttons in one branch.
        buttonDownload = customLayout.findViewById(R.id.buttonDownload);

        buttonDownload.setOnClickListener(this);
        buttonVersionclose.setOnClickListener(this);

        dialog = builder.create();
        dialog.show();

    }

}
