import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * One line of text: Symbol elements followed by one end-of-row element, drawn in one colour and
 * font. A null colour draws in Default.foregroundColor.
 */
class Row extends Rectangle {
  /** The element that closes every row; it is not a character. */
  static final Object END = new Object();

  Vector elements = new Vector();
  /** Set by getElement: the character element asked for, or null. */
  Symbol sy;
  Color color;
  Font font = Default.font;
  boolean planned;

  Row(Color color) {
    this.color = color;
    elements.addElement(END);
  }

  Row(String s, Color color) {
    this(color);
    for (int i = 0; i < s.length(); i++)
      elements.insertElementAt(new Symbol(s.charAt(i)), i);
  }

  public boolean equals(Object o) {
    return this == o;
  }

  public int hashCode() {
    return System.identityHashCode(this);
  }

  Object getElement(int i) {
    Object o = elements.elementAt(i);
    sy = o instanceof Symbol ? (Symbol) o : null;
    return o;
  }

  /** The font as drawn at the current zoom. */
  Font viewFont() {
    Font f = font == null ? Default.font : font;
    return AmView.sizeFactor == 1f ? f : f.deriveFont(f.getSize() * AmView.sizeFactor);
  }

  FontMetrics metrics() {
    return AmFont.fm[AmFont.No(viewFont())];
  }

  /** Width of the first n characters. */
  int prefixWidth(int n) {
    return metrics().stringWidth(toString().substring(0, Math.min(n, elements.size() - 1)));
  }

  void planSize() {
    FontMetrics fm = metrics();
    width = Math.max(fm.stringWidth(toString()), fm.charWidth(' '));
    height = fm.getHeight();
    planned = true;
  }

  void invalidate() {
    planned = false;
  }

  void draw(Graphics g) {
    g.setColor(color == null ? Default.foregroundColor : color);
    g.setFont(viewFont());
    g.drawString(toString(), x, y + metrics().getAscent());
  }

  public String toString() {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < elements.size(); i++)
      if (elements.elementAt(i) instanceof Symbol)
        b.append(((Symbol) elements.elementAt(i)).c);
    return b.toString();
  }

  boolean isTrivial() {
    return toString().trim().length() == 0;
  }

  boolean isRichModel() {
    return false;
  }

  Row makeCopy() {
    Row r = new Row(toString(), color);
    r.font = font;
    return r;
  }

  void setStyle(Color color, Font font) {
    this.color = color;
    this.font = font;
    planned = false;
  }
}
