package bramerex.ru.fitnesskit.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a list screen: holds the items that the list adapter shows.
 */
public class BaseListPresenter<View, Interactor, Data> extends BasePresenter<View, Interactor> {

    /**
     * getData returns this very list, not a copy, so changes made to it show in the adapter.
     */
    protected List<Data> data = new ArrayList<>();

    public BaseListPresenter(Interactor interactor) {
        super(interactor);
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getCount().
     */
    public Data getData(int position) {
        return data.get(position);
    }

    public int getCount() {
        return data.size();
    }
}
