// Stand-in for the compat window-insets listener.
package l0;

import android.view.View;

public interface m_2 { d0_2 h(View view, d0_2 insets); }
