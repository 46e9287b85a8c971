package com.jaltetix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetix.mobile.R;

/**
 * A view binding for layout file locationedit.xml.
 * The {@link ViewBinding} has a references for every view that has an id specified on the layout
 * and a root field which refers to the root layout.
 */
public final class LocationeditBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonEditAccept;

    @NonNull
    public final Button buttonEditabrechen;

    @NonNull
    public final EditText editlocationName;

    private LocationeditBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonEditAccept, @NonNull Button buttonEditabrechen,
            @NonNull EditText editlocationName) {
        this.rootView = rootView;
        this.buttonEditAccept = buttonEditAccept;
        this.buttonEditabrechen = buttonEditabrechen;
        this.editlocationName = editlocationName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static LocationeditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to {@code root} if requested.
     *
     * @param inflater The LayoutInflater used to inflate the resource.
     * @param root The parent ViewGroup.
     * @param attachToRoot Whether the inflated view is added to {@code root}.
     */
    @NonNull
    public static LocationeditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates without attaching, so the view passed to bind() is the layout root.
        View view = inflater.inflate(R.layout.locationedit, root, false);
        if (attachToRoot) {
            // Adding manually needs a non-null root.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@link View} with a ConstraintLayout
     */
    @NonNull
    public static LocationeditBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error can name it.
        int id;
        missingId: {
            id = R.id.buttonEditAccept;
            Button buttonEditAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditAccept == null) {
                break missingId;
            }

            id = R.id.buttonEditabrechen;
            Button buttonEditabrechen = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditabrechen == null) {
                break missingId;
            }

            id = R.id.editlocationName;
            EditText editlocationName = ViewBindings.findChildViewById(rootView, id);
            if (editlocationName == null) {
                break missingId;
            }

            // Reached only when both buttons and the text field were found; the root must be a
            // ConstraintLayout.
            return new LocationeditBinding((ConstraintLayout) rootView, buttonEditAccept,
                    buttonEditabrechen, editlocationName);
        }
        // Only a break reaches this point, so id is the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
