/*
 * Tests a crash handler that writes an uncaught exception's stack trace to a file under a given
 * folder path and then passes the same exception on to the default handler that was set before.
 * Each test installs a recording default handler and calls uncaughtException directly on the
 * current thread, so no thread actually dies. The handed-on exception is checked by identity.
 * After every test, the default handler that was in place before the test is restored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

/** The crash handler: an uncaught exception is written to a file in the given folder, then handed on. */
public class CustomizedExceptionHandlerTest {
  /**
   * This is captured when the test instance is built, and JUnit builds a new instance for each
   * test. So restore puts back whatever default handler existed before this test replaced it.
   */
  private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

  @After
  public void restore() {
    // Without this, the recording lambda would stay as the process-wide default and swallow the
    // uncaught exceptions of later tests.
    Thread.setDefaultUncaughtExceptionHandler(original);
  }

  @Test
  public void writesTheStackTraceThenHandsOnToThePreviousHandler() throws Exception {
    AtomicReference<Throwable> handedOn = new AtomicReference<>();
    // The recording handler is set before the handler under test is constructed, and the test
    // expects the exception to be forwarded to it.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.set(e));
    // The folder is a fresh, empty temporary one, so the single file found afterwards is the one
    // the handler wrote.
    File folder = Files.createTempDirectory("crashes").toFile();
    RuntimeException crash = new IllegalStateException("boom");

    // The path is given ending in '/', the same form both tests pass to the constructor.
    new CustomizedExceptionHandler(folder.getPath() + "/").uncaughtException(Thread.currentThread(), crash);

    File[] written = folder.listFiles();
    // One exception must produce exactly one file.
    assertEquals(1, written.length);
    String text = new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8);
    // This is the exception's toString line: its class name followed by its message.
    assertTrue(text, text.contains("java.lang.IllegalStateException: boom"));
    // The exception was created in this method, so finding the method's name proves the file holds
    // the full stack trace, not just the message.
    assertTrue(text, text.contains("writesTheStackTraceThenHandsOnToThePreviousHandler"));
    // The handed-on exception must be the very same object, not a wrapper or a copy.
    assertSame(crash, handedOn.get());
  }

  @Test
  public void anUnwritableFolderStillHandsTheExceptionOn() {
    AtomicReference<Throwable> handedOn = new AtomicReference<>();
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.set(e));
    RuntimeException crash = new RuntimeException("no storage");

    // This folder is expected not to exist, so writing the file fails. The exception must still
    // reach the previous default handler.
    new CustomizedExceptionHandler("/nonexistent/folder/").uncaughtException(Thread.currentThread(), crash);

    assertSame(crash, handedOn.get());
  }
}
