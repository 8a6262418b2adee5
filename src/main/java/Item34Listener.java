/*
 * Pastes the shared clipboard object into the frame's editor at the caret. It beeps and does
 * nothing when the clipboard is empty, or when it holds rows and the caret is in no text.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Edit > Paste: a copy of the clipboard goes in at the caret.
 */
class Item34Listener implements ActionListener {
  AmFrame frame;

  Item34Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Object o = Am.clipboard.obj;
    Caret caret = frame.contents.editor.caret;
    // Rows can only go into a text at the caret; any other content is left to Editor.paste.
    if (o == null || o instanceof Vector && ((Vector) o).elementAt(0) instanceof Row && caret.text == null) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    frame.contents.editor.paste(o);
    frame.refresh();
  }
}
