/*
 * A window that shows one SketchyText on an AmCanvas, with two AmCanvasScrollbars and an AmMenu.
 * The constructor only sizes and places the frame; addComponents must run before newContents,
 * which uses the canvas selection and the menu bar it creates. newContents swaps in a fresh
 * SketchyText and Editor, and refresh replans and repaints after edits. The close button goes
 * through close, which lets the contents decide whether the frame stays.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollBar;

/**
 * A graphic frame: menu bar, the canvas with its two scrollbars, and the SketchyText shown.
 * Closing it finishes the contents, asking first where they changed.
 */
class AmFrame extends JFrame {
  /**
   * The title of every new frame; ActionController and AmProjectFileFrame set other titles later.
   */
  static final String title = "Amadeus AlgPython";
  AmCanvas viewArea;
  /**
   * Null while the frame is empty; close and the listeners test for that first.
   */
  SketchyText contents;
  AmMenu menuBar;
  /**
   * This frame's zoom. It is copied into the shared static AmView.sizeFactor before each plan,
   * because views read the static value and each frame has its own zoom.
   */
  float sizeFactor = 1f;

  AmFrame(Dimension dimension, Point point) {
    super(title);
    setSize(dimension);
    setLocation(point);
    // Closing is left to close, so a frame whose contents are kept stays open.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        close();
      }
    });
  }

  /** Finishes the contents; the frame goes unless the user keeps them. */
  boolean close() {
    if (contents != null)
      contents.finish();
    // finish may clear contents; if they are still set, the user kept them and the frame stays.
    if (contents != null)
      return false;
    Am.remove(this);
    return true;
  }

  void addComponents() {
    // The selection and the menu bar must exist before newContents, which cancels the one and
    // updates the other.
    viewArea.selection = new Selection(viewArea, null, null);
    menuBar = new AmMenu(this);
    setJMenuBar(menuBar);
    menuBar.forEmptyFrame();
    viewArea.sbv = new AmCanvasScrollbar(viewArea, JScrollBar.VERTICAL);
    viewArea.sbh = new AmCanvasScrollbar(viewArea, JScrollBar.HORIZONTAL);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(viewArea, BorderLayout.CENTER);
    getContentPane().add(viewArea.sbv, BorderLayout.EAST);
    getContentPane().add(viewArea.sbh, BorderLayout.SOUTH);
    viewArea.setFocusable(true);
  }

  /** Replans the contents, keeps the caret on screen and redraws. */
  void refresh() {
    // Lays out the components first, so the canvas size is current when planning.
    validate();
    if (contents != null) {
      AmView.sizeFactor = sizeFactor;
      contents.main.view.plan(viewArea.hd, 10);
      viewArea.caretToScreen();
    }
    viewArea.own = true;
    viewArea.repaint();
    // Gives focus back to the canvas, so typing reaches it again.
    viewArea.requestFocusInWindow();
  }

  void newContents() {
    newContents(new SketchyText(this).main);
  }

  void newContents(Sketch sketch) {
    SketchyText text = new SketchyText(this);
    text.main = sketch;
    text.affected = sketch;
    // Each new contents gets its own Editor and so its own caret.
    text.editor = new Editor(text);
    contents = text;
    // The scroll goes back to the top left and the selection is dropped, since both belong to the
    // previous contents.
    viewArea.start.setLocation(0, 0);
    viewArea.selection.cancel();
    menuBar.forNewContents();
    // Undo and Redo start disabled for new contents.
    menuBar.setEnabled(AmLocale.Edit(), AmLocale.Undo(), false);
    menuBar.setEnabled(AmLocale.Edit(), AmLocale.Redo(), false);
    AmView.sizeFactor = sizeFactor;
    sketch.view.plan(viewArea.hd, 10);
  }
}
