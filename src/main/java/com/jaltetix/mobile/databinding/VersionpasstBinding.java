/*
 * Holds typed references to the three required children of the versionpasst layout, whose root is
 * a ConstraintLayout. Callers either call inflate, which builds the view tree and passes it to
 * bind, or call bind directly on a tree that is already inflated. bind looks up every child before
 * it calls the constructor, so a returned instance never holds a missing view.
 */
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

public final class VersionpasstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonVersionweiter;

  @NonNull
  public final TextView textlocationName;

  private VersionpasstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDownload, @NonNull Button buttonVersionweiter,
      @NonNull TextView textlocationName) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonVersionweiter = buttonVersionweiter;
    this.textlocationName = textlocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionpasstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionpasstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left to the addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.versionpasst, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionpasstBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the failing
    // ID: if buttonDownload is found but buttonVersionweiter is not, the throw reports
    // R.id.buttonVersionweiter.
    missingId: {
      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonVersionweiter;
      Button buttonVersionweiter = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersionweiter == null) {
        break missingId;
      }

      id = R.id.textlocationName;
      TextView textlocationName = ViewBindings.findChildViewById(rootView, id);
      if (textlocationName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new VersionpasstBinding((ConstraintLayout) rootView, buttonDownload,
          buttonVersionweiter, textlocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
