// Stand-in for the coroutines library's launch, with its defaults mask.
package v6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job j(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask, Object unused) {
        return BuildersKt.launch(scope, context, CoroutineStart.values()[start], block);
    }
}
