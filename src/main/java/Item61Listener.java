import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Tools > Reduce: in the sketch at the caret, each nested simple mono sketch is dissolved into
 * its place.
 */
class Item61Listener implements ActionListener {
  AmFrame frame;

  Item61Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch sk = Item60Listener.sketchAtCaret(frame);
    reduce(sk);
    Item60Listener.showChanged(frame, sk);
  }

  static void reduce(Sketch sk) {
    for (int b = 0; b < sk.body.size(); b++) {
      Branch br = sk.branch(b);
      for (int i = 0; i < br.body.size(); i++)
        if (br.member(i) instanceof Sketch) {
          Sketch c = (Sketch) br.member(i);
          reduce(c);
          if (c.isSimpleMono()) {
            c.open();
            i--;
          }
        }
    }
  }
}
