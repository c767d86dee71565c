/*
 * Declares the data binding type for the more_items_collection_skeleton layout, holding one
 * bindable variable, item, of type MoreItemsCollectionList. Its static inflate and bind methods
 * delegate to ViewDataBinding helpers that create the concrete subclass for this layout, while
 * setItem is left to that subclass.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.blocks.more_items_collection.MoreItemsCollectionList;

public abstract class MoreItemsCollectionSkeletonBinding extends ViewDataBinding {

    /**
     * Backing field for the item variable; getItem reads it directly, and a subclass's setItem
     * writes it.
     */
    @Bindable
    protected MoreItemsCollectionList mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected MoreItemsCollectionSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MoreItemsCollectionList Item);

    @Nullable
    public MoreItemsCollectionList getItem() {
        return mItem;
    }

    @NonNull
    public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, which stays null unless one has
        // been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreItemsCollectionSkeletonBinding>inflateInternal(inflater, R.layout.more_items_collection_skeleton, root, attachToRoot, component);
    }

    @NonNull
    public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is unattached and has no parent
        // LayoutParams.
        return ViewDataBinding.<MoreItemsCollectionSkeletonBinding>inflateInternal(inflater, R.layout.more_items_collection_skeleton, null, false, component);
    }

    public static MoreItemsCollectionSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreItemsCollectionSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from more_items_collection_skeleton; the layout
        // ID passed in selects which binding class is built.
        return (MoreItemsCollectionSkeletonBinding)bind(component, view, R.layout.more_items_collection_skeleton);
    }
}
