import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edit > Default text colour: the caret primitive's text gets the colour and font that
 * Sketch.setDefaultTextColorAndFont gives a primitive of its type and branch.
 */
class Item39Listener implements ActionListener {
  AmFrame frame;

  Item39Listener(AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    Caret caret = frame.contents.editor.caret;
    Primitive p = caret.primitive;
    if (p == null) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    Color c = Default.foregroundColor;
    if (p instanceof PrimitiveHead)
      c = caret.scheme instanceof Sketch ? Default.sketchHeadColor : Default.branchHeadColor;
    else if (caret.scheme.parent.body.indexOf(caret.scheme) == 0)
      c = null;
    else if (p.type == Primitive.CONDITION)
      c = Default.conditionColor;
    else if (p.type == Primitive.BREAKPOINT)
      c = Default.breakpointColor;
    p.text.setStyle(c, Default.font);
    p.text.comment.setStyle(c == null ? null : Default.commentColor, Default.font);
    frame.contents.setChanged(true);
    frame.refresh();
  }
}
