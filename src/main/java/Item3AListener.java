import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Replace: every occurrence of the first field's text in the frame's texts is replaced by the
 * second's; Find puts the caret on the next occurrence.
 */
class Item3AListener implements ActionListener {
  AmFrame frame;

  Item3AListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    AmDialog d = new AmDialog(frame, AmLocale.Replace(), AmDialog.B_REPLACE_FIND_CANCEL);
    if (d.f.length() == 0)
      return;
    if (d.getTulemus() == AmDialog.REPLACE)
      replace(frame, d.f, d.fi);
    else if (d.getTulemus() == AmDialog.FIND)
      find(frame, d.f);
    frame.refresh();
  }

  static void replace(AmFrame frame, String what, String with) {
    Vector v = frame.contents.editor.caret.positions();
    for (int i = 0; i < v.size(); i++) {
      Row r = ((Cursor) v.elementAt(i)).row;
      String s = r.toString();
      if (s.indexOf(what) >= 0) {
        Row n = new Row(s.replace(what, with), r.color);
        r.elements = n.elements;
        r.planSize();
        frame.contents.setChanged(true);
      }
    }
  }

  /** Puts the caret on the next occurrence after it, from the start again when none follows. */
  static void find(AmFrame frame, String what) {
    Caret caret = frame.contents.editor.caret;
    Vector v = caret.positions();
    int at = 0;
    while (at < v.size() && ((Cursor) v.elementAt(at)).row != caret.row)
      at++;
    for (int k = 0; k <= v.size(); k++) {
      Cursor c = (Cursor) v.elementAt((at + k) % v.size());
      int i = c.row.toString().indexOf(what, k == 0 ? caret.noInRow + 1 : 0);
      if (i >= 0 && (k < v.size() || i <= caret.noInRow)) {
        c.noInRow = i;
        caret.goTo(c);
        return;
      }
    }
  }
}
