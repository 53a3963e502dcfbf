// Stand-in for the support fragment manager, over the framework's.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;

public class c0_2 {
    final FragmentManager manager;

    public c0_2(FragmentManager manager) { this.manager = manager; }
    public Fragment F(String tag) { return manager.findFragmentByTag(tag); }
}
