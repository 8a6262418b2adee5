/*
 * Picks a shell runner by the os.name property and hands it a command as a string array. The
 * static helpers split a line on whitespace, join two arrays in order, and join an array back with
 * single spaces.
 */
import java.util.StringTokenizer;

/**
 * Runs a command line through the system's shell: WinExec on Windows, Exec elsewhere.
 */
class CommandLine {
  String exec(String[] command) {
    String osName = System.getProperty("os.name");
    Exec exec = osName.indexOf("Windows") >= 0 ? new WinExec(osName) : new Exec(osName);
    return exec.execCommand(command);
  }

  static String[] toArray(String line) {
    StringTokenizer t = new StringTokenizer(line);
    String[] a = new String[t.countTokens()];
    for (int i = 0; i < a.length; i++)
      a[i] = t.nextToken();
    return a;
  }

  static String[] makeOneArray(String[] a, String[] b) {
    String[] c = new String[a.length + b.length];
    System.arraycopy(a, 0, c, 0, a.length);
    System.arraycopy(b, 0, c, a.length, b.length);
    return c;
  }

  static String arrayToString(String[] a) {
    return String.join(" ", a);
  }
}
