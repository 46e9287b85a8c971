/*
 * Wraps the versionsdialog layout, whose root is a LinearLayout, and exposes its Info text view
 * and button3 button. inflate creates the tree and passes it to bind. bind checks Info first and
 * then button3, and either returns a complete instance or throws for the first ID it cannot find.
 */
package com.jaltetix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltetix.mobile.R;

public final class VersionsdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Info;

  @NonNull
  public final Button button3;

  private VersionsdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView Info,
      @NonNull Button button3) {
    this.rootView = rootView;
    this.Info = Info;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionsdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionsdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root.
    // The later addView then attaches the root only on request.
    View root = inflater.inflate(R.layout.versionsdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionsdialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // If Info is missing, button3 is never looked up, and the error names Info.
    missingId: {
      id = R.id.Info;
      TextView Info = ViewBindings.findChildViewById(rootView, id);
      if (Info == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new VersionsdialogBinding((LinearLayout) rootView, Info, button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
