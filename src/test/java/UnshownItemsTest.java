/*
 * Runs menu items and listener helpers in one sequence on a single frame, each step starting where
 * the last left the caret and the branch. fire calls an item's first listener directly with a null
 * event instead of clicking.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class UnshownItemsTest {
  private static void fire(javax.swing.JMenuItem item) {
    item.getActionListeners()[0].actionPerformed(null);
  }

  @Test
  public void itemsThatReuseShownJobs() throws Exception {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "banana");
    fire(f.menuBar.m92);
    assertEquals(6, f.contents.editor.caret.noInRow);
    Branch br = f.contents.main.branch(0);
    // Both "an" in banana are replaced, giving bANANa; after m90, find is expected to put the
    // caret at column 1 of that member's first row.
    Item3AListener.replace(f, "an", "AN");
    assertEquals("bANANa", ((Primitive) br.member(0)).text.toString());
    f.menuBar.m90.doClick();
    Item3AListener.find(f, "AN");
    assertEquals(1, f.contents.editor.caret.noInRow);
    assertSame(((Primitive) br.member(0)).text.row(0), f.contents.editor.caret.row);

    fire(f.menuBar.m57s);
    assertEquals(3, ((Arrow) br.member(1)).type);
    fire(f.menuBar.m58);
    fire(f.menuBar.m58s);
    Sketch multi = (Sketch) br.member(2);
    assertEquals(2, multi.primitiveHead(0).type);
    assertEquals(5, ((Sketch) multi.branch(0).member(0)).primitiveHead(0).type);
    fire(f.menuBar.m93);
    assertSame(multi, f.contents.editor.caret.scheme);

    // The clipboard holds a marker so the check shows m31 removing the selected member without
    // touching the clipboard.
    Am.clipboard.obj = "kept";
    f.viewArea.selection = new Selection(f.viewArea, Item3DListener.cursor(br, 0), Item3DListener.cursor(br, 1));
    fire(f.menuBar.m31);
    assertEquals(1, br.body.size());
    assertEquals("kept", Am.clipboard.obj);

    AmProjectFileFrame pf = Am.addProjectFileFrame(f);
    File py = new File(EditorFixture.home, "one.py");
    Files.write(py.toPath(), "x = 1\n".getBytes());
    Item01Listener.open(pf, py.getPath());
    File other = new File(EditorFixture.home, "two.py");
    // saveAs is expected to write the opened text unchanged to two.py and to retitle the frame
    // after the new name.
    Item03Listener.saveAs(pf, other.getPath());
    assertEquals("x = 1\n", new String(Files.readAllBytes(other.toPath())));
    assertTrue(pf.getTitle().endsWith("two.py"));
  }
}
