import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

/**
 * Tools > Textualize: the sketch at the caret becomes plain-text lines, each head at its
 * sketch's depth and the body four blanks deeper, or at that depth where the sketch has no head.
 */
class Item63Listener implements ActionListener {
  AmFrame frame;

  Item63Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Sketch sk = Item60Listener.sketchAtCaret(frame);
    String[] lines = textualize(sk, "").split("\n", -1);
    Branch br = AmFile.plainText(Arrays.asList(lines).subList(0, lines.length - 1)).branch(0);
    sk.head.removeAllElements();
    sk.body.removeAllElements();
    sk.insert(br, 0);
    sk.type = 0;
    Item60Listener.showChanged(frame, sk);
  }

  /** The lines of sk, its heads at ind, each line ended by a newline. */
  static String textualize(Sketch sk, String ind) {
    String inner = sk.isHeadless() ? ind : ind + "    ";
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < sk.head.size(); i++)
      rows(b, sk.primitiveHead(i), ind);
    for (int k = 0; k < sk.body.size(); k++) {
      Branch br = sk.branch(k);
      for (int i = 0; i < br.head.size(); i++)
        rows(b, br.primitiveHead(i), ind);
      for (int i = 0; i < br.body.size(); i++) {
        Object o = br.member(i);
        if (o instanceof Sketch)
          b.append(textualize((Sketch) o, inner));
        else if (!(o instanceof Arrow))
          rows(b, (Primitive) o, inner);
      }
    }
    return b.toString();
  }

  private static void rows(StringBuffer b, Primitive p, String ind) {
    for (int i = 0; i < p.text.rows.size(); i++) {
      String s = p.text.row(i).toString();
      b.append(s.trim().length() == 0 ? "" : ind + s).append("\n");
    }
  }
}
