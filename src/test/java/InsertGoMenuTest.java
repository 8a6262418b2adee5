/*
 * Checks insertion and caret-movement items on a fresh AmFrame: each test builds a small tree of
 * branches, sketches and primitives through listeners or menu items, then inspects the tree and
 * the caret's row, column (noInRow) and scheme. Listeners are called straight with a null event,
 * so they are expected not to read it.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class InsertGoMenuTest {
  private static Sketch sketchAt(AmFrame f, int i) {
    // The cast is unchecked, so a primitive at that index gives ClassCastException instead of a
    // failed assertion.
    return (Sketch) f.contents.main.branch(0).member(i);
  }

  @Test
  public void sketchHeadsGoInAfterCaretLineWithCaretWhereListenerPutsIt() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    f.menuBar.i51L.actionPerformed(null);
    Sketch loop = sketchAt(f, 1);
    assertEquals("for  in ", loop.primitiveHead(0).text.toString());
    // Column 4 falls between the two spaces of "for  in ", where the loop variable is typed.
    assertEquals(4, f.contents.editor.caret.noInRow);
    f.menuBar.i59sL.actionPerformed(null);
    assertEquals("class ", ((Sketch) loop.branch(0).member(0)).primitiveHead(0).text.toString());
    assertEquals(6, f.contents.editor.caret.noInRow);
    loop.view.plan(f.viewArea.hd, 10);
    assertEquals(1, loop.type);
    f.contents.editor.caret.goTo(loop);
    f.menuBar.i52cL.actionPerformed(null);
    EditorFixture.type(f, ":");
    assertEquals("else:", sketchAt(f, 2).primitiveHead(0).text.toString());
  }

  @Test
  public void undoRemovesAnInsertedSketch() {
    AmFrame f = EditorFixture.fresh();
    // Calls the first listener of each item instead of clicking; the m30 listener is expected to
    // take the inserted sketch back out, leaving the first branch empty.
    f.menuBar.m50.getActionListeners()[0].actionPerformed(null);
    assertEquals(1, f.contents.main.branch(0).body.size());
    f.menuBar.m30.getActionListeners()[0].actionPerformed(null);
    assertEquals(0, f.contents.main.branch(0).body.size());
  }

  @Test
  public void newlineSplitsRowAndRefusesInComment() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "abcd");
    // Left arrow puts the caret before d, so the split gives "abc" and "d" as two rows of the same
    // Text.
    EditorFixture.key(f, KeyEvent.VK_LEFT);
    f.menuBar.m53.doClick();
    Text t = ((Primitive) f.contents.main.branch(0).member(0)).text;
    assertEquals("abc\nd", t.toString());
    // m90 takes the caret to the main sketch's comment row, where m53 is expected to leave the
    // text's two rows unchanged.
    f.menuBar.m90.doClick();
    f.menuBar.m53.doClick();
    assertEquals(2, t.rows.size());
  }

  @Test
  public void remarkInsertsUserLine() {
    AmFrame f = EditorFixture.fresh();
    f.menuBar.i56L.actionPerformed(null);
    PrimitiveMember m = (PrimitiveMember) f.contents.main.branch(0).member(0);
    assertEquals("#/" + System.getProperty("user.name") + ":/ ", m.text.toString());
    assertEquals(4, m.type);
    assertEquals(m.text.row(0).elements.size() - 1, f.contents.editor.caret.noInRow);
  }

  @Test
  public void branchAddsToTwoBranchSketchAtLevelTwoAndRefusesElsewhere() {
    AmFrame f = EditorFixture.fresh();
    // The sketch starts with two branches; i54 on its first branch is expected to add a third,
    // "else if(_)", at index 1 with the caret on the underscore.
    Sketch sk = Item50Listener.makeSimpleSketchAtCaret(f, true);
    Item50Listener.insertSketchAtCaret(f, sk);
    f.contents.editor.caret.goTo(sk.branch(0));
    f.menuBar.i54L.actionPerformed(null);
    assertEquals(3, sk.body.size());
    assertEquals("else if(_)", sk.branch(1).primitiveHead(0).text.toString());
    assertEquals('_', ((Symbol) f.contents.editor.caret.row.elements.elementAt(f.contents.editor.caret.noInRow)).c);
    // Both at the main sketch and at a loop sketch the count stays at one, showing i54 refuses
    // there.
    f.contents.editor.caret.goTo(f.contents.main);
    f.menuBar.i54L.actionPerformed(null);
    assertEquals(1, f.contents.main.body.size());
    f.menuBar.i51L.actionPerformed(null);
    Sketch loop = sketchAt(f, 0);
    loop.view.plan(0, 0);
    f.contents.editor.caret.goTo(loop);
    f.menuBar.i54L.actionPerformed(null);
    assertEquals(1, loop.body.size());
  }

  @Test
  public void homeAndEndMoveToFirstAndLastRow() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    EditorFixture.type(f, "last");
    Caret caret = f.contents.editor.caret;
    f.menuBar.m90.doClick();
    assertSame(f.contents.main.comment, caret.row);
    f.menuBar.m91.doClick();
    assertEquals("last", caret.row.toString());
    assertEquals(4, caret.noInRow);
  }

  @Test
  public void intoNextAndPrevWalkTheBody() {
    AmFrame f = EditorFixture.fresh();
    EditorFixture.key(f, KeyEvent.VK_ENTER);
    f.menuBar.m50.doClick();
    Branch br = f.contents.main.branch(0);
    Caret caret = f.contents.editor.caret;
    f.menuBar.m90.doClick();
    f.menuBar.m94.doClick();
    // m94 enters the branch from the comment row; m95 then steps to the next member and m96 back
    // to the previous primitive.
    assertSame(br, caret.scheme);
    caret.goTo(new Cursor(br, (Primitive) br.member(0)));
    f.menuBar.m95.doClick();
    assertSame(br.member(1), caret.scheme);
    f.menuBar.m96.doClick();
    assertSame(br.member(0), caret.primitive);
  }
}
