/*
 * Selects the whole body of the main sketch's first branch, from its first member to its last, and
 * enables the selection menu items. An empty body leaves everything unchanged.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Select all: every body member of the main sketch's first branch is selected.
 */
class Item3DListener implements ActionListener {
  AmFrame frame;

  Item3DListener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Branch br = frame.contents.main.branch(0);
    if (br.body.size() == 0)
      return;
    frame.viewArea.selection = new Selection(frame.viewArea, cursor(br, 0), cursor(br, br.body.size() - 1));
    frame.viewArea.selection.enableMenu();
    frame.refresh();
  }

  /**
   * A scheme member gets a cursor on itself; any other member is taken as a primitive of br.
   */
  static Cursor cursor(Branch br, int i) {
    Object o = br.member(i);
    return o instanceof Scheme ? new Cursor((Scheme) o) : new Cursor(br, (Primitive) o);
  }
}
