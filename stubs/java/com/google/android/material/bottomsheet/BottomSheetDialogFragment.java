// Stand-in for the bottom sheet, over the framework's DialogFragment.
package com.google.android.material.bottomsheet;

import android.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    public boolean y0;
    public boolean z0;
}
