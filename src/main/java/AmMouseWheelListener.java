/*
 * Scrolls the canvas vertically by three vdn steps for each wheel notch, within the sketch's
 * height.
 */
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * The wheel scrolls the sketch up and down, within its height.
 */
class AmMouseWheelListener implements MouseWheelListener {
  AmCanvas canvas;

  AmMouseWheelListener(AmCanvas canvas) {
    this.canvas = canvas;
  }

  public void mouseWheelMoved(MouseWheelEvent e) {
    if (canvas.frame.contents == null)
      return;
    int h = canvas.frame.contents.main.view.height + AmCanvas.vd;
    int y = canvas.start.y - e.getWheelRotation() * 3 * canvas.frame.contents.vdn;
    // Keeps start.y between min(0, canvas height − h) and 0: h = 1000 on a 400-high canvas allows
    // −600 to 0, and a sketch shorter than the canvas cannot scroll.
    canvas.start.y = Math.min(0, Math.max(y, Math.min(0, canvas.getHeight() - h)));
    canvas.own = true;
    canvas.repaint();
  }
}
