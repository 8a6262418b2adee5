/**
 * Undoes count body members inserted into a branch at start.
 */
class UndoInsertMembers extends Undo {
  Branch branch;
  int start;
  int count;
  Caret caretkeep;

  UndoInsertMembers(Branch branch, int start, int count, Caret caret) {
    this.branch = branch;
    this.start = start;
    this.count = count;
    caretkeep = caret.make_Copy();
  }

  public void undo(Editor editor) {
    // The mirror takes inclusive indices, so the last is start + count - 1: start 1 and count 2
    // give 1 to 2.
    Undo mirror = new UndoCutMembers(branch, start, start + count - 1, caretkeep);
    // Removal goes through branch.removeMember; each call at start brings the next inserted member
    // into that index.
    for (int i = 0; i < count; i++)
      branch.removeMember(start);
    done(editor, mirror, caretkeep);
  }
}
