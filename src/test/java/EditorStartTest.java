/*
 * Checks the frame that Am.start opens: exactly one frame, its title, the eight menus in order,
 * and a sketch already planned with a positive size at x hd. The caret must be on the main comment
 * row, and the sketch must still be plain text.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class EditorStartTest {
  @Test
  public void startOpensTitledFrameWithMenusAndPlannedSketch() {
    AmFrame f = EditorFixture.start();
    assertEquals(1, Am.frames.size());
    assertEquals("Amadeus AlgPython", f.getTitle());
    String[] menus = {"File", "Edit", "Insert", "Go", "Tools", "Frame", "Preferences", "Help"};
    assertEquals(menus.length, f.menuBar.getMenuCount());
    for (int i = 0; i < menus.length; i++)
      assertEquals(menus[i], f.menuBar.getMenu(i).getText());
    Sketch main = f.contents.main;
    assertTrue(main.view.height > 0 && main.view.width > 0);
    assertEquals(f.viewArea.hd, main.view.x);
    assertSame(main.comment, f.contents.editor.caret.row);
    assertTrue(main.isPlainText());
  }
}
