/*
 * Inflates the edit_backend_url_fragment layout and holds typed references to an EditText, two
 * DefaultButtons named cancel and submit, two TextViews and the root ConstraintLayout. inflate
 * builds the view tree and hands it to bind. bind finds each child by id, checks that it is
 * present and builds the holder from all five. The first missing id aborts with a
 * NullPointerException that names it. The holder only keeps references and sets no text or
 * listeners.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class EditBackendUrlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to EditText in bind, so the layout must declare an EditText or a subclass under this id.
   */
  @NonNull
  public final EditText backendUrlEditor;

  @NonNull
  public final DefaultButton cancel;

  @NonNull
  public final DefaultButton submit;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  private EditBackendUrlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText backendUrlEditor, @NonNull DefaultButton cancel,
      @NonNull DefaultButton submit, @NonNull TextView textView13, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.backendUrlEditor = backendUrlEditor;
    this.cancel = cancel;
    this.submit = submit;
    this.textView13 = textView13;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBackendUrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBackendUrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the addView
    // step.
    View root = inflater.inflate(R.layout.edit_backend_url_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBackendUrlFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // cancel and submit share the DefaultButton type, so if their ids were swapped in the layout,
    // bind would still succeed without error.
    missingId: {
      id = R.id.backend_url_editor;
      EditText backendUrlEditor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (backendUrlEditor == null) {
        break missingId;
      }

      id = R.id.cancel;
      DefaultButton cancel = (DefaultButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      DefaultButton submit = (DefaultButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new EditBackendUrlFragmentBinding((ConstraintLayout) rootView, backendUrlEditor,
          cancel, submit, textView13, textView23);
    }
    // Example: if textView13 is absent, the break leaves id equal to R.id.textView13, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
