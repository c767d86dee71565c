/*
 * Holds typed references to eleven child views of the timetable_filter_fragment layout: seven
 * RadioButtons, two SegmentedGroup containers, a DefaultButton and a RecyclerView. Both inflate
 * methods create the tree and pass its root to bind. bind resolves the children in a fixed order
 * and fails fast with a NullPointerException naming the first id it cannot find. Callers read the
 * public final fields and reach the root only through getRoot.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class TimetableFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final RadioButton allDayParts;

  @NonNull
  public final RadioButton day;

  @NonNull
  public final SegmentedGroup dayPart;

  @NonNull
  public final RadioButton evening;

  @NonNull
  public final SegmentedGroup feeFree;

  @NonNull
  public final RadioButton free;

  @NonNull
  public final RadioButton morning;

  @NonNull
  public final RadioButton paid;

  @NonNull
  public final DefaultButton rightTextButton;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  /**
   * Private, so an instance exists only through bind, which passes views it has already checked
   * for null.
   */
  private TimetableFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton all, @NonNull RadioButton allDayParts, @NonNull RadioButton day,
      @NonNull SegmentedGroup dayPart, @NonNull RadioButton evening,
      @NonNull SegmentedGroup feeFree, @NonNull RadioButton free, @NonNull RadioButton morning,
      @NonNull RadioButton paid, @NonNull DefaultButton rightTextButton,
      @NonNull RecyclerView tabsRecyclerView) {
    this.rootView = rootView;
    this.all = all;
    this.allDayParts = allDayParts;
    this.day = day;
    this.dayPart = dayPart;
    this.evening = evening;
    this.feeFree = feeFree;
    this.free = free;
    this.morning = morning;
    this.paid = paid;
    this.rightTextButton = rightTextButton;
    this.tabsRecyclerView = tabsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, using
    // parent only for layout params. Passing a null parent together with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.timetable_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block stands in for eleven nested checks: each step writes id first, then breaks
    // on a null lookup, so id names the first missing child. For example, if the first nine views
    // resolve but rightTextButton is absent, id equals R.id.rightTextButton and tabsRecyclerView
    // is never searched.
    missingId: {
      id = R.id.all;
      RadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allDayParts;
      RadioButton allDayParts = ViewBindings.findChildViewById(rootView, id);
      if (allDayParts == null) {
        break missingId;
      }

      id = R.id.day;
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dayPart;
      // The SegmentedGroup is looked up by its own id, separately from the RadioButtons, and bind
      // does not check whether those buttons sit inside it.
      SegmentedGroup dayPart = ViewBindings.findChildViewById(rootView, id);
      if (dayPart == null) {
        break missingId;
      }

      id = R.id.evening;
      RadioButton evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.feeFree;
      SegmentedGroup feeFree = ViewBindings.findChildViewById(rootView, id);
      if (feeFree == null) {
        break missingId;
      }

      id = R.id.free;
      RadioButton free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButton morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.paid;
      RadioButton paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.rightTextButton;
      DefaultButton rightTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rightTextButton == null) {
        break missingId;
      }

      id = R.id.tabsRecyclerView;
      RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind receives a root of another
      // type, even when all eleven children were found.
      return new TimetableFilterFragmentBinding((ConstraintLayout) rootView, all, allDayParts, day,
          dayPart, evening, feeFree, free, morning, paid, rightTextButton, tabsRecyclerView);
    }
    // Reached only via break; getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
