import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Set text style: a colour chosen in the colour chooser goes to the caret primitive's text.
 */
class Item3BListener implements ActionListener {
  AmFrame frame;

  Item3BListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Primitive p = frame.contents.editor.caret.primitive;
    Color c = p == null ? null : Am.stiiliValik.choose(frame);
    if (c == null)
      return;
    p.text.setColor(c);
    frame.contents.setChanged(true);
    frame.refresh();
  }
}
