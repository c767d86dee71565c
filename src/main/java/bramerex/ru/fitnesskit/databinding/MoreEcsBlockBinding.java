/*
 * Gives typed access to the more_ecs_block layout: three CardViews with matching icons for buy
 * visit, entrance and exit, five TextViews and the ConstraintLayout root. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called on a view inflated
 * elsewhere. bind either collects all eleven children or throws, naming the first one not found,
 * so every public field of a returned binding is non-null.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;

public final class MoreEcsBlockBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose ConstraintLayout return type matches this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buyVisitCard;

  @NonNull
  public final ImageView buyVisitIcon;

  @NonNull
  public final CardView entranceCard;

  @NonNull
  public final ImageView entranceIcon;

  @NonNull
  public final CardView exitCard;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visitsCountRemainText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MoreEcsBlockBinding(@NonNull ConstraintLayout rootView, @NonNull CardView buyVisitCard,
      @NonNull ImageView buyVisitIcon, @NonNull CardView entranceCard,
      @NonNull ImageView entranceIcon, @NonNull CardView exitCard, @NonNull ImageView exitIcon,
      @NonNull TextView exitTitle, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView title, @NonNull TextView visitsCountRemainText) {
    this.rootView = rootView;
    this.buyVisitCard = buyVisitCard;
    this.buyVisitIcon = buyVisitIcon;
    this.entranceCard = entranceCard;
    this.entranceIcon = entranceIcon;
    this.exitCard = exitCard;
    this.exitIcon = exitIcon;
    this.exitTitle = exitTitle;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.title = title;
    this.visitsCountRemainText = visitsCountRemainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreEcsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the result is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreEcsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout params suited to it.
    // When attachToParent is true the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_ecs_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreEcsBlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.buy_visit_card;
      // The found view is cast to the local's type on assignment, so a view with this id but
      // another class fails with ClassCastException rather than returning null.
      CardView buyVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (buyVisitCard == null) {
        break missingId;
      }

      id = R.id.buy_visit_icon;
      ImageView buyVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyVisitIcon == null) {
        break missingId;
      }

      id = R.id.entrance_card;
      CardView entranceCard = ViewBindings.findChildViewById(rootView, id);
      if (entranceCard == null) {
        break missingId;
      }

      id = R.id.entrance_icon;
      ImageView entranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (entranceIcon == null) {
        break missingId;
      }

      id = R.id.exit_card;
      CardView exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exit_icon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.exit_title;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.title;
      // Lookups search rootView's descendants and never match the root itself, so an id placed on
      // the root tag would count as missing.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visits_count_remain_text;
      TextView visitsCountRemainText = ViewBindings.findChildViewById(rootView, id);
      if (visitsCountRemainText == null) {
        break missingId;
      }

      return new MoreEcsBlockBinding((ConstraintLayout) rootView, buyVisitCard, buyVisitIcon,
          entranceCard, entranceIcon, exitCard, exitIcon, exitTitle, textView21, textView22, title,
          visitsCountRemainText);
    }
    // Example: if every view up to exit_title exists but textView21 does not, id equals
    // R.id.textView21 and the message ends in a name like id/textView21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
