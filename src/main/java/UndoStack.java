import java.util.Stack;

/**
 * The undo or redo records of one editor.
 */
class UndoStack extends Stack {
  boolean stack_is_empty() {
    return isEmpty();
  }
}
