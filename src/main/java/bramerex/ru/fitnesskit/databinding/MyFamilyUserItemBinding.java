/*
 * Binds one row of a family user list: an access label, a round user image and a name label inside
 * a ConstraintLayout. bind checks the three children in the order accessTxt, userImg, userNameTxt
 * and throws with the resource name of the first absent one. The row root is exposed twice, as
 * getRoot() and as familyItemRoot.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.fitnesskit.R;

public final class MyFamilyUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTxt;

  /**
   * Same object as rootView, since bind fills it by casting the root view rather than by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout familyItemRoot;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  private MyFamilyUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accessTxt,
      @NonNull ConstraintLayout familyItemRoot, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.accessTxt = accessTxt;
    this.familyItemRoot = familyItemRoot;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_family_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyUserItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accessTxt;
      TextView accessTxt = ViewBindings.findChildViewById(rootView, id);
      if (accessTxt == null) {
        break missingId;
      }

      // Taken by casting the root, so it needs no null check and can never trigger the
      // missing-view error. A root of another class fails here with ClassCastException.
      ConstraintLayout familyItemRoot = (ConstraintLayout) rootView;

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      return new MyFamilyUserItemBinding((ConstraintLayout) rootView, accessTxt, familyItemRoot,
          userImg, userNameTxt);
    }
    // getResourceName turns the numeric id kept from the last assignment into its resource name.
    // For example, if userImg is absent, id still holds R.id.userImg and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
