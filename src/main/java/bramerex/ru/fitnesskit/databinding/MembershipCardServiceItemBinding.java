/*
 * Binds the membership_card_service_item layout to a Service value. The class holds the arrow
 * image, the count and name text views, and an observable Service item; a subclass supplies
 * setItem. Callers get an instance in one of two ways: inflate builds the view tree from the
 * layout resource, and bind wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.base.entity.Service;

public abstract class MembershipCardServiceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrowEnd;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvServiceName;

    @Bindable
    protected Service mItem;

    protected MembershipCardServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowEnd,
                                               TextView tvCount, TextView tvServiceName) {
        // The binding component and local field count go to ViewDataBinding, while the three views
        // arrive already resolved from the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowEnd = ivArrowEnd;
        this.tvCount = tvCount;
        this.tvServiceName = tvServiceName;
    }

    public abstract void setItem(@Nullable Service item);

    @Nullable
    public Service getItem() {
        return mItem;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Delegates with the default component, so both overloads end in the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {

        return ViewDataBinding.<MembershipCardServiceItemBinding>inflateInternal(inflater, R.layout.membership_card_service_item, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // With a null parent and attach set to false, the new view is left detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<MembershipCardServiceItemBinding>inflateInternal(inflater, R.layout.membership_card_service_item, null, false, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static MembershipCardServiceItemBinding bind(@NonNull View view) {
        // Same path as the two-argument bind, with DataBindingUtil's default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipCardServiceItemBinding bind(@NonNull View view, @Nullable Object component) {

        // The cast relies on the view having been inflated from membership_card_service_item, the
        // layout ID passed alongside it.
        return (MembershipCardServiceItemBinding) bind(component, view, R.layout.membership_card_service_item);
    }

}
