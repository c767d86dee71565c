/*
 * Typed access to the admin_schedule_filters_fragment layout. It holds a group and a personal set,
 * each made of a ConstraintLayout, an ImageView and a TextView, plus two AppCompatButtons, a
 * LinearLayout named bottomButtons and two more single views. inflate produces the tree and calls
 * bind, which looks up all eleven children by id in a fixed order. The binding is built only when
 * every lookup succeeds; the first absent id aborts with a NullPointerException naming it. Fields
 * are final, so a binding keeps the same views for its whole life.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class AdminScheduleFiltersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ConstraintLayout groupTab;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final ImageView personalIcon;

  @NonNull
  public final ConstraintLayout personalTab;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final AppCompatButton throwOffBtn;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view17;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by field name.
   * Several adjacent parameters share types, so a swapped pair would still compile.
   */
  private AdminScheduleFiltersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull LinearLayout bottomButtons,
      @NonNull ImageView groupIcon, @NonNull ConstraintLayout groupTab,
      @NonNull TextView groupText, @NonNull ImageView personalIcon,
      @NonNull ConstraintLayout personalTab, @NonNull TextView personalText,
      @NonNull TextView textView23, @NonNull AppCompatButton throwOffBtn, @NonNull View view17) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomButtons = bottomButtons;
    this.groupIcon = groupIcon;
    this.groupTab = groupTab;
    this.groupText = groupText;
    this.personalIcon = personalIcon;
    this.personalTab = personalTab;
    this.personalText = personalText;
    this.textView23 = textView23;
    this.throwOffBtn = throwOffBtn;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminScheduleFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminScheduleFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The optional addView then
    // attaches that root, and bind receives it either way.
    View root = inflater.inflate(R.layout.admin_schedule_filters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminScheduleFiltersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If group_tab is absent, applyBtn, bottomButtons and group_icon
    // have been found, and the block is left with id equal to R.id.group_tab. The message then
    // names that resource, and the later ids are never tried.
    missingId: {
      id = R.id.applyBtn;
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_tab;
      ConstraintLayout groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.personal_icon;
      ImageView personalIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalIcon == null) {
        break missingId;
      }

      id = R.id.personal_tab;
      ConstraintLayout personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      id = R.id.personal_text;
      TextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.throwOffBtn;
      AppCompatButton throwOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (throwOffBtn == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast to
      // ConstraintLayout here, so a differently typed root fails with ClassCastException at this
      // point.
      return new AdminScheduleFiltersFragmentBinding((ConstraintLayout) rootView, applyBtn,
          bottomButtons, groupIcon, groupTab, groupText, personalIcon, personalTab, personalText,
          textView23, throwOffBtn, view17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
