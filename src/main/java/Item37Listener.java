/*
 * Moves the selected body members of one branch into a new headless sketch with one branch, and
 * puts that sketch where the range began. The cut, the move into the new branch and the insertion
 * of the sketch are recorded as one undo group. The caret ends on the new sketch and the selection
 * is cancelled.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Edit > Enclose: the selected body lines of one branch go into a new headless sketch that
 * takes their place.
 */
class Item37Listener implements ActionListener {
  AmFrame frame;

  Item37Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Selection s = frame.viewArea.selection;
    // Any other selection kind beeps and changes nothing.
    if (s.kind() != 4) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    Editor editor = frame.contents.editor;
    Branch br = (Branch) s.owner;
    editor.caret.goTo(br);
    Vector records = new Vector();
    records.addElement(new UndoCutMembers(br, s.from, s.to, editor.caret));
    Sketch sk = new Sketch((byte) 0, new Branch((byte) 0, BaseLanguage.newBaseLanguage(br.baseLanguage.type)),
                           BaseLanguage.newBaseLanguage(br.baseLanguage.type));
    // Each pass removes at s.from because the following members shift down. For example, from 2 to
    // 4 removes index 2 three times and inserts at 0, 1 and 2.
    for (int i = s.from; i <= s.to; i++) {
      Object o = br.member(s.from);
      br.removeMember(s.from);
      if (o instanceof Sketch)
        sk.branch(0).insert((Sketch) o, i - s.from);
      else
        sk.branch(0).insert((PrimitiveMember) o, i - s.from);
    }
    // Counts s.to - s.from + 1 moved members; the sketch then takes the single slot at s.from.
    records.addElement(new UndoInsertMembers(sk.branch(0), 0, s.to - s.from + 1, editor.caret));
    records.addElement(new UndoInsertMembers(br, s.from, 1, editor.caret));
    br.insert(sk, s.from);
    editor.caret.goTo(sk);
    editor.record(Undo.group(records));
    s.cancel();
    frame.refresh();
  }
}
