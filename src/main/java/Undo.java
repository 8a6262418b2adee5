/**
 * One undoable change: undo reverts it and pushes its mirror image, to the redo stack, or to the
 * undo stack while redoing.
 */
abstract class Undo {
  public abstract void undo(Editor editor);

  /** Pushes the mirror image where undo says, then replans the sketch with the caret given. */
  static void done(Editor editor, Undo mirror, Caret caret) {
    (editor.isRedoing ? editor.stack : editor.redoStack).push(mirror);
    editor.caret = caret.make_Copy();
    AmCanvas view = editor.sketchyText.frame.viewArea;
    editor.sketchyText.main.view.plan(view.hd, 10);
    view.caretToScreen();
  }
}
