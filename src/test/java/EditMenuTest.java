/*
 * Checks the edit menu on a sample sketch: cut at each selection level, copy and paste, showing a
 * scheme as an icon, enclosing lines in a new sketch, select all and the default text colour.
 * Selections are built directly from Cursors, followed by enableMenu, and menu items are clicked
 * with doClick. undoRedoUndo checks that an edit can be undone, redone and undone again by
 * comparing row strings.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class EditMenuTest {
  /** A sketch of three body lines, the second of two rows, and a nested sketch with a head. */
  private static AmFrame sample() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "one");
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "twothree");
    // Five steps left leave the caret after 'two' of 'twothree', where the later asserts find the
    // rows 'two' and 'three'.
    for (int i = 0; i < 5; i++)
      EditorFixture.key(f, KeyEvent.VK_LEFT);
    f.menuBar.m53.doClick();
    f.menuBar.m50.doClick();
    EditorFixture.type(f, "head");
    return f;
  }

  private static void select(AmFrame f, Cursor a, Cursor b) {
    f.viewArea.selection = new Selection(f.viewArea, a, b);
    f.viewArea.selection.enableMenu();
  }

  /**
   * after is the state the edit left; m30 must bring back before, m3C after, and m30 before again.
   */
  private static void undoRedoUndo(AmFrame f, String before, String after) {
    assertEquals(after, EditorFixture.rows(f));
    f.menuBar.m30.doClick();
    assertEquals(before, EditorFixture.rows(f));
    f.menuBar.m3C.doClick();
    assertEquals(after, EditorFixture.rows(f));
    f.menuBar.m30.doClick();
    assertEquals(before, EditorFixture.rows(f));
  }

  @Test
  public void cutAtEachLevelUndoesRedoesAndUndoesAgain() {
    AmFrame f = sample();
    String all = EditorFixture.rows(f);
    assertEquals("||one|two|three||head|", all);
    Branch br = f.contents.main.branch(0);
    Text two = ((Primitive) br.member(1)).text;
    Sketch sk = (Sketch) br.member(2);
    // Level 1 covers characters 1 to 3 of row 'three': the end cursor at 4 is excluded, so cutting
    // leaves 'te'.
    select(f, new Cursor(br, null, two, two.row(1), 1), new Cursor(br, null, two, two.row(1), 4));
    f.menuBar.m33.doClick();
    undoRedoUndo(f, all, "||one|two|te||head|");
    // Level 2 covers rows 0 and 1 of the same text, both included, so the two rows become one
    // empty row.
    select(f, new Cursor(br, null, two, two.row(0), 0), new Cursor(br, null, two, two.row(1), 0));
    f.menuBar.m33.doClick();
    undoRedoUndo(f, all, "||one|||head|");
    Primitive h = sk.primitiveHead(0);
    // The cursors are equal but distinct objects, so start == end fails; being on the same row
    // with equal noInRow, they give kind 0.
    select(f, new Cursor(sk, h, h.text, h.text.row(0), 0), new Cursor(sk, h, h.text, h.text.row(0), 0) {});
    assertEquals(0, f.viewArea.selection.kind());
    f.contents.editor.caret.goTo(new Cursor(sk, h));
    // With the caret on the head, m3D selects every main branch member, as the select-all test
    // shows; cutting them leaves only the two comment rows.
    f.menuBar.m3D.doClick();
    f.menuBar.m33.doClick();
    undoRedoUndo(f, all, "|");
    // A second head is added directly so that two heads can be selected at level 3.
    sk.insert(new PrimitiveHead((byte) 0, new Text()), 1);
    Primitive h2 = sk.primitiveHead(1);
    String withTwoHeads = EditorFixture.rows(f);
    select(f, new Cursor(sk, h, h.text, h.text.row(0), 0), new Cursor(sk, h2, h2.text, h2.text.row(0), 0));
    assertEquals(3, f.viewArea.selection.kind());
    f.menuBar.m33.doClick();
    undoRedoUndo(f, withTwoHeads, "||one|two|three||");
  }

  @Test
  public void copyPastesAsOftenAsAskedAndCutMoves() {
    AmFrame f = sample();
    Branch br = f.contents.main.branch(0);
    // Nothing is selected yet, so m32 is expected to be disabled.
    assertFalse(f.menuBar.m32.isEnabled());
    select(f, Item3DListener.cursor(br, 0), Item3DListener.cursor(br, 0));
    f.menuBar.m32.doClick();
    f.contents.editor.caret.goTo(new Cursor(br, (Primitive) br.member(0)));
    f.menuBar.m34.doClick();
    f.menuBar.m34.doClick();
    // Two pastes after member 0 add two copies of 'one', and assertNotSame shows the copy is a new
    // object.
    assertEquals("||one|one|one|two|three||head|", EditorFixture.rows(f));
    assertNotSame(br.member(0), br.member(1));
    select(f, Item3DListener.cursor(br, 4), Item3DListener.cursor(br, 4));
    f.menuBar.m33.doClick();
    f.contents.editor.caret.goTo(f.contents.main);
    f.menuBar.m34.doClick();
    // The cut nested sketch, pasted with the caret on the main scheme, becomes the first body
    // member, so its rows come before the body lines.
    assertEquals("|||head||one|one|one|two|three", EditorFixture.rows(f));
  }

  @Test
  public void pastingTwiceKeepsTheCopiesInOrder() {
    AmFrame f = sample();
    Branch br = f.contents.main.branch(0);
    Sketch sk = (Sketch) br.member(2);
    sk.insert(new PrimitiveHead((byte) 0, new Text()), 1);
    sk.primitiveHead(1).text.row(0).elements.insertElementAt(new Symbol('2'), 0);
    Primitive h = sk.primitiveHead(0), h2 = sk.primitiveHead(1);
    select(f, new Cursor(sk, h, h.text, h.text.row(0), 0), new Cursor(sk, h2, h2.text, h2.text.row(0), 0));
    f.menuBar.m32.doClick();
    f.contents.editor.caret.goTo(new Cursor(sk, h2));
    f.menuBar.m34.doClick();
    f.menuBar.m34.doClick();
    // Both pastes land after the second head and keep the order 'head', '2' each time.
    assertEquals("||one|two|three||head|2|head|2|head|2|", EditorFixture.rows(f));
    // Trimming back to one head restores the nested sketch's original form.
    sk.head.setSize(1);
    select(f, Item3DListener.cursor(br, 1), Item3DListener.cursor(br, 2));
    f.menuBar.m32.doClick();
    f.contents.editor.caret.goTo(new Cursor(br, (Primitive) br.member(0)));
    f.menuBar.m34.doClick();
    f.menuBar.m34.doClick();
    // Members 1 and 2, the two-row line and the nested sketch, are pasted twice after member 0, so
    // their rows appear three times in order.
    assertEquals("||one" + "|two|three||head|".repeat(3), EditorFixture.rows(f));
  }

  @Test
  public void toggleShowsSchemeAsIconAndBack() {
    AmFrame f = sample();
    Sketch sk = (Sketch) f.contents.main.branch(0).member(2);
    // With the caret still in the nested sketch's head, m35 makes that sketch an icon: its inner
    // rows leave the row list, and its view height is its comment height plus 4.
    f.menuBar.m35.doClick();
    assertTrue(sk.icon);
    assertEquals("||one|two|three|", EditorFixture.rows(f));
    assertEquals(sk.comment.height + 4, sk.view.height);
    f.menuBar.m35.doClick();
    assertFalse(sk.icon);
    Branch br = f.contents.main.branch(0);
    f.contents.editor.caret.goTo(new Cursor(br, (Primitive) br.member(0)));
    f.menuBar.m35.doClick();
    // With the caret on a body line, the same item toggles the branch instead.
    assertTrue(br.icon);
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(800, 600, java.awt.image.BufferedImage.TYPE_INT_RGB);
    f.contents.main.view.draw(image.getGraphics());
    // The pixel scan expects that nothing is drawn in arrow colour once the branch is an icon.
    for (int x = 0; x < 800; x++)
      for (int y = 0; y < 600; y++)
        assertNotEquals("no jump line, no arrow", Default.arrowColor.getRGB(), image.getRGB(x, y));
  }

  @Test
  public void encloseMovesSelectedLinesIntoNewSketch() {
    AmFrame f = sample();
    Branch br = f.contents.main.branch(0);
    Object one = br.member(0);
    Sketch nested = (Sketch) br.member(2);
    // Members 1 and 2 move into a new headless sketch at index 1, with the nested sketch as member
    // 1 of its branch.
    select(f, Item3DListener.cursor(br, 1), Item3DListener.cursor(br, 2));
    f.menuBar.m37.doClick();
    assertEquals(2, br.body.size());
    Sketch sk = (Sketch) br.member(1);
    assertTrue(sk.isHeadless());
    assertSame(nested, sk.branch(0).member(1));
    // Undo restores the original members; redo puts back the same new sketch object, and the
    // nested sketch's parent is again its branch.
    f.menuBar.m30.doClick();
    assertSame(one, br.member(0));
    assertSame(nested, br.member(2));
    f.menuBar.m3C.doClick();
    assertSame(sk, br.member(1));
    assertSame(sk.branch(0), nested.parent);
  }

  @Test
  public void selectAllSelectsEveryMemberOfMainBranch() {
    AmFrame f = sample();
    f.menuBar.m3D.doClick();
    Selection s = f.viewArea.selection;
    // Select all is level 4 over members 0 to 2 of the main branch, both included.
    assertEquals(4, s.kind());
    assertEquals(0, s.from);
    assertEquals(2, s.to);
    assertTrue(f.menuBar.m33.isEnabled());
  }

  @Test
  public void defaultTextColourFollowsTypeAndBranch() {
    AmFrame f = sample();
    Branch br = f.contents.main.branch(0);
    Primitive one = (Primitive) br.member(0);
    one.text.setColor(java.awt.Color.pink);
    f.contents.editor.caret.goTo(new Cursor(br, one));
    // With the caret on a body line, m39 clears the pink row colour to null; on a scheme head it
    // sets Default.sketchHeadColor instead.
    f.menuBar.m39.doClick();
    assertNull(one.text.row(0).color);
    Sketch sk = (Sketch) br.member(2);
    f.contents.editor.caret.goTo(new Cursor(sk, sk.primitiveHead(0)));
    sk.primitiveHead(0).text.setColor(java.awt.Color.pink);
    f.menuBar.m39.doClick();
    assertEquals(Default.sketchHeadColor, sk.primitiveHead(0).text.row(0).color);
  }
}
