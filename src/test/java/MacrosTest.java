/*
 * Writes one macro.xml into the fixture home's macros folder before start, then expects the first
 * frame to become Am.frameMacro with the file's two branches in its main sketch. The file is
 * deleted right after start so later starts do not load it.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MacrosTest {
  @Test
  public void namedMacroFilesAddBranchesAndMakeFirstFrameTheMacroFrame() throws Exception {
    File macros = new File(EditorFixture.home, "macros");
    macros.mkdirs();
    Files.write(new File(macros, "macro.xml").toPath(), ("<sketch type=\"0\" icon=\"false\"><branch type=\"0\" icon=\"false\">"
      + "<head type=\"0\"><row color=\"#0000ff\">ä</row></head><member type=\"0\"><row>m</row></member></branch><branch type=\"0\" icon=\"false\"/></sketch>").getBytes("UTF-8"));
    AmFrame f = EditorFixture.start();
    new File(macros, "macro.xml").delete();
    assertSame(f, Am.frameMacro);
    assertEquals(2, f.contents.main.body.size());
    assertEquals("ä", f.contents.main.branch(0).primitiveHead(0).text.toString());
  }
}
