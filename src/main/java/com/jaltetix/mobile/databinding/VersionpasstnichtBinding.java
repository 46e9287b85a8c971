/*
 * Binds the versionpasstnicht layout, caching its download button, its buttonVersionclose button
 * and its textlocationName text under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the children in declaration order and builds the instance only when all three
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class VersionpasstnichtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonVersionclose;

  @NonNull
  public final TextView textlocationName;

  private VersionpasstnichtBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDownload, @NonNull Button buttonVersionclose,
      @NonNull TextView textlocationName) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonVersionclose = buttonVersionclose;
    this.textlocationName = textlocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionpasstnichtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionpasstnichtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view; attaching
    // happens conditionally just below instead.
    View root = inflater.inflate(R.layout.versionpasstnicht, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionpasstnichtBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonVersionclose;
      Button buttonVersionclose = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersionclose == null) {
        break missingId;
      }

      id = R.id.textlocationName;
      TextView textlocationName = ViewBindings.findChildViewById(rootView, id);
      if (textlocationName == null) {
        break missingId;
      }

      return new VersionpasstnichtBinding((ConstraintLayout) rootView, buttonDownload,
          buttonVersionclose, textlocationName);
    }
    // getResourceName returns the full package:type/entry name, which makes the message identify
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
