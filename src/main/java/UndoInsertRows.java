/*
 * Reverts a row replacement in a text. The count rows now at rowIndex are taken out and kept, and
 * the saved rows go back at the same index. The mirror then records that rows.size() rows now sit
 * there in place of the removed ones.
 */
import java.util.Vector;

/**
 * Undoes count rows that took the place of rows at rowIndex of a text: puts rows back instead.
 */
class UndoInsertRows extends Undo {
  Text text;
  Caret caretkeep;
  int rowIndex;
  int count;
  Vector rows;

  UndoInsertRows(Text text, Caret caret, int rowIndex, int count, Vector rows) {
    this.text = text;
    this.rowIndex = rowIndex;
    this.count = count;
    this.rows = rows;
    caretkeep = caret.make_Copy();
  }

  public void undo(Editor editor) {
    Vector removed = new Vector();
    for (int i = 0; i < count; i++) {
      removed.addElement(text.rows.elementAt(rowIndex));
      text.rows.removeElementAt(rowIndex);
    }
    for (int i = 0; i < rows.size(); i++) {
      text.rows.insertElementAt(rows.elementAt(i), rowIndex + i);
      ((Row) rows.elementAt(i)).invalidate();
    }
    // The caret is clamped to the text's last row and to the row's last element index, since the
    // restored rows may be fewer or shorter than the removed ones.
    caretkeep.row = text.row(Math.min(rowIndex, text.rows.size() - 1));
    caretkeep.noInRow = Math.min(caretkeep.noInRow, caretkeep.row.elements.size() - 1);
    done(editor, new UndoCutFromText(text, caretkeep, rowIndex, rows.size(), removed), caretkeep);
  }
}
