// Stand-in for the support fragment transaction, over the framework's; g() adds a fragment.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class b_2 {
    public boolean o;
    private final FragmentTransaction transaction;

    public b_2(c0_2 manager) { transaction = manager.manager.beginTransaction(); }

    public void g(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public int c() { return transaction.setReorderingAllowed(o).commit(); }
}
