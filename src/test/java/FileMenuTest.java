/*
 * Runs file operations on files in EditorFixture.home: XML export and import, a bad file, plain
 * text read and written back, PostScript printing, help frames and the autosave of a project file.
 * Round trips compare the EditorFixture.rows strings and chosen properties such as icon state and
 * head colour.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

public class FileMenuTest {
  private static String path(String name) {
    return new File(EditorFixture.home, name).getPath();
  }

  @Test
  public void exportThenImportGivesTheSameSketch() throws Exception {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.type(f, "title");
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "x = 1");
    // The listeners are called directly with a null event; afterwards member 1 of the main branch
    // is the nested sketch, which the test marks as an icon with an orange head.
    f.menuBar.i52L.actionPerformed(null);
    EditorFixture.type(f, "x > 0:");
    f.menuBar.i57L.actionPerformed(null);
    Sketch sk = (Sketch) f.contents.main.branch(0).member(1);
    sk.icon = true;
    sk.primitiveHead(0).text.setColor(Color.orange);
    String rows = EditorFixture.rows(f);
    AmFile.write(f, path("export.xml"), true);
    f.contents.editor.stack.clear();
    f.contents.editor.enableUndoRedo();
    assertTrue(Item0100Listener.show(f, AmFile.readOrTell(f, path("export.xml")), path("export.xml")));
    assertEquals(rows, EditorFixture.rows(f));
    Sketch back = (Sketch) f.contents.main.branch(0).member(1);
    assertTrue(back.icon);
    assertEquals(Color.orange, back.primitiveHead(0).text.row(0).color);
    // Only the head colour was set by hand, so the body line must come back in the default
    // foreground colour; the nested branch must start with an Arrow of level 2.
    assertEquals(Default.foregroundColor, ((Primitive) f.contents.main.branch(0).member(0)).text.row(0).color);
    assertEquals(2, ((Arrow) back.branch(0).member(0)).level);
  }

  @Test
  public void badFileGetsMessageAndLeavesFrame() throws Exception {
    AmFrame f = EditorFixture.fresh();
    Files.write(new File(path("bad.xml")).toPath(), "<html/>".getBytes());
    Sketch main = f.contents.main;
    // The answer thread presses Ok on the message dialog; show returns false, and the frame keeps
    // its old main scheme.
    EditorFixture.answer(AmLocale.Ok());
    assertFalse(Item0100Listener.show(f, AmFile.readOrTell(f, path("bad.xml")), path("bad.xml")));
    assertSame(main, f.contents.main);
  }

  @Test
  public void readTextThenWriteTextGivesTheLinesBack() throws Exception {
    AmFrame f = EditorFixture.fresh();
    // The text has a blank line and an indented line; a body of 4 members means one per source
    // line, and writing as text must give the same bytes back.
    String text = "a = 1\n\nif a:\n    print(a)\n";
    Files.write(new File(path("in.py")).toPath(), text.getBytes());
    assertTrue(Item0101Listener.read(f, path("in.py")));
    assertTrue(f.contents.main.isPlainText());
    assertEquals(4, f.contents.main.branch(0).body.size());
    AmFile.write(f, path("out.py"), false);
    assertEquals(text, new String(Files.readAllBytes(new File(path("out.py")).toPath())));
  }

  @Test
  public void printPostScriptWritesAPostScriptFile() throws Exception {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.type(f, "printed");
    Item0CListener.print(f, path("out.ps"));
    // '%!PS' is the header that a PostScript file begins with.
    assertTrue(new String(Files.readAllBytes(new File(path("out.ps")).toPath())).startsWith("%!PS"));
  }

  @Test
  public void helpSummaryOpensInNewFrame() throws Exception {
    EditorFixture.start();
    File help = new File(EditorFixture.home, "help");
    help.mkdirs();
    // The summary file is copied into the home help folder before the help item runs.
    Files.copy(new File("help/helpSummaryENG.xml").toPath(), new File(help, "helpSummaryENG.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
    int n = Am.frames.size();
    new ItemH9Listener().actionPerformed(null);
    AmFrame h = (AmFrame) Am.frames.lastElement();
    assertEquals(n + 1, Am.frames.size());
    assertEquals("Summary", h.contents.main.comment.toString());
    assertTrue(h.contents.main.branch(0).body.size() > 30);
    assertFalse(h.menuBar.m00.isEnabled());
    // Ok is set up for any dialog the second help item shows; the frame it opens must hold
    // help8ENG.xml.
    EditorFixture.answer(AmLocale.Ok());
    new ItemH8Listener().actionPerformed(null);
    assertTrue(((AmFrame) Am.frames.lastElement()).contents.file.name.endsWith("help8ENG.xml"));
  }

  @Test
  public void autoSaveSavesAChangedProjectFile() throws Exception {
    AmFrame f = EditorFixture.start();
    AmProjectFileFrame pf = Am.addProjectFileFrame(f);
    Files.write(new File(path("auto.py")).toPath(), "x = 1\n".getBytes());
    Item01Listener.open(pf, path("auto.py"));
    pf.contents.editor.caret.goTo(new Cursor(pf.contents.main.branch(0), (Primitive) pf.contents.main.branch(0).member(0)));
    // Moving to the end of the single body line means typing '2' turns 'x = 1' into 'x = 12'.
    pf.contents.editor.caret.moveToRowEnd();
    EditorFixture.type(pf, "2");
    assertTrue(pf.contents.file.changed);
    // The test waits 2.5 seconds and then expects the autosave to have written the file and
    // cleared changed.
    Thread.sleep(2500);
    assertEquals("x = 12\n", new String(Files.readAllBytes(new File(path("auto.py")).toPath())));
    assertFalse(pf.contents.file.changed);
  }
}
