/*
 * Logs crashes to disk before delegating; the previous default handler is captured once, in the
 * constructor.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes each uncaught exception's stack trace to a timestamped text file in the given folder,
 * then hands the exception on to the handler that was the default before this one.
 */
public final class CustomizedExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final String localPath;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CustomizedExceptionHandler(String localPath) {
        this.localPath = localPath;
        // Captured at construction, so create this handler before installing it as the default.
        // Constructing one after another instance is installed makes it delegate to that instance,
        // which writes a second file.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The folder may not be writable (no storage permission); the crash still goes on below.
        try {
            // FileWriter creates or truncates the file; the name embeds the current millisecond,
            // so crashes in the same millisecond share one file.
            PrintWriter writer = new PrintWriter(new FileWriter(new File(localPath, "crash_" + System.currentTimeMillis() + ".txt")));
            throwable.printStackTrace(writer);
            writer.close();
        } catch (IOException ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
