// Stand-in for the architecture components' executors: one disk I/O thread.
package arch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService ioThreadExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    });
}
