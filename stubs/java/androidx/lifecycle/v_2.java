// Stand-in for the lifecycle library's observer.
package androidx.lifecycle;

public interface v_2<T> { void j(T value); }
