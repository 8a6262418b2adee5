import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Vector;

/**
 * Numbers the fonts and colours in use; fm holds the metrics of each font by its number.
 */
class AmFont {
  static Vector fonts = new Vector();
  static Vector colors = new Vector();
  /** Never replaced: callers index it in the same expression that numbers a new font. */
  static final FontMetrics[] fm = new FontMetrics[1024];

  static synchronized int No(Font font) {
    int i = fonts.indexOf(font);
    return i >= 0 ? i : No(font, null);
  }

  static synchronized int No(Font font, Graphics g) {
    int i = fonts.indexOf(font);
    if (i < 0) {
      i = fonts.size();
      fonts.addElement(font);
    }
    if (g == null)
      g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
    fm[i] = g.getFontMetrics(font);
    return i;
  }

  static int No(Color color) {
    if (!colors.contains(color))
      colors.addElement(color);
    return colors.indexOf(color);
  }
}
