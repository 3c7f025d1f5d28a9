/*
 * Binds the launcher layout's four required child views to typed fields, failing with a
 * NullPointerException that names the first missing view. Both inflate overloads end in bind,
 * which is the only path that constructs an instance.
 */
package com.welrovo.revamped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.welrovo.revamped.R;

public final class LauncherBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout, so a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaterialButton setWallpaper;

  @NonNull
  public final MaterialButton upvote;

  @NonNull
  public final MaterialButton wallpaperOptions;

  /**
   * Private, so instances exist only after bind has found every argument non-null.
   */
  private LauncherBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout adLayout, @NonNull final MaterialButton setWallpaper,
      @NonNull final MaterialButton upvote, @NonNull final MaterialButton wallpaperOptions) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.setWallpaper = setWallpaper;
    this.upvote = upvote;
    this.wallpaperOptions = wallpaperOptions;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Views are looked up in field order, with id set before each lookup. The first null breaks out
   * of the labelled block, so id then holds the missing view's id and the later lookups are
   * skipped.
   */
  @NonNull
  public static LauncherBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = rootView.findViewById(R.id.adLayout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.setWallpaper;
      MaterialButton setWallpaper = rootView.findViewById(R.id.setWallpaper);
      if (setWallpaper == null) {
        break missingId;
      }

      id = R.id.upvote;
      MaterialButton upvote = rootView.findViewById(R.id.upvote);
      if (upvote == null) {
        break missingId;
      }

      id = R.id.wallpaperOptions;
      MaterialButton wallpaperOptions = rootView.findViewById(R.id.wallpaperOptions);
      if (wallpaperOptions == null) {
        break missingId;
      }

      return new LauncherBinding((LinearLayout) rootView, adLayout, setWallpaper, upvote,
          wallpaperOptions);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LauncherBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand only when
   * attachToParent is true, so parent must then be non-null. Passing a parent still lets inflation
   * take its layout parameters.
   */
  @NonNull
  public static LauncherBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
