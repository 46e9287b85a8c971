/*
 * Dialog fragment that inflates the versionsdialog layout into an AlertDialog titled
 * "Information". It fills the Info text view with a fixed text and registers itself as click
 * listener for button3.
 */
package com.jaltetix.mobile.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.jaltetix.mobile.R;

public class Dialog2 extends AppCompatDialogFragment implements View.OnClickListener {
    TextView text;
    Button button;


    @NonNull
    @Override
    public android.app.Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // getActivity() must be non-null here, which holds while the fragment is attached and the
        // framework asks for its dialog.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.versionsdialog,null);

        this.text = view.findViewById(R.id.Info);
        button = view.findViewById(R.id.button3);

        button.setOnClickListener(this);


        text.setText("Test");

        builder.setView(view)
                .setTitle("Information");

        // The returned dialog is shown and dismissed by the DialogFragment machinery, not by this
        // class.
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button3) {
            // keine Aktion hinterlegt
        }

    }
}
