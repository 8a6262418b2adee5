import java.util.Vector;

/**
 * One undoable change: undo reverts it and pushes its mirror image, to the redo stack, or to the
 * undo stack while redoing.
 */
abstract class Undo {
  public abstract void undo(Editor editor);

  /** One record of several changes, made in order: undo reverts them last first, as one step. */
  static Undo group(final Vector records) {
    return new Undo() {
      public void undo(Editor editor) {
        UndoStack mirrors = editor.isRedoing ? editor.stack : editor.redoStack;
        Vector done = new Vector();
        for (int i = records.size() - 1; i >= 0; i--) {
          ((Undo) records.elementAt(i)).undo(editor);
          done.addElement(mirrors.pop());
        }
        mirrors.push(group(done));
      }
    };
  }

  /** Pushes the mirror image where undo says, then replans the sketch with the caret given. */
  static void done(Editor editor, Undo mirror, Caret caret) {
    (editor.isRedoing ? editor.stack : editor.redoStack).push(mirror);
    editor.caret = caret.make_Copy();
    AmCanvas view = editor.sketchyText.frame.viewArea;
    editor.sketchyText.main.view.plan(view.hd, 10);
    view.caretToScreen();
  }
}
