package manager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the requests a screen or popup starts, so that they can be disposed together.
 */
public class UserManager {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public UserManager(int kind) {
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
