/*
 * Holds the application's global state in static fields and starts it up. start creates the first
 * graphic frame, loads the default properties and sketch into it, and can open a project in a
 * second frame paired with a project file frame. Every window opened here is added to the shared
 * frames vector. That vector drives where new windows are placed, menu rebuilding after a locale
 * change, bringing a window to front, and exiting when the last window is removed. start must run
 * first, because the other methods rely on the Default settings and frames it sets up.
 */
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.util.Vector;

public class Am {
  public static boolean isWindows = System.getProperty("os.name").indexOf("Windows") >= 0;

  public static JColorChooserDialog stiiliValik = new JColorChooserDialog(null);

  public static PictureBoard pictureBoard;
  public static Clipboard clipboard = new Clipboard();
  /**
   * Every open AmFrame, project file frames included, in opening order; remove exits the process
   * when it becomes empty.
   */
  public static Vector frames = new Vector();
  /**
   * Stays null unless start finds more than one body element in the loaded sketch, in which case
   * it is the first frame.
   */
  public static AmFrame frameMacro = null;
  public static boolean isAmadeusQuitting = false;

  public static boolean isDesignerConfiguration;

  public static void start() {
    AmView.sizeFactorStep = Default.viewSizeFactorMultipier;
    isWindows = System.getProperty("os.name").indexOf("Windows") >= 0;
    AmFont.No(Default.foregroundColor);
    // The default font is chosen before any frame exists because addGraphicFrame measures
    // Default.font on the new canvas.
    if (isWindows)
      Default.font = Default.fontForWindows;
    else
      Default.font = Default.fontForSolaris;
    // The frame is created before the properties are loaded, since Default.setProperties needs
    // this canvas's graphics context.
    AmFrame frame0 = Am.addGraphicFrame();
    System.out.println("Am: 1");
    AmCanvas canvas0 = frame0.viewArea;
    BaseLanguage.initSetOfCurrentBlConst();
    Sketch work = Default.setProperties(canvas0.getGraphics());
    pictureBoard = new PictureBoard();
    new AutoSave(Default.autoSaveTimePeriod);

    AmLocale.setValue(Default.locale);
    BaseLanguage.items[3] = AmLocale.None();
    // menus of the existing frames only, without repainting
    setLocaleMenus(false);

    if (work.body.size() > 1) {
      frameMacro = frame0;
    }
    frame0.newContents(work);
    frame0.contents.main.view.plan(canvas0.hd, 10);
    frame0.refresh();

    if (Default.startProjectFileName != null)
      openProject(Default.startProjectFileName);
  }

  public static void main(String[] args) {
    start();
  }

  /**
   * Opens a project file in a new frame paired with a project file frame, both placed by Default.
   */
  static void openProject(String pp) {
      AmFrame frame = Am.addGraphicFrame();
      System.out.println("Am:start:proj_path="+pp);
      // On success, every text in the second branch of the project's first sketch is recolored,
      // and a project file frame tied to this frame is opened. On failure the new frame is closed
      // again; frame0 still remains, so remove does not exit.
      if (ActionController.importProjectInto(frame, pp)) {
	System.out.println("Am:start:frame=projektikirelduse raam");
	hallidMustaksHarus(((Sketch)frame.contents.main.branch(0).member(0)).branch(1));
	AmProjectFileFrame f2 = Am.addProjectFileFrame(frame);
	f2.setLocation(Default.projectFileFrameLocation);
	frame.setLocation(Default.projectDescriptionFrameLocation);
	frame.setSize(Default.projectDescriptionFrameDimension);
      } else {
	frame.dispose();
	Am.remove(frame);
      }
  }
  
  public static AmFrame addGraphicFrame() {
    Point point = lowerFramePoint();
    // Windows cascade: the shift is added to the largest x and the largest y among open frames,
    // taken independently, so the very first window lands at Default.frameShift.
    point = new Point(point.x + Default.frameShift.x, point.y + Default.frameShift.y);
    AmFrame frame = new AmFrame(Default.frameDimension, point);
    AmCanvas canvas = new AmCanvas(frame);
    frame.viewArea = canvas;

    frame.addComponents();
    frames.addElement(frame);

    frame.show();
    frame.refresh();

    AmFont.No(Default.font, canvas.getGraphics());

    FontMetrics fm = AmFont.fm[AmFont.No(Default.font)];
    int d = fm.charWidth('X');
    // A graphic frame's canvas margin is one X width of the default font.
    canvas.hd = d;
    return frame;
  }

  public static AmProjectFileFrame addProjectFileFrame(AmFrame pdf) {
    Point point = lowerFramePoint();
    point = new Point(point.x + Default.frameShift.x, point.y + Default.frameShift.y);
    AmProjectFileFrame frame = new AmProjectFileFrame(Default.frameDimension, point, pdf);
    AmCanvas canvas = new AmCanvas(frame);
    frame.viewArea = canvas;

    frame.addComponents();
    frames.addElement(frame);

    frame.show();
    frame.refresh();

    AmFont.No(Default.font, canvas.getGraphics());

    FontMetrics fm = AmFont.fm[AmFont.No(Default.font)];
    int d = fm.charWidth('X');
    // hd always ends up as four X widths, for example 28 when X is 7 pixels wide.
    canvas.hd = Math.round(4 * d);
    if (canvas.hd <= 4  * d)
      canvas.hd = 4 * d;
    return frame;
  }

  /**
   * Removing the last frame ends the JVM, so a replacement window has to be added before the old
   * one is removed.
   */
  public static void remove(AmFrame frame) {
    frames.removeElement(frame);
    frame.dispose();
    if (frames.size() == 0) 
      System.exit(0);
  }

  public static void setLocaleMenus() {
    setLocaleMenus(true);
  } 

  /**
   * Gives every frame a fresh menu bar in the current locale, then restores its state. Undo is
   * enabled only when the editor's undo stack has entries, a project file frame gets its project
   * bar text back, and a selection either re-enables its menu items or is cancelled. start passes
   * false so frames are not refreshed here.
   */
  private static void setLocaleMenus(boolean repaint) {
    for (int i = 0; i < frames.size(); i++) {
      AmFrame frame = (AmFrame)frames.elementAt(i);
      AmCanvas canvas = frame.viewArea;
      AmMenu menuBar = new AmMenu(frame);
      frame.menuBar = menuBar;
      frame.setJMenuBar(menuBar);
      if (frame.contents != null) {
        frame.menuBar.forNewContents();
        frame.menuBar.setEnabled(AmLocale.Edit(), AmLocale.Undo(), !frame.contents.editor.stack.stack_is_empty());
      } else {
	frame.menuBar.forEmptyFrame();
      }
      if (frame instanceof AmProjectFileFrame) {
	((AmProjectFileFrame)frame).replaceProjectBarText();
      }
      if (canvas.selection.kind() != 0) {
	canvas.selection.enableMenu();
      } else {
        canvas.selection.cancel();
      }
      if (repaint)
        frame.refresh();
    }
    AmLocale.SetFileChooserLabels();
  }

  public static void toFront(AmFrame frame) {
    if (frame instanceof AmProjectFileFrame) {
      AmFrame pdf = ((AmProjectFileFrame)frame).projectDescriptionFrame;
      for (int i = 0; i < frames.size(); i++) {
        AmFrame a = (AmFrame)frames.elementAt(i);
        // The test is true for every frame except the description frame, so the target is
        // iconified too and restored just below; only it and its description frame stay open.
        if ((a != frame && a instanceof AmProjectFileFrame) ||
            a != pdf) {
          a.setExtendedState(Frame.ICONIFIED);
        }
      }
      frame.setExtendedState(Frame.NORMAL);
      frame.setState(Frame.NORMAL);
    } else {
      // For a graphic frame, all other graphic frames are iconified while project file frames are
      // left untouched.
      for (int i = 0; i < frames.size(); i++) {
        AmFrame a = (AmFrame)frames.elementAt(i);
        if (a != frame && !(a instanceof AmProjectFileFrame)) {
          a.setExtendedState(Frame.ICONIFIED);
        }
      }
      frame.setExtendedState(Frame.NORMAL);
      frame.setState(Frame.NORMAL);
    }
  }

  private static Point lowerFramePoint() {
    int x = 0;
    int y = 0;
    for (int i = 0; i < frames.size(); i++) {
      Point point = ((AmFrame)frames.elementAt(i)).getLocationOnScreen();
      if (point.x > x)
        x = point.x;
      if (point.y > y)
        y = point.y;
    }
    return new Point(x, y);
  }

  /**
   * Recurses together with hallidMustaksSkeemis: Sketch members descend into each of their
   * branches, and every other member is cast to Primitive and its text set to the foreground
   * colour.
   */
  private static void hallidMustaksHarus(Branch haru) {
    for (int i = 0; i < haru.body.size(); i++) {
      Object b = haru.member(i);
      if (b instanceof Sketch) {
        hallidMustaksSkeemis((Sketch)b);
      } else {
        ((Primitive)b).text.setColor(Default.foregroundColor);
      }
    }
  } 

  private static void hallidMustaksSkeemis(Sketch skeem) {
    for (int i = 0; i < skeem.body.size(); i++) {
      hallidMustaksHarus(skeem.branch(i));
    }
  }
}
