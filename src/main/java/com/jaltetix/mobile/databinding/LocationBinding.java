/*
 * View binding for the location layout. The inflate overloads inflate it without attaching, add it
 * to root only when asked, and pass the view to bind. bind looks up each required child by id in
 * turn. It leaves the labelled block at the first one that is absent and throws a
 * NullPointerException naming that id's resource.
 */
package com.jaltetix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetix.mobile.R;

/**
 * A view binding for layout file location.xml.
 * The {@link ViewBinding} has a references for every view that has an id specified on the layout
 * and a root field which refers to the root layout.
 */
public final class LocationBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null once constructed, because bind throws before reaching
     * the constructor if any lookup fails.
     */
    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final ImageView imageEdit;

    /**
     * The root LinearLayout itself.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView showName;

    @NonNull
    public final TextView showTime;

    private LocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDelete,
            @NonNull ImageView imageEdit, @NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout1,
            @NonNull RelativeLayout relativeLayout2, @NonNull TextView showName,
            @NonNull TextView showTime) {
        this.rootView = rootView;
        this.imageDelete = imageDelete;
        this.imageEdit = imageEdit;
        // linearLayout and rootView refer to the same object.
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.showName = showName;
        this.showTime = showTime;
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
    public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root with attachToRoot false, so the view is inflated detached.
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
    public static LocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false and attaches by hand, so bind always receives the
        // inflated layout itself and never root; passing true requires a non-null root.
        View view = inflater.inflate(R.layout.location, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided {@link View} with a LinearLayout
     */
    @NonNull
    public static LocationBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.imageDelete;
            ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.imageEdit;
            ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
            if (imageEdit == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so it cannot be missing; a root
            // of another type throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.showName;
            TextView showName = ViewBindings.findChildViewById(rootView, id);
            if (showName == null) {
                break missingId;
            }

            id = R.id.showTime;
            TextView showTime = ViewBindings.findChildViewById(rootView, id);
            if (showTime == null) {
                break missingId;
            }

            return new LocationBinding((LinearLayout) rootView, imageDelete, imageEdit, linearLayout,
                    relativeLayout, relativeLayout1, relativeLayout2, showName, showTime);
        }
        // getResourceName gives the full name in package:type/entry form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
