// Stand-in for the compat base activity: q() is its support fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.c0_2;

public class AppCompatActivity extends Activity {
    public c0_2 q() { return new c0_2(getFragmentManager()); }
}
