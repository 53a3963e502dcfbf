// Stand-in for the compat window insets, over the framework's WindowInsets.
package l0;

import android.graphics.Insets;
import android.view.WindowInsets;

public class d0_2 {
    private final WindowInsets insets;

    public d0_2(WindowInsets insets) { this.insets = insets; }

    public e0.b_2 a(int types) {
        Insets value = insets.getInsets(types);
        return new e0.b_2(value.left, value.top, value.right, value.bottom);
    }
}
