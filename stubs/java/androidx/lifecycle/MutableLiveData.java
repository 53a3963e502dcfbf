// Stand-in for the lifecycle library's observable value; observers run on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private final List<v_2<T>> observers = new ArrayList<>();
    private T value;

    public MutableLiveData() {}
    public MutableLiveData(T value) { this.value = value; }
    public T getValue() { return value; }

    public void setValue(T value) {
        this.value = value;
        for (v_2<T> observer : new ArrayList<>(observers)) observer.j(value);
    }

    public void postValue(T value) { new Handler(Looper.getMainLooper()).post(() -> setValue(value)); }

    /**
     * The owner is ignored here, unlike LiveData, which notifies only while the owner is started.
     */
    public void observe(Object owner, v_2<T> observer) {
        observers.add(observer);
        if (value != null) observer.j(value);
    }
}
