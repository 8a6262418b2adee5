/** Exec for Windows command shells (command.com or cmd.exe)
 */
public class WinExec extends Exec {
  /** constructor */
  public WinExec (String osName) {super(osName);}
  
  /**
   * Prefixes the command with a shell and /C: cmd.exe for Windows NT, XP and 7, command.com for 95
   * and 98, and cmd.exe with a warning note for any other name. It then runs the command and
   * returns a log, the captured stderr and stdout, and the exit value.
   */
  @Override
  public String execCommand (String[] command) {
    String text = "";
    String[] osCmd;
    try {
      osCmd = new String[2];
      if (osName.equals("Windows NT") ||
          osName.equals("Windows XP") ||
          osName.equals("Windows 7")) {
        osCmd[0] = "cmd.exe";
        osCmd[1] = "/C"; 
      }
      else if (osName.equals("Windows 95") ||
               osName.equals("Windows 98")) {
        osCmd[0] = "command.com";
        osCmd[1] = "/C";      
      }
      else {
        text += "\nNo specification for '"+osName+"'! Trying default ...";
        osCmd[0] = "cmd.exe";
        osCmd[1] = "/C"; 
      }
      osCmd = CommandLine.makeOneArray(osCmd, command);
      Runtime rt = Runtime.getRuntime();
      text += "\nExecing '"+CommandLine.arrayToString(osCmd)+"'\n";
      Process proc = rt.exec(osCmd);
      // any error message?
      StreamGobbler errorGobbler = 
        new StreamGobbler(proc.getErrorStream(), "ERROR");
      // any output?
      StreamGobbler outputGobbler =
        new StreamGobbler(proc.getInputStream(), "OUTPUT");
      // Both streams are drained on their own threads before waitFor, so output cannot fill a pipe
      // and stall the process.
      errorGobbler.start();
      outputGobbler.start();
      int exitVal = proc.waitFor();
      text += errorGobbler.getResult()+
               outputGobbler.getResult()+
               "\n\nExitValue: "+exitVal+"\n"; 
    }
    catch (Exception e) {
      // Any exception replaces the whole log gathered so far with this message.
      text = "\nTrouble in WinExec@execCommand: \n\t"+e;
    }
    return text;
  }
}
