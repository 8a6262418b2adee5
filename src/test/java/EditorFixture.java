import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Starts the editor once per test JVM and drives its canvas through the listeners AmCanvas
 * registers.
 */
class EditorFixture {
  /** The folder that the test Amadeus.properties names as AmadeusDirectory. */
  static final java.io.File home = new java.io.File("target/amadeus");

  static AmFrame start() {
    new java.io.File(home, "Portfolio").mkdirs();
    if (Am.frames.isEmpty())
      Am.start();
    return (AmFrame) Am.frames.elementAt(0);
  }

  /** The first frame with new empty contents. */
  static AmFrame fresh() {
    AmFrame f = start();
    f.newContents();
    f.refresh();
    return f;
  }

  static void key(AmFrame f, int code) {
    f.viewArea.getKeyListeners()[0].keyPressed(new KeyEvent(f.viewArea, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
  }

  static void type(AmFrame f, String s) {
    for (char c : s.toCharArray())
      f.viewArea.getKeyListeners()[0].keyTyped(new KeyEvent(f.viewArea, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
  }

  static MouseEvent mouse(AmFrame f, int id, int x, int y) {
    return new MouseEvent(f.viewArea, id, 0, 0, x + f.viewArea.start.x, y + f.viewArea.start.y, 1, false);
  }

  /** Every row of the frame's sketch in drawing order, as text. */
  static String rows(AmFrame f) {
    Vector v = f.contents.editor.caret.positions();
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < v.size(); i++)
      b.append(i == 0 ? "" : "|").append(((Cursor) v.elementAt(i)).row);
    return b.toString();
  }

  /** Presses the button labelled label in the next dialog that shows, from another thread. */
  static void answer(final String label) {
    new Thread() {
      public void run() {
        for (int i = 0; i < 200; i++) {
          for (java.awt.Window w : java.awt.Window.getWindows())
            if (w instanceof javax.swing.JDialog && w.isShowing()) {
              press(((javax.swing.JDialog) w).getContentPane(), label);
              return;
            }
          try {
            Thread.sleep(50);
          } catch (InterruptedException e) {
            return;
          }
        }
      }
    }.start();
  }

  private static boolean press(java.awt.Container c, String label) {
    for (java.awt.Component k : c.getComponents())
      if (k instanceof javax.swing.JButton && label.equals(((javax.swing.JButton) k).getText())) {
        final javax.swing.JButton button = (javax.swing.JButton) k;
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            button.doClick();
          }
        });
        return true;
      } else if (k instanceof java.awt.Container && press((java.awt.Container) k, label))
        return true;
    return false;
  }
}
