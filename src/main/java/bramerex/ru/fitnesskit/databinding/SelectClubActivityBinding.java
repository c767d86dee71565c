/*
 * Binds the select_club_activity layout, rooted in a CoordinatorLayout, to typed references for
 * its app bar, toolbar, club picker, drop-down, content and bottom sheet frames, and a shadow
 * view. inflate builds the view tree and passes it to bind. bind resolves seven ids under the root
 * and uses the root itself as an eighth field. Construction happens only once every lookup has
 * succeeded, and a missing view ends in a NullPointerException carrying that view's resource name.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltalio.dropdownview.DropDownView;
import com.google.android.material.appbar.AppBarLayout;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubPickerView;
import bramerex.ru.fitnesskit.ui.DefaultToolbar;

public final class SelectClubActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final SelectClubPickerView clubTabPicker;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DropDownView dropDownView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dropShadowToolbar;

  /**
   * Same object as rootView, but public; bind fills it by casting the root rather than by a
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final CoordinatorLayout fullFrame;

  @NonNull
  public final DefaultToolbar toolbarLayout;

  private SelectClubActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetLayout,
      @NonNull SelectClubPickerView clubTabPicker, @NonNull FrameLayout contentFrame,
      @NonNull DropDownView dropDownView, @NonNull View dropShadowToolbar,
      @NonNull CoordinatorLayout fullFrame, @NonNull DefaultToolbar toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.clubTabPicker = clubTabPicker;
    this.contentFrame = contentFrame;
    this.dropDownView = dropDownView;
    this.dropShadowToolbar = dropShadowToolbar;
    this.fullFrame = fullFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachment, if asked for, is
    // done by addView with a parent that must not be null.
    View root = inflater.inflate(R.layout.select_club_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, with the root cast for fullFrame placed between
    // drop_shadow_toolbar and toolbarLayout. A root of the wrong type therefore throws
    // ClassCastException before a missing toolbar would be reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.club_tab_picker;
      SelectClubPickerView clubTabPicker = ViewBindings.findChildViewById(rootView, id);
      if (clubTabPicker == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dropDownView;
      DropDownView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      id = R.id.drop_shadow_toolbar;
      View dropShadowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowToolbar == null) {
        break missingId;
      }

      // No null check follows, because this field takes the root view that was passed in rather
      // than a looked-up descendant.
      CoordinatorLayout fullFrame = (CoordinatorLayout) rootView;

      id = R.id.toolbarLayout;
      DefaultToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and fullFrame hold the same
      // reference.
      return new SelectClubActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetLayout, clubTabPicker, contentFrame, dropDownView, dropShadowToolbar,
          fullFrame, toolbarLayout);
    }
    // id still holds the lookup that failed; toolbarLayout, checked last, is named only if every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
