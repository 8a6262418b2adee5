import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Tools > Normalize: the default colours and font in the sketch at the caret.
 */
class Item65Listener implements ActionListener {
  AmFrame frame;

  Item65Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Item60Listener.sketchAtCaret(frame).setDefaultTextColorAndFont();
    frame.contents.setChanged(true);
    frame.refresh();
  }
}
