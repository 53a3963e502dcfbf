// Stand-in for the database library's serial transaction executor.
package persistence;

import java.util.concurrent.Executor;

public class SerialTransactionExecutor {
    /**
     * The executor is ignored, unlike the library's, which runs transactions on it one at a time.
     */
    public SerialTransactionExecutor(Executor executor) {}
}
