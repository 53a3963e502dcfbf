// Stand-in for the persistence library's serial transaction executor over the given executor.
package persistence;

import java.util.concurrent.Executor;

public class SerialTransactionExecutor {
    public SerialTransactionExecutor(Executor executor) {
    }
}
