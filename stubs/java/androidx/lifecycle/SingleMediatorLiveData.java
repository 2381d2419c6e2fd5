// Stand-in for the app helper androidx.lifecycle.SingleMediatorLiveData (no library has it): a MediatorLiveData that
// follows one source at a time. Adding a source first removes the one added before, so a list that is reloaded with
// a new query (e.g. more chat messages) is only fed by the latest query.
package androidx.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public class SingleMediatorLiveData<T> extends MediatorLiveData<T> {
    private LiveData<?> mSource;

    @MainThread
    @Override
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        if (mSource != null && mSource != source) {
            super.removeSource(mSource);
        }
        mSource = source;
        super.addSource(source, onChanged);
    }

    @MainThread
    @Override
    public <S> void removeSource(@NonNull LiveData<S> toRemove) {
        super.removeSource(toRemove);
        if (toRemove == mSource) {
            mSource = null;
        }
    }
}
