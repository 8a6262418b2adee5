/*
 * Runs helper programs apart from the editor: CommandLine over shell commands, AlgPythonStarter
 * against a DownloadServer child process reached as its HTTPS proxy, and MakeUpdateInfo and
 * LongTask over a folder prepared by release. Files live in a TemporaryFolder, but system
 * properties and the static fields of AlgPythonStarter and MakeUpdateInfo are set directly and
 * stay set for the rest of the run.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OtherProgramsTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void commandLineRunsTwoCommandsWithOutputAndExitValue() {
    String out = new CommandLine().exec(CommandLine.toArray("echo one && echo two"));
    assertTrue(out, out.contains("OUTPUT>one\nOUTPUT>two"));
    assertTrue(out.trim().endsWith("ExitValue: 0"));
    // A failing first command stops the && chain, so "no" is not echoed and the exit value is 1.
    assertTrue(new CommandLine().exec(CommandLine.toArray("false && echo no")).trim().endsWith("ExitValue: 1"));
  }

  @Test
  public void starterDownloadsFromTheStandIn() throws Exception {
    File served = tmp.newFolder("served");
    new File(served, "Orig").mkdirs();
    Files.write(new File(served, "Orig/Amadeus_AlgPython.jar").toPath(), "jar".getBytes());
    Files.write(new File(served, "Orig/collapsed.gif").toPath(), "gif".getBytes());
    Files.write(new File(served, "updateInfo.txt").toPath(),
      "1000|Amadeus_AlgPython.jar|.\n2000|collapsed.gif|gif\n".getBytes());
    // Derives a port from the process id so runs side by side seldom clash; pid 41234 gives 18000
    // + 234 = 18234.
    int port = 18000 + (int) (ProcessHandle.current().pid() % 1000);
    Process server = new ProcessBuilder("java", "stubs/DownloadServer.java", served.getPath(), "" + port).inheritIO().start();
    try {
      // The stand-in listens once its certificate is made and loaded.
      for (int i = 0; i < 600 && !listening(port); i++)
        Thread.sleep(100);
      // The starter's HTTPS requests go through the DownloadServer as proxy, and the trust store
      // is pointed at the keystore that server writes into the served folder.
      System.setProperty("https.proxyHost", "127.0.0.1");
      System.setProperty("https.proxyPort", "" + port);
      System.setProperty("javax.net.ssl.trustStore", new File(served, "downloads.p12").getPath());
      System.setProperty("javax.net.ssl.trustStorePassword", "standin");
      File home = tmp.newFolder("home");
      AlgPythonStarter.currentDir = home.getPath();
      AlgPythonStarter.main(new String[0]);
      assertEquals(2, AlgPythonStarter.updN);
      assertTrue(new File(home, "Amadeus.properties").isFile());
      File jar = new File(home, "Amadeus_AlgPython.jar");
      // A directory where the jar should be written makes teha(-1) fail, and then no ajatempel.txt
      // is expected.
      jar.mkdir();
      AlgPythonStarter.teha(-1);
      assertFalse(new File(home, "ajatempel.txt").exists());
      jar.delete();
      // Runs teha for -1 and for each of the updN entries; home is then expected to hold the
      // served files, with gif entries under gif, and ajatempel.txt the 1000 from the first line.
      for (int i = -1; i < AlgPythonStarter.updN; i++)
        AlgPythonStarter.teha(i);
      AlgPythonStarter.mainFrame.dispose();
      assertEquals("jar", new String(Files.readAllBytes(new File(home, "Amadeus_AlgPython.jar").toPath())));
      assertEquals("1000", new String(Files.readAllBytes(new File(home, "ajatempel.txt").toPath())).trim());
      assertEquals("gif", new String(Files.readAllBytes(new File(home, "gif/collapsed.gif").toPath())));
    } finally {
      server.destroy();
    }
  }

  private static boolean listening(int port) {
    try {
      new java.net.Socket("127.0.0.1", port).close();
      return true;
    } catch (java.io.IOException e) {
      return false;
    }
  }

  /** MakeUpdateInfo joins folder and name with a backslash, a plain file name character here. */
  private String[] release(File dir) throws Exception {
    File a = new File(dir + "\\a.txt");
    Files.write(a.toPath(), "a".getBytes());
    MakeUpdateInfo.f = new String[] {"a.txt|" + dir + "|help", "b.txt|" + dir + "|gif"};
    MakeUpdateInfo.fil = new File(dir, "updateInfo.txt").getPath();
    // Only a.txt is written, so the expected output is its one line with its real modification
    // time; b.txt stays absent.
    return new String[] {a.lastModified() + "|a.txt|help"};
  }

  @Test
  public void makeUpdateInfoWritesALinePerPresentFile() throws Exception {
    File dir = tmp.newFolder();
    String[] lines = release(dir);
    MakeUpdateInfo.main(new String[0]);
    assertArrayEquals(lines, Files.readAllLines(new File(MakeUpdateInfo.fil).toPath()).toArray());
  }

  @Test
  public void longTaskRunsToDoneWithAMessagePerEntry() throws Exception {
    String[] lines = release(tmp.newFolder());
    LongTask task = new LongTask();
    task.go();
    // Polls at most 100 times at 50 ms, about five seconds, for the background task to finish.
    for (int i = 0; i < 100 && !task.isDone(); i++)
      Thread.sleep(50);
    assertTrue(task.isDone());
    String m = task.getMessage();
    assertTrue(m, m.contains(lines[0]) && m.contains("b.txt MISSING"));
  }
}
