import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a process stream to its end; getResult gives what was read, each line behind the type.
 */
class StreamGobbler extends Thread {
  InputStream is;
  String type;
  private StringBuffer result = new StringBuffer();

  StreamGobbler(InputStream is, String type) {
    this.is = is;
    this.type = type;
  }

  public void run() {
    try {
      BufferedReader br = new BufferedReader(new InputStreamReader(is));
      String line;
      while ((line = br.readLine()) != null)
        result.append(type).append(">").append(line).append("\n");
      br.close();
    } catch (Exception e) {
      result.append(type).append(">").append(e).append("\n");
    }
  }

  String getResult() {
    try {
      join();
    } catch (InterruptedException e) {
    }
    return result.toString();
  }
}
