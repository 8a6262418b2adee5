import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Composes the release that MakeUpdateInfo describes, in a thread of its own: one step per entry
 * of MakeUpdateInfo.f, writing updateInfo.txt, each step's log line as its message.
 */
class LongTask {
  /** The class that started the task. */
  static String rakendaja = "ProgressBarDemo";
  private volatile int current;
  private volatile boolean done;
  private String message;

  int getLengthOfTask() {
    return MakeUpdateInfo.f.length;
  }

  int getCurrent() {
    return current;
  }

  synchronized String getMessage() {
    return message;
  }

  /** Sets the message; the steps add their lines to it until it is taken with null. */
  synchronized void setMessage(String message) {
    this.message = message;
  }

  private synchronized void addMessage(String line) {
    message = message == null ? line : message + "\n" + line;
  }

  boolean isDone() {
    return done;
  }

  void go() {
    new Thread() {
      public void run() {
        try {
          PrintWriter out = new PrintWriter(new FileWriter(MakeUpdateInfo.fil));
          for (current = 0; current < getLengthOfTask(); current++)
            addMessage(MakeUpdateInfo.kirjutadaRida(out, current));
          out.close();
          addMessage("OK: File " + MakeUpdateInfo.fil + " created. ");
        } catch (Exception e) {
          addMessage("FAILED: File " + MakeUpdateInfo.fil + " not created. " + e);
        }
        done = true;
      }
    }.start();
  }
}
