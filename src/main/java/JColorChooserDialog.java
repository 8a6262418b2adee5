import java.awt.Color;
import java.awt.Frame;

import javax.swing.JColorChooser;

/**
 * Asks for a text colour; color is the last one chosen.
 */
class JColorChooserDialog {
  Color color;

  JColorChooserDialog(Frame owner) {
  }

  /** The chosen colour, or null when cancelled. */
  Color choose(Frame frame) {
    Color c = JColorChooser.showDialog(frame, AmLocale.Set() + " " + AmLocale.text_style(), color);
    if (c != null)
      color = c;
    return c;
  }
}
