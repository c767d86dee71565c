// Small replacement for androidx.databinding.DataBinderMapper (data binding runtime, not served by
// the registry), written from the app's DataBinderMapperImpl: maps a layout id and a bound view to
// the binding class generated for that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are asked for the layouts this one lacks. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
