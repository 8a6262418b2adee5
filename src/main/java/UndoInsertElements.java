/**
 * Undoes count characters inserted at the caret.
 */
class UndoInsertElements extends Undo {
  int count;
  Caret caretkeep;

  UndoInsertElements(int count, Caret caret) {
    this.count = count;
    caretkeep = caret.make_Copy();
  }

  public void undo(Editor editor) {
    Row row = caretkeep.row;
    int start = caretkeep.noInRow;
    // The mirror is built while the characters are still in the row, covering start to start +
    // count.
    Undo mirror = new UndoCutFromRow(row, start, start + count, caretkeep);
    // Each removal at start shifts the next inserted character into that index, so count removals
    // take the whole run.
    for (int i = 0; i < count; i++)
      row.elements.removeElementAt(start);
    row.planSize();
    done(editor, mirror, caretkeep);
  }
}
