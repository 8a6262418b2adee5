import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Tools > Sketchify: the plain-text lines of the sketch at the caret become nested sketches:
 * a line that starts a compound statement heads a sketch whose body is the deeper lines after it.
 */
class Item60Listener implements ActionListener {
  AmFrame frame;

  Item60Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch sk = sketchAtCaret(frame);
    if (!sk.isPlainText()) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    Branch br = sk.branch(0);
    Vector lines = new Vector();
    for (int i = 0; i < br.body.size(); i++)
      lines.addElement(((Primitive) br.member(i)).text.toString());
    br.body.removeAllElements();
    sketchify(lines, 0, lines.size(), br);
    showChanged(frame, sk);
  }

  /** After a Tools action on sk: the caret on sk, no selection left on the old rows, redrawn. */
  static void showChanged(AmFrame frame, Sketch sk) {
    frame.contents.editor.caret.goTo(sk);
    frame.viewArea.selection.cancel();
    frame.contents.setChanged(true);
    frame.refresh();
  }

  /** The sketch the caret is in. */
  static Sketch sketchAtCaret(AmFrame frame) {
    Scheme s = frame.contents.editor.caret.scheme;
    return (Sketch) (s instanceof Sketch ? s : s.parent);
  }

  private static int indent(String s) {
    return s.length() - s.replaceFirst("^\\s+", "").length();
  }

  private static Text text(String line, Color color) {
    Text t = new Text();
    t.insert(new Row(line.trim(), color), 0);
    t.remove(1);
    return t;
  }

  static void sketchify(Vector lines, int from, int to, Branch br) {
    for (int i = from; i < to;) {
      String line = (String) lines.elementAt(i);
      PrimitiveHead head = new PrimitiveHead(PrimitiveHead.SIMPLE, text(line, Default.sketchHeadColor));
      if (line.trim().length() == 0 || head.onPythonPäiseAlgus() == null) {
        br.add(new PrimitiveMember(Primitive.SIMPLE, text(line, null)));
        i++;
        continue;
      }
      int j = i + 1;
      while (j < to && (((String) lines.elementAt(j)).trim().length() == 0 || indent((String) lines.elementAt(j)) > indent(line)))
        j++;
      while (j > i + 1 && ((String) lines.elementAt(j - 1)).trim().length() == 0)
        j--;
      Sketch sk = new Sketch((byte) 0, new Branch((byte) 0, new BaseLanguage0()), new BaseLanguage0());
      sk.insert(head, 0);
      sketchify(lines, i + 1, j, sk.branch(0));
      br.insert(sk, br.body.size());
      i = j;
    }
  }
}
