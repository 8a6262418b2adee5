/*
 * Drives one editor frame through its key, mouse, wheel and scrollbar listeners and checks the
 * rows, caret, selection and menu state that result. Each test starts from EditorFixture.fresh, so
 * the frame is shared across tests but its contents are new. Rows are compared as the strings
 * EditorFixture.rows joins with '|' in drawing order.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import org.junit.Test;

public class CanvasEditingTest {
  @Test
  public void typingInsertsIntoCaretRowAndMarksChange() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.type(f, "ab");
    // In a fresh sketch the caret starts on the main scheme's comment row, so typed characters
    // land there.
    assertEquals("ab", f.contents.main.comment.toString());
    assertEquals(2, f.contents.editor.caret.noInRow);
    // The test expects a trailing '*' in the title once the sketch has changed.
    assertTrue(f.getTitle().endsWith("*"));
    assertFalse(f.contents.editor.stack.stack_is_empty());
  }

  @Test
  public void backspaceAndDeleteRemoveAroundCaretButNotPastRowEdges() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.type(f, "abc");
    // With the caret at the row end, Delete has nothing to its right and the row stays 'abc'.
    EditorFixture.key(f, KeyEvent.VK_DELETE);
    assertEquals("abc", f.contents.main.comment.toString());
    EditorFixture.key(f, KeyEvent.VK_LEFT);
    // One step left puts the caret between b and c, so Backspace removes b.
    EditorFixture.key(f, KeyEvent.VK_BACK_SPACE);
    assertEquals("ac", f.contents.main.comment.toString());
    // Delete then removes c, the character right of the caret.
    EditorFixture.key(f, KeyEvent.VK_DELETE);
    assertEquals("a", f.contents.main.comment.toString());
    EditorFixture.key(f, KeyEvent.VK_LEFT);
    // At index 0 of row 'a', Backspace has nothing to its left and the row is unchanged.
    EditorFixture.key(f, KeyEvent.VK_BACK_SPACE);
    assertEquals("a", f.contents.main.comment.toString());
  }

  @Test
  public void arrowsCrossRowsInDrawingOrder() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.type(f, "x");
    Caret caret = f.contents.editor.caret;
    // Right at the end of the comment row moves to the next row in drawing order, the first
    // branch's comment.
    EditorFixture.key(f, KeyEvent.VK_RIGHT);
    assertSame(f.contents.main.branch(0).comment, caret.row);
    EditorFixture.key(f, KeyEvent.VK_LEFT);
    assertSame(f.contents.main.comment, caret.row);
    assertEquals(1, caret.noInRow);
    // Down then Up returns to the same row, but at index 0 rather than the earlier index 1.
    EditorFixture.key(f, KeyEvent.VK_DOWN);
    EditorFixture.key(f, KeyEvent.VK_UP);
    assertSame(f.contents.main.comment, caret.row);
    assertEquals(0, caret.noInRow);
  }

  @Test
  public void enterAddsEmptyBodyLineAfterCaretLine() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "one");
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "two");
    // The two leading empty rows are the main and branch comments; the first Enter opened the line
    // that now holds 'one', and the second added 'two' after it.
    assertEquals("||one|two", EditorFixture.rows(f));
    assertTrue(f.contents.editor.caret.inBody());
  }

  @Test
  public void clickPlacesCaretAndDragSelectsLines() {
    AmFrame f = EditorFixture.fresh();
    for (String s : new String[] {"first", "second", "third"}) {
      EditorFixture.key(f, KeyEvent.VK_ENTER);
      EditorFixture.type(f, s);
    }
    Branch br = f.contents.main.branch(0);
    Row second = ((Primitive) br.member(1)).text.row(0);
    Row third = ((Primitive) br.member(2)).text.row(0);
    // EditorFixture.mouse adds the canvas scroll offset; pressing at prefixWidth(2) puts the caret
    // after the second character.
    f.viewArea.getMouseListeners()[0].mousePressed(EditorFixture.mouse(f, MouseEvent.MOUSE_PRESSED, second.x + second.prefixWidth(2), second.y + 2));
    assertSame(second, f.contents.editor.caret.row);
    assertEquals(2, f.contents.editor.caret.noInRow);
    assertEquals(0, f.viewArea.selection.kind());
    f.viewArea.getMouseMotionListeners()[0].mouseDragged(EditorFixture.mouse(f, MouseEvent.MOUSE_DRAGGED, second.x + second.prefixWidth(4), second.y + 2));
    // A drag within the same row gives a level 1 character selection.
    assertEquals(1, f.viewArea.selection.kind());
    f.viewArea.getMouseMotionListeners()[0].mouseDragged(EditorFixture.mouse(f, MouseEvent.MOUSE_DRAGGED, third.x + 2, third.y + 2));
    // Dragging onto another body line switches to level 4, members 1 to 2 of the branch, both
    // included.
    assertEquals(4, f.viewArea.selection.kind());
    assertEquals(1, f.viewArea.selection.from);
    assertEquals(2, f.viewArea.selection.to);
    assertTrue(f.menuBar.menuItemIsEnabled(AmLocale.Edit(), AmLocale.Copy()));
    // A fresh press cancels the selection, and enableMenu then disables Cut.
    f.viewArea.getMouseListeners()[0].mousePressed(EditorFixture.mouse(f, MouseEvent.MOUSE_PRESSED, third.x, third.y));
    assertEquals(0, f.viewArea.selection.kind());
    assertFalse(f.menuBar.menuItemIsEnabled(AmLocale.Edit(), AmLocale.Cut()));
    f.viewArea.getMouseMotionListeners()[0].mouseDragged(EditorFixture.mouse(f, MouseEvent.MOUSE_DRAGGED, second.x + 2, second.y + 2));
    // An arrow key clears the selection that the drag just made.
    EditorFixture.key(f, KeyEvent.VK_UP);
    assertEquals(0, f.viewArea.selection.kind());
  }

  @Test
  public void wheelAndScrollbarScrollALongSketch() throws Exception {
    final AmFrame f = EditorFixture.fresh();
    for (int i = 0; i < 60; i++)
      EditorFixture.key(f, KeyEvent.VK_ENTER);
    f.viewArea.start.y = 0;
    f.viewArea.getMouseWheelListeners()[0].mouseWheelMoved(new MouseWheelEvent(f.viewArea, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));
    // A wheel step downward is expected to make start.y negative.
    assertTrue(f.viewArea.start.y < 0);
    // on the event thread, so that no paint sets the scrollbar from the old start meanwhile
    javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        // Value 50 in the range 0 to 100 is the middle, so start.y should be about minus half of
        // the sketch height plus AmCanvas.vd, within 1.
        f.viewArea.sbv.setValues(50, 10, 0, 100);
      }
    });
    assertEquals(-(f.contents.main.view.height + AmCanvas.vd) / 2, f.viewArea.start.y, 1);
  }

  @Test
  public void closingChangedFrameAsksAndNoKeepsIt() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.type(f, "x");
    // The answering thread is started before close so that it can press No in the dialog; the
    // frame then stays open with its contents.
    EditorFixture.answer(AmLocale.No());
    assertFalse(f.close());
    assertTrue(Am.frames.contains(f));
    assertNotNull(f.contents);
  }
}
