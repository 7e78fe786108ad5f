/*
 * Part of the ML Kit stand-ins (ML Kit is not served): the background threads their tasks run on,
 * as ML Kit's own work runs off the main thread.
 */
package mlkit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Background {
  public static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "mlkit-stand-in");
    thread.setDaemon(true);
    return thread;
  });

  private Background() {
  }
}
