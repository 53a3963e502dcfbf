// Stand-in for the coroutines library's dispatchers: a is the I/O dispatcher.
package va;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class a0_2 { public static final CoroutineDispatcher a = Dispatchers.getIO(); }
