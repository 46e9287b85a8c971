/*
 * Lists the products stored at one location for the user whose "EMAIL" is kept in shared
 * preferences, and lets the user add, delete and toggle them. list() turns the pipe- and
 * tilde-separated text from AblagenCall.search into AnlagenProdukte objects in produktList, which
 * the RecyclerView adapter shows. Adding starts a barcode scan whose result reaches
 * onActivityResult, which either stores the entry at once or first opens the new-product or
 * expiry-date dialog. Every dialog button routes to onClick by view id, and the handlers share the
 * dialog, barcode, date and deletepos fields. Several changes restart the activity with the same
 * "location" extra, which reloads the list.
 */
package com.jaltetix.mobile.Pages;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jaltetix.mobile.Adapter.ProduktListAda;
import com.jaltetix.mobile.DBzugriffe.AblagenCall;
import com.jaltetix.mobile.DBzugriffe.ProduktCall;
import com.jaltetix.mobile.Objects.AnlagenProdukte;
import com.jaltetix.mobile.R;
import com.jaltetix.mobile.Scanner.Capture;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ProduktList extends AppCompatActivity implements View.OnClickListener{

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ProduktListAda mAdapter;
    /**
     * Backing list for the adapter; list() clears and refills this same object, so the adapter
     * built in onCreate keeps seeing current data.
     */
    private ArrayList<AnlagenProdukte> produktList = new ArrayList<>();

    TextView locationText;

    Button buttonBack, ButtonDeleteabbruch, ButtonDeleteProdukt, addprodukt, buttonNeuNameabrechen,buttonNeuNameAccept, buttonAblaufAccept, buttonAblaufabrechen;

    RadioButton radioButtonja, radioButtonnein;

    Intent intent;
    /**
     * barcode is set from the scan result and read later by the dialog accept branches; location
     * comes from the "location" extra; date is written by the expiry dialog.
     */
    String barcode,location, date;
    /**
     * Position remembered from onDeleteClick and read when the delete dialog's accept button is
     * pressed.
     */
    int deletepos;
    /**
     * Holds whichever dialog was shown last, and the cancel branch of onClick closes that one.
     */
    AlertDialog dialog;
    AlertDialog.Builder builder;

    EditText newProduktName;

    CalendarView calendarView;
    TextView deleteProdukt;


    SharedPreferences sharedPreferences;

    AblagenCall ablage = new AblagenCall();
    ProduktCall produktCall = new ProduktCall();
    /**
     * Created once with the activity, so the expiry dialog's default date is taken from when the
     * activity was created, not from when the dialog opens.
     */
    Calendar kalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.produktlist);

        // Must be set before list() runs, since list() reads "EMAIL" from it; a missing key yields
        // "".
        sharedPreferences = getSharedPreferences("SP_NAME", Context.MODE_PRIVATE);

        // Runs before list() because it fills location, which the search in list() uses.
        setButtons();

        list();


        mRecyclerView = findViewById(R.id.recyclerViewLocation);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager  = new LinearLayoutManager(this);
        // The adapter holds produktList itself, so a later refill through list() followed by
        // notifyDataSetChanged shows up without a new adapter.
        mAdapter = new ProduktListAda(produktList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ProduktListAda.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                deletepos = position;
                dialogDeleteProdukt(position);
            }

            @Override
            public void onEditClick(int position) throws IOException {
                // Status 1 is sent as "0" and any other status as "1", so an item flips between 1
                // and 0.
                if(produktList.get(position).status == 1) {
                    ablage.changestatus("0", produktList.get(position).code);
                }
                else {
                    ablage.changestatus("1", produktList.get(position).code);
                }
                // Restarting this activity with the same location reruns onCreate and list(), so
                // the toggled status is read back from the store.
                Intent intent = new Intent(ProduktList.this, ProduktList.class);
                intent.putExtra("location", location);
                startActivity(intent);
                finish();
            }
        });

    }


    private void setButtons(){
        if(getIntent().hasExtra("location"))
            location = getIntent().getExtras().getString("location");

        locationText = findViewById(R.id.locationText);
        buttonBack = findViewById(R.id.buttonBack);
        addprodukt = findViewById(R.id.produktadd);
        addprodukt.setOnClickListener(this);

        buttonBack.setOnClickListener(this);

        locationText.setText(location);

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();


        // Returns to LocationList without passing a location extra.
        if(id == R.id.buttonBack){
            intent = new Intent(this, LocationList.class);
            startActivity(intent);
            finish();
        }
        else if (id == R.id.produktadd){
            // Cleared before the scan so no older barcode survives; the scan result arrives in
            // onActivityResult.
            barcode = "";
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setPrompt("Bitte Scannen");
            intentIntegrator.setBeepEnabled(true);
            intentIntegrator.setOrientationLocked(true);
            // Uses Capture as the scanner screen, with the orientation locked.
            intentIntegrator.setCaptureActivity(Capture.class);
            intentIntegrator.initiateScan();
        }
        else if(id == R.id.buttonDeleteAccept) {
            // Removes the item at deletepos by its code, then restarts the activity to show the
            // shorter list.
            ablage.delete(produktList.get(deletepos).code);
            intent = new Intent(this, ProduktList.class);
            intent.putExtra("location", location);
            startActivity(intent);
            finish();

        }
        else if(id == R.id.buttonDeleteabrechen || id == R.id.buttonNeuNameabrechen || id == R.id.buttonAblaufabrechen){
            // The three cancel buttons share this branch because each of their dialogs is stored
            // in the same dialog field.
            dialog.cancel();
        }
        else if(id == R.id.buttonNeuNameAccept){
            // Accepts only a name that is non-empty after trimming together with one checked radio
            // button; otherwise one of the two toasts below says which is missing.
            if(!newProduktName.getText().toString().trim().isEmpty() && (radioButtonja.isChecked() || radioButtonnein.isChecked())){
                String erg;

                // The flag stored with the product is "1" for the yes button and "0" for no;
                // onActivityResult reads it back through ablauf() to decide whether to ask for a
                // date.
                if (radioButtonja.isChecked())
                    erg = "1";
                else
                   erg = "0";

                // Adds the product in both branches, before either the date dialog or the
                // fixed-date add below stores the location entry.
                produktCall.add(barcode, newProduktName.getText().toString().trim(), erg);

                // With an expiry date the date dialog stores the entry; without one it is stored
                // with 2200-01-01 as for a known product.
                if(radioButtonja.isChecked()) {
                    // The name dialog is cancelled first because Ablaufdatum replaces the dialog
                    // field with the date dialog; the return keeps the fixed-date entry from also
                    // being stored.
                    dialog.cancel();
                    Ablaufdatum();
                    return;
                }
                ablage.add(sharedPreferences.getString("EMAIL", ""), barcode, "0", "2200-01-01", location);

                intent = new Intent(this, ProduktList.class);
                intent.putExtra("location", location);
                startActivity(intent);
                finish();
            }
            else if(newProduktName.getText().toString().trim().isEmpty())
                Toast.makeText(getApplicationContext(), "Geben Sie einen Produktnamen ein!", Toast.LENGTH_LONG).show();

            else
                Toast.makeText(getApplicationContext(), "Ablaufdatum Option ausw\u00e4hlen!", Toast.LENGTH_LONG).show();
        }
        else if (id == R.id.buttonAblaufAccept){
            // date holds the default in yyyy-MM-dd form unless the calendar was changed, in which
            // case it has the unpadded form built by the listener.
            ablage.add(sharedPreferences.getString("EMAIL", ""), barcode, "0", date, location);
            intent = new Intent(this, ProduktList.class);
            intent.putExtra("location", location);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);

        // getContents is null when the scan yields nothing, for example when the user backs out,
        // and then nothing is stored.
        barcode = intentResult.getContents();

        if(barcode != null) {
            ProduktCall suchpro = new ProduktCall();

            // "False" means the barcode is unknown, which opens the new-product dialog and nothing
            // more; its accept stores the entry.
            if(suchpro.search(barcode).equals("False"))
                Produkabfrage();

            else if(suchpro.ablauf(barcode).equals("1")) {
                // A known product flagged "1" opens the date dialog; its accept button stores the
                // entry with the chosen date.
                Ablaufdatum();
            }

            else{
                // Products without an expiry date are stored with the fixed date 2200-01-01. The
                // list is then reloaded in place and the adapter told of it.
                ablage.add(sharedPreferences.getString("EMAIL", ""), barcode, "0", "2200-01-01", location);
                // Unlike the dialog paths, this path refreshes the list in place instead of
                // restarting the activity.
                list();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the expiry-date dialog; its buttons route to onClick, where the buttonAblaufAccept
     * branch stores barcode with the value in date.
     */
    private void Ablaufdatum(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = this.getLayoutInflater();
        View customLayout = inflater.inflate(R.layout.ablaufdatumset, null);
        builder.setView(customLayout);
        builder.setTitle("Ablaufdatum");
        calendarView = customLayout.findViewById(R.id.AblaufcalendarView);
        buttonAblaufabrechen = customLayout.findViewById(R.id.buttonAblaufabrechen);
        buttonAblaufAccept = customLayout.findViewById(R.id.buttonAblaufAccept);

        SimpleDateFormat datumsformat = new SimpleDateFormat("yyyy-MM-dd");
        // Sets a default, so accepting without touching the calendar stores the date from
        // kalendar.
        date = datumsformat.format(kalendar.getTime());

        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months count from 0, hence the +1; no zero padding is added, so month
            // index 2 and day 5 end in "-3-5", while the default above ends in "-03-05".
            date = year +  "-" + (month+1) + "-" + dayOfMonth;
        });

        buttonAblaufabrechen.setOnClickListener(this);
        buttonAblaufAccept.setOnClickListener(this);

        // Replaces the shared dialog field so the cancel branch closes this dialog.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows the new-product dialog; the name field and both radio buttons found here are the ones
     * the buttonNeuNameAccept branch of onClick reads, so that branch relies on this method having
     * run first.
     */
    private void Produkabfrage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = this.getLayoutInflater();
        View customLayout = inflater.inflate(R.layout.neuproduktname, null);
        builder.setView(customLayout);
        builder.setTitle("Neues Produkt");

        newProduktName = customLayout.findViewById(R.id.newProduktName);
        buttonNeuNameabrechen = customLayout.findViewById(R.id.buttonNeuNameabrechen);
        buttonNeuNameAccept = customLayout.findViewById(R.id.buttonNeuNameAccept);
        radioButtonja = customLayout.findViewById(R.id.radioButtonja);
        radioButtonnein =customLayout.findViewById(R.id.radioButtonnein);

        buttonNeuNameabrechen.setOnClickListener(this);
        buttonNeuNameAccept.setOnClickListener(this);

        dialog = builder.create();
        dialog.show();

    }

    private void list(){
        // Cleared first so a reload replaces the entries instead of appending duplicates.
        produktList.clear();


        // A result of "False" means no entries, which leaves the list empty.
        String ergebnis =  ablage.search(sharedPreferences.getString("EMAIL",""),location);

        if(!ergebnis.equals("False")) {
            // The pipe is escaped because split takes a regular expression, and a bare pipe would
            // split between every character.
            String[] eintraege = ergebnis.split("\\|");

            for (String eintrag : eintraege) {
                String[] felder = eintrag.split("~");

                String prodname = produktCall.search(felder[0]);

                String ablauf = produktCall.ablauf(felder[0]);

                // Field 0 is the product code, parsed as a double and also used for two
                // ProduktCall lookups per entry, and field 1 is the int status. For example,
                // "123~1~a~b" gives code 123.0, status 1 and the strings "a" and "b", plus the
                // looked-up name and expiry flag. An entry with fewer than four fields throws
                // ArrayIndexOutOfBoundsException.
                produktList.add(new AnlagenProdukte(prodname, Double.parseDouble(felder[0]), Integer.parseInt(felder[1]), felder[2], felder[3], ablauf));
            }
        }
    }
    /**
     * Shows the name of the item at pos; the delete itself uses deletepos, which onDeleteClick
     * sets to the same position before calling this.
     */
    public void dialogDeleteProdukt(int pos){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = this.getLayoutInflater();
        View customLayout = inflater.inflate(R.layout.produktdelete, null);
        builder.setView(customLayout);
        builder.setTitle("M\u00f6chten Sie dieses Produkt aus der Location l\u00f6schen?");

        deleteProdukt = customLayout.findViewById(R.id.textProduktName);
        deleteProdukt.setText(produktList.get(pos).name);

        ButtonDeleteabbruch = customLayout.findViewById(R.id.buttonDeleteabrechen);
        ButtonDeleteProdukt = customLayout.findViewById(R.id.buttonDeleteAccept);

        ButtonDeleteabbruch.setOnClickListener(this);
        ButtonDeleteProdukt.setOnClickListener(this);

        dialog = builder.create();
        dialog.show();
    }
}
