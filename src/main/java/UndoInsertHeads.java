/**
 * Undoes count heads inserted into a scheme at start.
 */
class UndoInsertHeads extends Undo {
  Scheme scheme;
  int start;
  int count;
  Caret caretkeep;

  UndoInsertHeads(Scheme scheme, int start, int count, Caret caret) {
    this.scheme = scheme;
    this.start = start;
    this.count = count;
    caretkeep = caret.make_Copy();
  }

  public void undo(Editor editor) {
    // The mirror takes inclusive indices, so the last is start + count - 1: start 2 and count 3
    // give 2 to 4.
    Undo mirror = new UndoCutHeads(scheme, start, start + count - 1, caretkeep);
    // Each removal at start shifts the next inserted head into that index.
    for (int i = 0; i < count; i++)
      scheme.head.removeElementAt(start);
    done(editor, mirror, caretkeep);
  }
}
