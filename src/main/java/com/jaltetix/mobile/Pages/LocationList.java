/*
 * Shows the logged-in account's locations in a RecyclerView and lets the user add, rename and
 * delete them through three custom AlertDialogs. onCreate reads the email saved under "EMAIL" in
 * the "SP_NAME" preferences, fetches the location names from LocationCall and, for each name, the
 * entry count from AblagenCall. The dialogs share the dialog field and the newLocation text view,
 * and item clicks store the tapped position in editpos or deletepos for the later accept click.
 * Every accepted change restarts this activity so the list is rebuilt from the server, and tapping
 * a name opens ProduktList for that location.
 */
package com.jaltetix.mobile.Pages;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.mobile.Adapter.LocationListAda;
import com.jaltetix.mobile.DBzugriffe.AblagenCall;
import com.jaltetix.mobile.DBzugriffe.LocationCall;
import com.jaltetix.mobile.Objects.Locations;
import com.jaltetix.mobile.R;

import java.util.ArrayList;

public class LocationList extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private LocationListAda mAdapter;
    Button locationADD;
    TextView emailText;
    SharedPreferences sharedPreferences;
    private ArrayList<Locations> locationList = new ArrayList<>();
    /**
     * Points at the name field of whichever dialog was built last, add or edit; both layouts use
     * the id editlocationName.
     */
    TextView newLocation;
    TextView deleteLocation;

    Button Buttonaddabbruch;
    Button ButtonAddLocation;

    Button Buttoneditabbruch;
    Button ButtonEditLocation;

    Button ButtonDeleteabbruch;
    Button ButtonDeleteLocation;
    AlertDialog.Builder builder;
    /**
     * The dialog currently open; every accept and cancel button closes this one, so only one
     * dialog may be open at a time.
     */
    AlertDialog dialog;
    /**
     * Positions saved by the adapter callbacks, because the dialog buttons' clicks carry no
     * position.
     */
    int editpos;
    int deletepos;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locationlist);
        int anlagencount = 0;
        LocationCall locationCall = new LocationCall();
        AblagenCall ablagenCall = new AblagenCall();
        sharedPreferences = getSharedPreferences("SP_NAME", MODE_PRIVATE);
        // The code expects "False" for no locations and otherwise names joined by "|";
        // "Keller|Garage" gives two list entries.
        String location = locationCall.search(sharedPreferences.getString("EMAIL",""));

        emailText = findViewById(R.id.emailtext);
        locationADD = findViewById(R.id.locationadd);


        emailText.setText(sharedPreferences.getString("EMAIL",""));
        locationADD.setOnClickListener(this);

        if(!location.equals("False")){
            String[] arrOfStr = location.split("\\|");

            for(int x = 0;x<arrOfStr.length;x++){
                // Sends one count request per location; the reply must be a bare integer,
                // otherwise Integer.parseInt throws NumberFormatException out of onCreate.
                anlagencount = Integer.parseInt(ablagenCall.count(sharedPreferences.getString("EMAIL",""),arrOfStr[x]));
                locationList.add(new Locations(arrOfStr[x],anlagencount));
            }
        }


        mRecyclerView = findViewById(R.id.recyclerViewLocation);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new  LinearLayoutManager(this);
        mAdapter = new LocationListAda(locationList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Adapter callbacks report the row position; edit and delete only remember it and open a
        // dialog, and the request itself is sent from onClick.
        mAdapter.setOnItemClickListener(new LocationListAda.OnItemClickListener() {

            @Override
            public void onDeleteClick(int position) {
                deletepos = position;
                dialogDeleteLocation(position);
            }

            @Override
            public void onEditClick(int position) {
                editpos = position;
                dialogEditLocation(position);
            }

            @Override
            public void onTextClick(int position) {
               // Passes the location name as extra "location" and finishes this activity, so
               // pressing back does not return here.
               Intent intent = new Intent(LocationList.this,ProduktList.class);
                intent.putExtra("location",locationList.get(position).name);
                startActivity(intent);
                finish();
            }

        });
    }

    @Override
    public void onClick(View v) {
        LocationCall location;
        int id = v.getId();
        if (id == R.id.locationadd) {
                dialogAddLocation();

        } else if (id == R.id.buttonaddAccept) {

                // Only an empty field is rejected; the text is trimmed afterwards, so "  Keller "
                // is stored as "Keller".
                if(newLocation.getText().toString().isEmpty() ){
                    Toast.makeText(getApplicationContext(), "Location eingeben", Toast.LENGTH_SHORT).show();
                }else {
                    location = new LocationCall();
                    location.add(sharedPreferences.getString("EMAIL",""),newLocation.getText().toString().trim());
                    // Closes the dialog, then starts a fresh LocationList and finishes this one,
                    // so onCreate reloads names and counts from the server.
                    dialog.cancel();
                    Intent intent = new Intent(LocationList.this,LocationList.class);
                    startActivity(intent);
                    finish();

                }


        } else if (id == R.id.buttonEditAccept) {
                String editname = newLocation.getText().toString();
                // Compares the untrimmed field with the stored name at editpos; only an identical
                // name is refused, and the request sends the trimmed text.
                if(editname.equals(locationList.get(editpos).name)){
                    Toast.makeText(getApplicationContext(), "Der Name ist gleich", Toast.LENGTH_SHORT).show();
                }
                else {
                     location = new LocationCall();
                    // The old name comes from the list and the new name from the field; the email
                    // identifies the account, as in every LocationCall request.
                    location.edit(sharedPreferences.getString("EMAIL", ""),locationList.get(editpos).name, newLocation.getText().toString().trim());
                    dialog.cancel();
                    Intent intent = new Intent(LocationList.this, LocationList.class);
                    startActivity(intent);
                    finish();
                }


        } else if (id == R.id.buttonDeleteAccept) {
                location = new LocationCall();
                // deletepos was set by onDeleteClick when the dialog opened, so it names the
                // location shown in that dialog.
                location.delete(sharedPreferences.getString("EMAIL",""),locationList.get(deletepos).name);
                dialog.cancel();
                Intent intent = new Intent(LocationList.this,LocationList.class);
                startActivity(intent);
                finish();

        } else if (id == R.id.buttonEditabrechen
                || id == R.id.buttonaddabrechen
                || id == R.id.buttonDeleteabrechen) {
                dialog.cancel();
        }
    }





    /**
     * Builds a fresh dialog on each call and rebinds newLocation and the buttons to its views,
     * with this activity as their listener.
     */
    public void dialogAddLocation(){
        builder = new AlertDialog.Builder(this);

        View customLayout = getLayoutInflater().inflate(R.layout.locatonadd,null);
        builder.setView(customLayout);
        builder.setTitle("Neue Location");

        newLocation = customLayout.findViewById(R.id.editlocationName);
        Buttonaddabbruch = customLayout.findViewById(R.id.buttonaddabrechen);
        ButtonAddLocation = customLayout.findViewById(R.id.buttonaddAccept);

        ButtonAddLocation.setOnClickListener(this);
        Buttonaddabbruch.setOnClickListener(this);
        dialog = builder.create();
        dialog.show();



    }

    public void dialogDeleteLocation(int pos){
        builder = new AlertDialog.Builder(this);

        View customLayout = getLayoutInflater().inflate(R.layout.locationdelete,null);
        builder.setView(customLayout);
        builder.setTitle("Möchten Sie diese Location löschen?");

        deleteLocation = customLayout.findViewById(R.id.textlocationName);
        deleteLocation.setText(locationList.get(pos).name);
        ButtonDeleteabbruch = customLayout.findViewById(R.id.buttonDeleteabrechen);
        ButtonDeleteLocation = customLayout.findViewById(R.id.buttonDeleteAccept);

        ButtonDeleteabbruch.setOnClickListener(this);
        ButtonDeleteLocation.setOnClickListener(this);
        dialog = builder.create();
        dialog.show();



    }

    public void dialogEditLocation(int pos) {
        builder = new AlertDialog.Builder(this);

        View customLayout = getLayoutInflater().inflate(R.layout.locationedit, null);
        builder.setView(customLayout);
        builder.setTitle("Location ändern");

        newLocation = customLayout.findViewById(R.id.editlocationName);
        // Prefills the current name, so accepting without typing hits the same-name check in
        // onClick.
        newLocation.setText(locationList.get(pos).name);
        Buttoneditabbruch = customLayout.findViewById(R.id.buttonEditabrechen);
        ButtonEditLocation = customLayout.findViewById(R.id.buttonEditAccept);

        ButtonEditLocation.setOnClickListener(this);
        Buttoneditabbruch.setOnClickListener(this);
        dialog = builder.create();
        dialog.show();
    }
}
