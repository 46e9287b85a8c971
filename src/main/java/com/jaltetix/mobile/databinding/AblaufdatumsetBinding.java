package com.jaltetix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetix.mobile.R;

/**
 * A view binding for layout file ablaufdatumset.xml.
 * The {@link ViewBinding} has a references for every view that has an id specified on the layout
 * and a root field which refers to the root layout.
 */
public final class AblaufdatumsetBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView AblaufcalendarView;

    @NonNull
    public final Button buttonAblaufAccept;

    @NonNull
    public final Button buttonAblaufabrechen;

    private AblaufdatumsetBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarView AblaufcalendarView, @NonNull Button buttonAblaufAccept,
            @NonNull Button buttonAblaufabrechen) {
        this.rootView = rootView;
        this.AblaufcalendarView = AblaufcalendarView;
        this.buttonAblaufAccept = buttonAblaufAccept;
        this.buttonAblaufabrechen = buttonAblaufabrechen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static AblaufdatumsetBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AblaufdatumsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates unattached, so bind() receives the layout root itself and not the
        // parent.
        View view = inflater.inflate(R.layout.ablaufdatumset, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@link View} with a LinearLayout
     */
    @NonNull
    public static AblaufdatumsetBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception names the first view not found.
        int id;
        // Each lookup leaves this block early when a view is missing. The code after the block
        // runs only in that case.
        missingId: {
            id = R.id.AblaufcalendarView;
            CalendarView AblaufcalendarView = ViewBindings.findChildViewById(rootView, id);
            if (AblaufcalendarView == null) {
                break missingId;
            }

            id = R.id.buttonAblaufAccept;
            Button buttonAblaufAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonAblaufAccept == null) {
                break missingId;
            }

            id = R.id.buttonAblaufabrechen;
            Button buttonAblaufabrechen = ViewBindings.findChildViewById(rootView, id);
            if (buttonAblaufabrechen == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new AblaufdatumsetBinding((LinearLayout) rootView, AblaufcalendarView,
                    buttonAblaufAccept, buttonAblaufabrechen);
        }
        // Reports the missing view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
