import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Place and drawing of one scheme; ViewSketchy is the one view there is.
 */
abstract class View extends AmView {
  Scheme sk;
  byte type;
  int x, y, width, height;

  View(Scheme sk) {
    this.sk = sk;
  }

  static void set(Scheme sk, byte type) {
    sk.view = new ViewSketchy(sk);
    sk.view.type = type;
  }

  void plan(int x, int y) {
    plan(x, y, true);
  }

  public abstract void plan(int x, int y, boolean isToPlanText);

  public abstract void draw(Graphics g);

  public abstract Rectangle getLineArea(Scheme sk);
}
