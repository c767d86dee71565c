/*
 * Deprecated presenter base that holds a view and an interactor. It wires itself as the
 * interactor's output. Replacing the interactor first detaches the old interactor's output.
 */
package bramerex.ru.fitnesskit.base;

@Deprecated
public class BasePresenter<View, Interactor> {

    protected View view;
    protected Interactor interactor;

    public BasePresenter(Interactor interactor) {
        setInteractor(interactor);
    }

    public BasePresenter(View view, Interactor interactor) {
        setView(view);
        setInteractor(interactor);
    }

    public BasePresenter() {
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setInteractor(Interactor interactor) {
        // The old interactor stops reporting to this presenter before the swap. The new interactor
        // must be a non-null BaseInteractor, because it is cast and called with no guard.
        if (this.interactor != null) ((BaseInteractor) this.interactor).setOutput(null);
        this.interactor = interactor;
        ((BaseInteractor) interactor).setOutput(this);
    }
}
