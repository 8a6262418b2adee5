/*
 * Applies each edit to the sketch at the caret and pairs it with an Undo record. record pushes the
 * record, clears the redo stack and marks the text changed; undo pops a record from either stack
 * and lets it reverse itself through this editor. copy turns a Selection into a detached value, a
 * Row for characters or a Vector for rows, heads or members, and paste inserts fresh copies of
 * such a value after the caret. cloneEditor shares both stacks, so edits through either editor
 * join one history.
 */
import java.util.Vector;

/**
 * Edits one SketchyText at its caret; every change pushes the record that undoes it.
 */
class Editor {
  SketchyText sketchyText;
  Caret caret;
  UndoStack stack = new UndoStack();
  UndoStack redoStack = new UndoStack();
  /**
   * True only while undo(true) runs a record popped from redoStack.
   */
  boolean isRedoing;

  Editor(SketchyText sketchyText) {
    this.sketchyText = sketchyText;
    caret = new Caret(sketchyText);
  }

  Editor cloneEditor() {
    Editor e = new Editor(sketchyText);
    e.caret = caret.make_Copy();
    // The clone shares the stack objects themselves, so undo in either editor reaches the other's
    // edits too.
    e.stack = stack;
    e.redoStack = redoStack;
    return e;
  }

  /** Keeps the record of a new change; a new change ends what could be redone. */
  void record(Undo u) {
    stack.push(u);
    redoStack.clear();
    sketchyText.setChanged(true);
    enableUndoRedo();
  }

  void enableUndoRedo() {
    AmMenu m = sketchyText.frame.menuBar;
    m.setEnabled(AmLocale.Edit(), AmLocale.Undo(), !stack.stack_is_empty());
    m.setEnabled(AmLocale.Edit(), AmLocale.Redo(), !redoStack.stack_is_empty());
  }

  /** Undoes the last change from stack, or redoes from redoStack. */
  void undo(boolean redo) {
    UndoStack s = redo ? redoStack : stack;
    if (s.stack_is_empty())
      return;
    // Set only around the popped record's own undo call, so what that record does can tell a redo
    // from an undo.
    isRedoing = redo;
    ((Undo) s.pop()).undo(this);
    isRedoing = false;
    sketchyText.setChanged(true);
    enableUndoRedo();
  }

  void insertChars(String s) {
    // The record is built before the insert, so it captures the caret where the characters start;
    // noInRow then advances past each one, e.g. typing "ab" at 3 leaves the caret at 5.
    Undo u = new UndoInsertElements(s.length(), caret);
    for (int i = 0; i < s.length(); i++)
      caret.row.elements.insertElementAt(new Symbol(s.charAt(i)), caret.noInRow++);
    caret.row.planSize();
    record(u);
  }

  /** Removes count characters from the caret on. */
  void removeChars(int count) {
    // The record is taken first, while the characters are still in the row, covering noInRow up to
    // noInRow + count; count reaching past the row's end makes removeElementAt throw.
    record(new UndoCutFromRow(caret.row, caret.noInRow, caret.noInRow + count, caret));
    for (int i = 0; i < count; i++)
      caret.row.elements.removeElementAt(caret.noInRow);
    caret.row.planSize();
  }

  void insertScheme(Scheme parent, int k, Scheme scheme) {
    Caret before = caret.make_Copy();
    // A Branch goes into a Sketch parent through the Sketch insert, any other scheme through the
    // generic one.
    if (scheme instanceof Branch)
      ((Sketch) parent).insert((Branch) scheme, k);
    else
      parent.insert((Sketch) scheme, k);
    caret.goTo(scheme);
    done(parent, k, 1, before);
  }

  void insertPrimitive(Scheme parent, int k, PrimitiveMember m) {
    Caret before = caret.make_Copy();
    parent.insert(m, k);
    caret.goTo(new Cursor(parent, m));
    done(parent, k, 1, before);
  }

  /**
   * Only insertions into a Branch get an undo record; under any other parent the change is only
   * marked.
   */
  private void done(Scheme parent, int k, int count, Caret before) {
    if (parent instanceof Branch)
      record(new UndoInsertMembers((Branch) parent, k, count, before));
    else
      sketchyText.setChanged(true);
  }

  void splitRowAtCaret() {
    Text t = caret.text;
    int i = t.rows.indexOf(caret.row);
    String s = caret.row.toString();
    // The row is rebuilt as two text rows split at the caret, both keeping the old colour and
    // font, e.g. "abcd" at 1 gives "a" and "bcd"; the caret then goes to the start of the second.
    Row r1 = new Row(s.substring(0, caret.noInRow), caret.row.color);
    Row r2 = new Row(s.substring(caret.noInRow), caret.row.color);
    r1.font = r2.font = caret.row.font;
    Vector old = new Vector();
    old.addElement(caret.row);
    // The record holds the one row being replaced and the count of two rows replacing it, taken
    // before the text changes.
    record(new UndoInsertRows(t, caret, i, 2, old));
    t.remove(i);
    t.insert(r1, i);
    t.insert(r2, i + 1);
    caret.row = r2;
    caret.noInRow = 0;
  }

  /** Copies what s selects; cut also removes it, with its UndoCut record. */
  Object copy(Selection s, boolean cut) {
    Vector v = new Vector();
    if (s.kind == 1) {
      Row row = (Row) s.owner;
      // Kind 1 is a character range in one row with both ends inclusive, so "abcde" from 1 to 3
      // copies "bcd".
      Row r = new Row(row.toString().substring(s.from, s.to + 1), row.color);
      if (cut) {
        caret.goTo(s.start);
        caret.row = row;
        caret.noInRow = s.from;
        removeChars(s.to - s.from + 1);
      }
      return r;
    }
    for (int i = s.from; i <= s.to; i++) {
      // Kind 2 picks rows of a text, kind 3 heads of a scheme, and any other kind body members of
      // a branch, each copied with makeCopy.
      Object o = s.kind == 2 ? ((Text) s.owner).row(i) : s.kind == 3 ? ((Scheme) s.owner).head.elementAt(i)
        : ((Scheme) s.owner).member(i);
      v.addElement(o instanceof Row ? ((Row) o).makeCopy() : o instanceof Sketch ? ((Sketch) o).makeCopy()
        : o instanceof PrimitiveHead ? ((PrimitiveHead) o).makeCopy() : ((PrimitiveMember) o).makeCopy());
    }
    if (!cut)
      return v;
    int n = s.to - s.from + 1;
    if (s.kind == 2) {
      Text t = (Text) s.owner;
      Vector rows = new Vector(t.rows.subList(s.from, s.to + 1));
      caret.goTo(new Cursor(s.start.scheme, s.start.primitive));
      caret.row = t.row(s.from);
      // Cutting every row would leave the text empty, so one blank row in the first cut row's
      // colour is put back, and left tells the record so.
      int left = n == t.rows.size() ? 1 : 0;
      record(new UndoCutFromText(t, caret, s.from, left, rows));
      for (int i = 0; i < n; i++)
        t.remove(s.from);
      if (left == 1)
        t.insert(new Row(((Row) rows.elementAt(0)).color), 0);
      // The caret goes to the row now at the cut's start, or to the last row when the cut took the
      // tail.
      caret.row = t.row(Math.min(s.from, t.rows.size() - 1));
    } else if (s.kind == 3) {
      Scheme sc = (Scheme) s.owner;
      caret.goTo(sc);
      record(new UndoCutHeads(sc, s.from, s.to, caret));
      for (int i = 0; i < n; i++)
        sc.head.removeElementAt(s.from);
    } else {
      Branch br = (Branch) s.owner;
      caret.goTo(br);
      record(new UndoCutMembers(br, s.from, s.to, caret));
      for (int i = 0; i < n; i++)
        br.removeMember(s.from);
    }
    return v;
  }

  /** Inserts a copy of what copy returned at the caret. */
  void paste(Object obj) {
    if (obj instanceof Row) {
      insertChars(obj.toString());
      return;
    }
    Vector v = (Vector) obj;
    // An empty vector throws here.
    Object first = v.elementAt(0);
    Caret before = caret.make_Copy();
    if (first instanceof Row) {
      Text t = caret.text;
      // Rows go in right after the caret's row, and the caret ends at the start of the last pasted
      // row.
      int k = t.rows.indexOf(caret.row) + 1;
      for (int i = 0; i < v.size(); i++)
        t.insert(((Row) v.elementAt(i)).makeCopy(), k + i);
      record(new UndoInsertRows(t, before, k, v.size(), new Vector()));
      caret.row = t.row(k + v.size() - 1);
      caret.noInRow = 0;
    } else if (first instanceof PrimitiveHead) {
      Scheme sc = caret.scheme;
      // Heads go after the caret's head, or at the front when the caret is elsewhere in the
      // scheme.
      int k = caret.inHead() ? sc.head.indexOf(caret.primitive) + 1 : 0;
      for (int i = 0; i < v.size(); i++)
        sc.insert(((PrimitiveHead) v.elementAt(i)).makeCopy(), k + i);
      record(new UndoInsertHeads(sc, k, v.size(), before));
      caret.goTo(new Cursor(sc, sc.primitiveHead(k + v.size() - 1)));
    } else {
      // On a nested sketch's comment the lines follow that sketch, as Insert > Scheme puts one.
      boolean after = caret.inSchemeComment() && caret.scheme instanceof Sketch && caret.scheme.parent != null;
      // Otherwise the target is the caret's own branch when it is in a body line or a branch, else
      // the first member of the caret's sketch, where the lines go in at the front.
      Branch br = (Branch) (after ? caret.scheme.parent : caret.inBody() || caret.scheme instanceof Branch ? caret.scheme : caret.scheme.member(0));
      // E.g. with the caret on body member 2, pasting three members puts them at 3, 4 and 5 and
      // moves the caret to the one at 5.
      int k = after ? br.body.indexOf(caret.scheme) + 1 : caret.inBody() ? br.body.indexOf(caret.primitive) + 1 : 0;
      for (int i = 0; i < v.size(); i++) {
        Object o = v.elementAt(i);
        if (o instanceof Sketch)
          br.insert(((Sketch) o).makeCopy(), k + i);
        else
          br.insert(((PrimitiveMember) o).makeCopy(), k + i);
      }
      record(new UndoInsertMembers(br, k, v.size(), before));
      Object last = br.member(k + v.size() - 1);
      caret.goTo(last instanceof Scheme ? new Cursor((Scheme) last) : new Cursor(br, (Primitive) last));
    }
  }
}
