import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;

/**
 * A scrollbar of the canvas in percent of the sketch; moving it scrolls AmCanvas.start.
 */
class AmCanvasScrollbar extends JScrollBar implements AdjustmentListener {
  AmCanvas canvas;

  AmCanvasScrollbar(AmCanvas canvas, int orientation) {
    super(orientation, 0, 100, 0, 100);
    this.canvas = canvas;
    addAdjustmentListener(this);
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    if (canvas.frame.contents == null)
      return;
    View v = canvas.frame.contents.main.view;
    boolean vertical = getOrientation() == VERTICAL;
    int d = vertical ? v.height + AmCanvas.vd : v.width + canvas.hd;
    int start = vertical ? canvas.start.y : canvas.start.x;
    // AmCanvas.paint sets the value it computes from start; only another value moves the sketch.
    if ((int) ((float) (-start) / d * 100) == getValue())
      return;
    if (vertical)
      canvas.start.y = -getValue() * d / 100;
    else
      canvas.start.x = -getValue() * d / 100;
    canvas.repaint();
  }
}
