// Stand-in for the lifecycle library's viewModelScope.
package e;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class i_2 {
    public static CoroutineScope d(ViewModel viewModel) { return viewModel.scope; }
}
