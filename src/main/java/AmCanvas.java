/*
 * A Swing panel that draws one frame's program scheme, shifted by the start offset, and keeps the
 * caret or selection visible by changing that offset. paint resets the offset when the scheme fits
 * and draws caret, contents and selection in scheme coordinates. It also sets the scrollbars as
 * percentages. The X, Y, W and H fields carry the drawing window filled in by prepare.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPanel;

class AmCanvas extends JPanel {
  /**
   * Starting horizontal margin; Am overwrites hd with a font-based width after creating the
   * canvas.
   */
  static final int hd00 = 30;

  int hd = hd00;

  /**
   * Vertical margin added to the scheme height, both when deciding whether it fits and when sizing
   * the vertical scrollbar.
   */
  static final int vd = 10;

  AmFrame frame;

  AmCanvasScrollbar sbv;

  AmCanvasScrollbar sbh;

  Point start; // coordinates to move in negative direction from the upper left corner of the screen to the upper left corner of the scheme, usually (0, 0)

  Selection selection; // piece of program schemes marked with mouse

  boolean caretToScreen; // caret must be brought to screen 
  
  boolean mouseDragged;
  
  boolean justActivated;
  
  /**
   * When false, paint invalidates the visible part of the main scheme. paint clears the flag at
   * its end, so it only affects the next repaint.
   */
  boolean own;
   
  // following variables used as parameters and results of viewy methods  
  int X;
  int Y;
  int W;
  int H;

  AmCanvas(AmFrame frame) {
    super();
    this.frame = frame;
    this.start = new Point(0, 0);
    selection = null;
    caretToScreen = true;
    setBackground(Default.backgroundColor);
    setForeground(Default.foregroundColor);
    addMouseListener (new AmMouseListener(this));
    addMouseMotionListener(new AmMouseMovementListener(this));
    addMouseWheelListener(new AmMouseWheelListener(this));
    addKeyListener(new AmKeyListener(this));
    justActivated = false;
    own = false;
  }

  public void paint(Graphics g) {
    super.paintComponent(g);
    int h = getSize().height;
    int w = getSize().width;
    AmView.sizeFactor = frame.sizeFactor;
    
    // The first paint after activation takes keyboard focus and clears the whole area.
    if (justActivated) {
      this.requestFocusInWindow();
      g.setClip(0, 0, w, h);
      g.setColor(Default.backgroundColor);
      g.fillRect(0, 0, w, h);
      justActivated = false;
    }
    
    g.setColor(Color.green);
    g.drawRect(0, 0, w - 1, h - 1);
    
    if (frame.contents != null) {
      
      // Once the scheme plus margin fits, the offset is reset so the scheme is not left scrolled.
      if (h >= frame.contents.main.view.height + vd)
        start.y = 0; 

      if (w >= frame.contents.main.view.width + hd)
        start.x = 0; 

      g.translate(start.x, start.y);

      frame.contents.editor.caret.drawx(g);

      frame.contents.draw(g);

      frame.contents.affected = frame.contents.main; // every drawing means refreshing of everything!
      
      if (selection.kind() != 0)
        selection.draw(g); 

      // -start.y up to -start.y plus the panel height is the visible band in scheme coordinates.
      if (!own)
        frame.contents.main.invalidate(-start.y, getSize().height - start.y);

      // Scrollbars work in percent: p is the visible share and q the scrolled position. With h
      // 300, scheme height 590 and vd 10, d is 600, so p is 50; start.y of -150 then gives q 25.
      int p = 100;
      int q = 0;
      int d = frame.contents.main.view.height + vd;
      if (h < d) {
        p = (int)((float)h / d * 100);
        q = (int)((float)(-start.y) / d * 100);
      }
      sbv.setVisibleAmount(p);
      sbv.setValue(q);

      p = 100;
      q = 0;
      d = frame.contents.main.view.width + hd;
      if (w < d) {
        p = (int)((float)w / d * 100);
        q = (int)((float)(-start.x) / d * 100);
      }
      sbh.setVisibleAmount(p);
      sbh.setValue(q);
      
    } else {
      g.setColor(Default.backgroundColor);
      g.fillRect(1, 1, w - 2, h - 2);
    }
    own = false;
  }



  public boolean caretToScreen() {
    // puts caret to the screen
    return rectToScreen(frame.contents.editor.caret.row);
  }

  /**
   * Only start.y changes. A rectangle above the top gets its top placed at mid-screen, clamped to
   * 0; one below the bottom gets its bottom at mid-screen. With h 400 and rect.y 500, start.y
   * becomes -300. Returns whether the offset moved; a rectangle touching y 0 counts as off-screen.
   */
  private boolean rectToScreen(Rectangle rect) {
    // brings a rectangle to the screen
    boolean m = false;
    int h = getSize().height;
    if (!(rect.y + start.y > 0 &&
        rect.y + rect.height + start.y < h)) // rectangle does not fit on the screen
      if (rect.y + start.y <= 0) { // viewi algus on üleval ekraanist
        m = true;
        start.y = h / 2 - rect.y;
        if (start.y > 0)
          start.y = 0;

      } else if (rect.y + rect.height + start.y >= h) { // viewi lõpp on all ekraanist
        m = true;
        start.y = -rect.y - rect.height + h / 2; // viimase rea lõpp ekraani keskel
      }
    return m;
  }

  public void selectionToScreen() {
    if (selection.kind() != 0) {
      Rectangle rect = selection.area();
      // Only a 20 pixel strip at the selection's top is brought into view.
      rect.height = 20;
      rectToScreen(rect);
    }
  }

  /**
   * Y is the screen position of the scheme offset and H the room below it. For example, offset
   * 120, start.y -100 and height 400 give Y 20 and H 380.
   */
  void prepare(int offset) {
    // prepares context fro dawing
    X = 0;
    Y = offset + start.y;
    W = getSize().width;
    H = getSize().height - Y;
  }

  /**
   * Also invalidates the scheme from offset to offset plus H, the part that will show below that
   * point.
   */
  void prepare(int offset, Scheme scheme) {
    // prepares context fro dawing
    X = 0;
    Y = offset + start.y;
    W = getSize().width;
    H = getSize().height - Y;
    scheme.invalidate(offset, offset + H);
  }
}
