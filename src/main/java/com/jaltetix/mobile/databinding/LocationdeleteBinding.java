package com.jaltetix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetix.mobile.R;

/**
 * A view binding for layout file locationdelete.xml.
 * The {@link ViewBinding} has a references for every view that has an id specified on the layout
 * and a root field which refers to the root layout.
 */
public final class LocationdeleteBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonDeleteAccept;

    @NonNull
    public final Button buttonDeleteabrechen;

    @NonNull
    public final TextView textlocationName;

    private LocationdeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonDeleteAccept, @NonNull Button buttonDeleteabrechen,
            @NonNull TextView textlocationName) {
        this.rootView = rootView;
        this.buttonDeleteAccept = buttonDeleteAccept;
        this.buttonDeleteabrechen = buttonDeleteabrechen;
        this.textlocationName = textlocationName;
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
    public static LocationdeleteBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LocationdeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so that bind() gets the root ConstraintLayout.
        View view = inflater.inflate(R.layout.locationdelete, root, false);
        if (attachToRoot) {
            // Requires a non-null root when attachToRoot is true.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@link View} with a ConstraintLayout
     */
    @NonNull
    public static LocationdeleteBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the exception names exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.buttonDeleteAccept;
            Button buttonDeleteAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteAccept == null) {
                break missingId;
            }

            id = R.id.buttonDeleteabrechen;
            Button buttonDeleteabrechen = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteabrechen == null) {
                break missingId;
            }

            id = R.id.textlocationName;
            TextView textlocationName = ViewBindings.findChildViewById(rootView, id);
            if (textlocationName == null) {
                break missingId;
            }

            // All three child views exist here; the root must be a ConstraintLayout.
            return new LocationdeleteBinding((ConstraintLayout) rootView, buttonDeleteAccept,
                    buttonDeleteabrechen, textlocationName);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
