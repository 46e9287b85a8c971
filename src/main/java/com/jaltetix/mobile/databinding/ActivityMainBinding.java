package com.jaltetix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaltetix.mobile.R;

/**
 * A view binding for layout file activity_main.xml.
 * The {@link ViewBinding} has a references for every view that has an id specified on the layout
 * and a root field which refers to the root layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so bind() always receives the CoordinatorLayout root.
        View view = inflater.inflate(R.layout.activity_main, root, false);
        if (attachToRoot) {
            // A null root with attachToRoot true fails here.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@link View} with a CoordinatorLayout
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error below names the view that was not found.
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both fab and toolbar were found; the root must be a
            // CoordinatorLayout.
            return new ActivityMainBinding((CoordinatorLayout) rootView, fab, toolbar);
        }
        // Runs only after a break, with id still set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
