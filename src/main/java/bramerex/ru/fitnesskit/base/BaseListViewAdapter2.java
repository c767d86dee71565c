/*
 * Serves a ListView straight from the presenter's list. getCount and getItem call
 * presenter.getData() on every call, so the adapter holds no copy, and each refresh reflects
 * whatever list the presenter holds at that moment.
 */
package bramerex.ru.fitnesskit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/**
 * ListView adapter whose rows are the presenter's current data; subclasses only build the row
 * views.
 */
public abstract class BaseListViewAdapter2<Presenter extends BaseListPresenter<?, ?, Data>, Data> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater lInflater;
    protected Presenter presenter;

    public BaseListViewAdapter2(Context context, Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.lInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return presenter.getData().size();
    }

    @Override
    public Data getItem(int position) {
        return presenter.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a slot in the list rather than a particular
        // item.
        return position;
    }
}
