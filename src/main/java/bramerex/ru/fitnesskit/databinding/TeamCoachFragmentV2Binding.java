/*
 * Holds references to the views of the team_coach_fragment_v2 layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated tree to bind. Both inflate overloads end in bind. bind looks up
 * each required child ID in a fixed order and then either builds the object or throws an exception
 * naming the first ID it could not find. After construction every field is final and points at a
 * view inside the tree returned by getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;

/**
 * Implements ViewBinding by returning the root ConstraintLayout from getRoot. Instances are
 * created only through the private constructor, which only bind calls.
 */
public final class TeamCoachFragmentV2Binding implements ViewBinding {
  /**
   * The layout's top-level view, exactly the object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTrainer;

  @NonNull
  public final LinearLayout allServicesButtonContainer;

  @NonNull
  public final TextView buttonRate;

  /**
   * Typed as the Material FloatingActionButton, so the view carrying this ID must be that class or
   * a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton chatButton;

  /**
   * Refers to the same object as rootView. bind assigns it by casting the root rather than by
   * looking up an ID, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView description;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerTop2;

  @NonNull
  public final CardView enrollCardBtnAll;

  @NonNull
  public final CardView enrollCardBtnSingle;

  @NonNull
  public final TextView enrollCardBtnTextAll;

  @NonNull
  public final ImageView enrollIconAll;

  @NonNull
  public final ImageView enrollIconSingle;

  @NonNull
  public final TextView enrollTextSingle;

  @NonNull
  public final CardView groupCardBtnAll;

  @NonNull
  public final CardView groupCardBtnSingle;

  @NonNull
  public final TextView groupCardBtnTextAll;

  @NonNull
  public final ImageView groupIconAll;

  @NonNull
  public final ImageView groupIconSingle;

  @NonNull
  public final TextView groupTextSingle;

  /**
   * Guideline is a ConstraintLayout helper that other views constrain against. It is still a
   * required view here, so bind fails if it is absent.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Typed as the project's CornerImageView, so the view with this ID must be assignable to that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final CornerImageView image;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayout llNamePosition;

  @NonNull
  public final LinearLayoutCompat llcRating;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * several views can be shown or hidden with one call.
   */
  @NonNull
  public final Group rateGroup;

  @NonNull
  public final ConstraintLayout serviceButtonsContainer;

  @NonNull
  public final TextView serviceCardTextAll;

  @NonNull
  public final CardView servicesCardBtnAll;

  @NonNull
  public final CardView servicesCardBtnSingle;

  @NonNull
  public final ImageView servicesIconAll;

  @NonNull
  public final ImageView servicesIconSingle;

  @NonNull
  public final TextView serviesTextSingle;

  @NonNull
  public final LinearLayout singleServicesButtonContainer;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final AppCompatTextView tvRateTrainer;

  @NonNull
  public final AppCompatTextView tvStarCount;

  @NonNull
  public final TextView workHours;

  @NonNull
  public final TextView workHoursDescription;

  /**
   * Another ConstraintLayout Group, which propagates its visibility to the views it references.
   */
  @NonNull
  public final Group workHoursGroup;

  /**
   * Private, so every instance comes from bind, where each argument has already passed its null
   * check. Each reference is stored unchanged.
   */
  private TeamCoachFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTrainer, @NonNull LinearLayout allServicesButtonContainer,
      @NonNull TextView buttonRate, @NonNull FloatingActionButton chatButton,
      @NonNull ConstraintLayout clContainer, @NonNull TextView description,
      @NonNull View dividerTop2, @NonNull CardView enrollCardBtnAll,
      @NonNull CardView enrollCardBtnSingle, @NonNull TextView enrollCardBtnTextAll,
      @NonNull ImageView enrollIconAll, @NonNull ImageView enrollIconSingle,
      @NonNull TextView enrollTextSingle, @NonNull CardView groupCardBtnAll,
      @NonNull CardView groupCardBtnSingle, @NonNull TextView groupCardBtnTextAll,
      @NonNull ImageView groupIconAll, @NonNull ImageView groupIconSingle,
      @NonNull TextView groupTextSingle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull CornerImageView image,
      @NonNull ImageView imageBadge, @NonNull ImageView imageView3, @NonNull AppCompatImageView ivStar,
      @NonNull LinearLayout llNamePosition, @NonNull LinearLayoutCompat llcRating,
      @NonNull TextView name, @NonNull TextView position, @NonNull Group rateGroup,
      @NonNull ConstraintLayout serviceButtonsContainer, @NonNull TextView serviceCardTextAll,
      @NonNull CardView servicesCardBtnAll, @NonNull CardView servicesCardBtnSingle,
      @NonNull ImageView servicesIconAll, @NonNull ImageView servicesIconSingle,
      @NonNull TextView serviesTextSingle, @NonNull LinearLayout singleServicesButtonContainer,
      @NonNull TextView textRate, @NonNull AppCompatTextView tvRateTrainer,
      @NonNull AppCompatTextView tvStarCount, @NonNull TextView workHours,
      @NonNull TextView workHoursDescription, @NonNull Group workHoursGroup) {
    this.rootView = rootView;
    this.aboutTrainer = aboutTrainer;
    this.allServicesButtonContainer = allServicesButtonContainer;
    this.buttonRate = buttonRate;
    this.chatButton = chatButton;
    this.clContainer = clContainer;
    this.description = description;
    this.dividerTop2 = dividerTop2;
    this.enrollCardBtnAll = enrollCardBtnAll;
    this.enrollCardBtnSingle = enrollCardBtnSingle;
    this.enrollCardBtnTextAll = enrollCardBtnTextAll;
    this.enrollIconAll = enrollIconAll;
    this.enrollIconSingle = enrollIconSingle;
    this.enrollTextSingle = enrollTextSingle;
    this.groupCardBtnAll = groupCardBtnAll;
    this.groupCardBtnSingle = groupCardBtnSingle;
    this.groupCardBtnTextAll = groupCardBtnTextAll;
    this.groupIconAll = groupIconAll;
    this.groupIconSingle = groupIconSingle;
    this.groupTextSingle = groupTextSingle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.imageBadge = imageBadge;
    this.imageView3 = imageView3;
    this.ivStar = ivStar;
    this.llNamePosition = llNamePosition;
    this.llcRating = llcRating;
    this.name = name;
    this.position = position;
    this.rateGroup = rateGroup;
    this.serviceButtonsContainer = serviceButtonsContainer;
    this.serviceCardTextAll = serviceCardTextAll;
    this.servicesCardBtnAll = servicesCardBtnAll;
    this.servicesCardBtnSingle = servicesCardBtnSingle;
    this.servicesIconAll = servicesIconAll;
    this.servicesIconSingle = servicesIconSingle;
    this.serviesTextSingle = serviesTextSingle;
    this.singleServicesButtonContainer = singleServicesButtonContainer;
    this.textRate = textRate;
    this.tvRateTrainer = tvRateTrainer;
    this.tvStarCount = tvStarCount;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
    this.workHoursGroup = workHoursGroup;
  }

  /**
   * Returns the root passed to bind. clContainer holds the same reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to create layout params for the
   * root. Behaves as inflate(inflater, null, false).
   */
  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params. inflate then returns the layout's own root rather than the parent,
    // which bind needs. The addView below does the attaching.
    View root = inflater.inflate(R.layout.team_coach_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new tree passes through the same lookups as a tree inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and which contains every required ID, not
   * only a tree produced by inflate.
   */
  @NonNull
  public static TeamCoachFragmentV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step assigns id first, then breaks out of this block on a null result, skipping the
    // constructor. The checks run in order, so when several views are absent only the first is
    // reported. For example, with description and workHours both missing, the message names
    // description.
    missingId: {
      id = R.id.aboutTrainer;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches. The result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException rather than reaching the null check.
      TextView aboutTrainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrainer == null) {
        break missingId;
      }

      id = R.id.all_services_button_container;
      LinearLayout allServicesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (allServicesButtonContainer == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      TextView buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.chatButton;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // Not looked up by ID; the root itself is this view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and only after the four lookups above have succeeded.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerTop2;
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }

      id = R.id.enrollCardBtn_all;
      CardView enrollCardBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (enrollCardBtnAll == null) {
        break missingId;
      }

      id = R.id.enrollCardBtn_single;
      CardView enrollCardBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (enrollCardBtnSingle == null) {
        break missingId;
      }

      id = R.id.enroll_card_btn_text_all;
      TextView enrollCardBtnTextAll = ViewBindings.findChildViewById(rootView, id);
      if (enrollCardBtnTextAll == null) {
        break missingId;
      }

      id = R.id.enroll_icon_all;
      ImageView enrollIconAll = ViewBindings.findChildViewById(rootView, id);
      if (enrollIconAll == null) {
        break missingId;
      }

      id = R.id.enroll_icon_single;
      ImageView enrollIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (enrollIconSingle == null) {
        break missingId;
      }

      id = R.id.enroll_text_single;
      TextView enrollTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (enrollTextSingle == null) {
        break missingId;
      }

      id = R.id.groupCardBtn_all;
      CardView groupCardBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCardBtnAll == null) {
        break missingId;
      }

      id = R.id.groupCardBtn_single;
      CardView groupCardBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupCardBtnSingle == null) {
        break missingId;
      }

      id = R.id.group_card_btn_text_all;
      TextView groupCardBtnTextAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCardBtnTextAll == null) {
        break missingId;
      }

      id = R.id.group_icon_all;
      ImageView groupIconAll = ViewBindings.findChildViewById(rootView, id);
      if (groupIconAll == null) {
        break missingId;
      }

      id = R.id.group_icon_single;
      ImageView groupIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupIconSingle == null) {
        break missingId;
      }

      id = R.id.group_text_single;
      TextView groupTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupTextSingle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llNamePosition;
      LinearLayout llNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (llNamePosition == null) {
        break missingId;
      }

      id = R.id.llc_rating;
      LinearLayoutCompat llcRating = ViewBindings.findChildViewById(rootView, id);
      if (llcRating == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it is found and checked like any other child.
      id = R.id.rateGroup;
      Group rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.serviceButtonsContainer;
      ConstraintLayout serviceButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceButtonsContainer == null) {
        break missingId;
      }

      id = R.id.service_card_text_all;
      TextView serviceCardTextAll = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardTextAll == null) {
        break missingId;
      }

      id = R.id.servicesCardBtn_all;
      CardView servicesCardBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (servicesCardBtnAll == null) {
        break missingId;
      }

      id = R.id.servicesCardBtn_single;
      CardView servicesCardBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (servicesCardBtnSingle == null) {
        break missingId;
      }

      id = R.id.services_icon_all;
      ImageView servicesIconAll = ViewBindings.findChildViewById(rootView, id);
      if (servicesIconAll == null) {
        break missingId;
      }

      id = R.id.services_icon_single;
      ImageView servicesIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (servicesIconSingle == null) {
        break missingId;
      }

      id = R.id.servies_text_single;
      TextView serviesTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (serviesTextSingle == null) {
        break missingId;
      }

      id = R.id.single_services_button_container;
      LinearLayout singleServicesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleServicesButtonContainer == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_trainer;
      AppCompatTextView tvRateTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTrainer == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      AppCompatTextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      TextView workHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (workHoursDescription == null) {
        break missingId;
      }

      id = R.id.workHoursGroup;
      Group workHoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (workHoursGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here, and
      // clContainer is that same object, so both fields refer to one view.
      return new TeamCoachFragmentV2Binding((ConstraintLayout) rootView, aboutTrainer,
          allServicesButtonContainer, buttonRate, chatButton, clContainer, description,
          dividerTop2, enrollCardBtnAll, enrollCardBtnSingle, enrollCardBtnTextAll,
          enrollIconAll, enrollIconSingle, enrollTextSingle, groupCardBtnAll, groupCardBtnSingle,
          groupCardBtnTextAll, groupIconAll, groupIconSingle, groupTextSingle, guidelineLeft,
          guidelineRight, image, imageBadge, imageView3, ivStar, llNamePosition, llcRating, name,
          position, rateGroup, serviceButtonsContainer, serviceCardTextAll, servicesCardBtnAll,
          servicesCardBtnSingle, servicesIconAll, servicesIconSingle, serviesTextSingle,
          singleServicesButtonContainer, textRate, tvRateTrainer, tvStarCount, workHours,
          workHoursDescription, workHoursGroup);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form. For example, a missing chatButton yields a name ending in
    // id/chatButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view the binding declares @NonNull surfaces here at bind time, instead of later as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
