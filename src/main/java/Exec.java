/**
 * Runs a command through the shell of a Unix system; WinExec does it for Windows shells.
 */
public class Exec {
  String osName;

  public Exec(String osName) {
    this.osName = osName;
  }

  /** Runs the command line through /bin/sh and returns its output and exit value. */
  public String execCommand(String[] command) {
    try {
      String[] osCmd = CommandLine.makeOneArray(new String[] {"/bin/sh", "-c"},
                                                new String[] {CommandLine.arrayToString(command)});
      String text = "\nExecing '" + CommandLine.arrayToString(osCmd) + "'\n";
      Process proc = Runtime.getRuntime().exec(osCmd);
      StreamGobbler errorGobbler = new StreamGobbler(proc.getErrorStream(), "ERROR");
      StreamGobbler outputGobbler = new StreamGobbler(proc.getInputStream(), "OUTPUT");
      errorGobbler.start();
      outputGobbler.start();
      int exitVal = proc.waitFor();
      return text + errorGobbler.getResult() + outputGobbler.getResult() + "\n\nExitValue: " + exitVal + "\n";
    } catch (Exception e) {
      return "\nTrouble in Exec@execCommand: \n\t" + e;
    }
  }
}
