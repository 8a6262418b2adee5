/*
 * Drives frame-level menu items of an AmFrame started by EditorFixture and checks the frame list,
 * window states, planned width, menu texts and one Default flag that result. Frames, locale and
 * Default values are read and changed as static state, so a value one test leaves behind can reach
 * the next unless it is set back.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import org.junit.Test;

public class FramePreferencesTest {
  @Test
  public void newFrameIsEmptyAndCascaded() {
    AmFrame f = EditorFixture.start();
    // The count is taken before the click so the check below shows that exactly one frame was
    // added.
    int n = Am.frames.size();
    f.menuBar.m71.doClick();
    AmFrame g = (AmFrame) Am.frames.lastElement();
    assertEquals(n + 1, Am.frames.size());
    assertNull(g.contents);
    assertTrue(g.menuBar.m00.isEnabled());
    assertFalse(g.menuBar.m0102.isEnabled());
    assertTrue(g.getX() > f.getX());
  }

  @Test
  public void listSelectsTheChosenFrame() {
    AmFrame f = EditorFixture.start();
    AmFrame g = Am.addGraphicFrame();
    EditorFixture.answer(AmLocale.Select());
    // The fixture's answer is given before the click, so the dialog m70 opens gets Select; g is
    // then expected iconified while f stays normal.
    g.menuBar.m70.doClick();
    assertEquals(Frame.ICONIFIED, g.getExtendedState());
    assertEquals(Frame.NORMAL, f.getExtendedState());
  }

  @Test
  public void zoomChangesPlannedWidthAndResetRestoresIt() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "a rather long line");
    int w = f.contents.main.view.width;
    assertFalse(f.menuBar.m74.isEnabled());
    f.menuBar.m72.doClick();
    assertTrue(f.contents.main.view.width > w);
    assertTrue(f.menuBar.m74.isEnabled());
    f.menuBar.m73.doClick();
    // After one m72 step, two m73 clicks are taken before the width is expected to be below w.
    f.menuBar.m73.doClick();
    assertTrue(f.contents.main.view.width < w);
    f.menuBar.m74.doClick();
    assertEquals(w, f.contents.main.view.width);
    assertEquals(Default.frameDimension, f.getSize());
    assertFalse(f.menuBar.m74.isEnabled());
  }

  @Test
  public void localeRebuildsMenusInEstonian() {
    AmFrame f = EditorFixture.start();
    Item80Listener.setLocale("EST");
    assertEquals("Fail", f.menuBar.getMenu(0).getText());
    assertEquals("Redigeeri", f.menuBar.getMenu(1).getText());
    assertEquals("Puudub", BaseLanguage.items[3]);
    assertTrue(f.menuBar.m00.isEnabled());
    // The locale is process-wide, so it is set back to ENG for whatever runs after this test.
    Item80Listener.setLocale("ENG");
  }

  @Test
  public void selectionFillFlips() {
    AmFrame f = EditorFixture.start();
    // The flag is read first so the check holds whichever value earlier tests left.
    boolean fill = Default.selectionFill;
    f.menuBar.m81.doClick();
    assertEquals(!fill, Default.selectionFill);
  }
}
