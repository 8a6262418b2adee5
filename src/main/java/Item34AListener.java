import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.datatransfer.DataFlavor;

/**
 * Edit > Bring: the system clipboard's text goes in at the caret, one body line per line.
 */
class Item34AListener implements ActionListener {
  AmFrame frame;

  Item34AListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    try {
      String s = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
      for (String line : s.split("\\r?\\n")) {
        Text t = new Text();
        t.insert(new Row(line, Default.foregroundColor), 0);
        t.remove(1);
        Item53Listener.insertPrimitive(frame, new PrimitiveMember(Primitive.SIMPLE, t));
      }
    } catch (Exception ex) {
      Toolkit.getDefaultToolkit().beep();
    }
  }
}
