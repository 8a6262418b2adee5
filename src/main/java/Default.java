/*
 * Holds the editor's settings as mutable static fields that other classes read directly, with
 * built-in values that setProperties may replace. Settings absent from the properties resource
 * keep their built-in value, except defaultOpenDirectory, whose fallback is the Portfolio folder
 * under the AmadeusDirectory just read. setProperties also builds the first sketch and merges the
 * configured macro files into it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Colours, fonts, sizes and places of the editor, and the settings that setProperties reads from
 * the class-path resource Amadeus.properties.
 */
class Default {
  static Color foregroundColor = Color.black;
  static Color backgroundColor = Color.white;
  static Color commentColor = new Color(0, 128, 0);
  static Color sketchHeadColor = Color.blue;
  static Color branchHeadColor = new Color(128, 0, 128);
  static Color sketchLineColor = Color.black;
  static Color conditionColor = new Color(160, 0, 0);
  static Color breakpointColor = Color.red;
  static Color arrowColor = Color.red;
  static Color numColor = Color.gray;

  static Font fontForWindows = new Font("Times New Roman", Font.PLAIN, 14);
  static Font fontForSolaris = new Font("Monospaced", Font.PLAIN, 14);
  static Font font = fontForSolaris;

  static Dimension frameDimension = new Dimension(640, 480);
  static Point frameShift = new Point(20, 20);
  static Dimension projectDescriptionFrameDimension = new Dimension(400, 480);
  static Point projectDescriptionFrameLocation = new Point(0, 0);
  static Point projectFileFrameLocation = new Point(410, 0);

  static float viewSizeFactorMultipier = 1.25f;
  static boolean selectionFill = true;
  /** Seconds between automatic saves of changed project files; 0 turns them off. */
  static int autoSaveTimePeriod = 0;

  static String locale = "ENG";
  static String amadeusDirectory = System.getProperty("user.dir");
  static String defaultOpenDirectory = amadeusDirectory;
  static String startProjectFileName = null;
  static String tutorialPageENG = "help" + File.separator + "tutorialENG.html";
  static String tutorialPageEST = "help" + File.separator + "tutorialEST.html";
  static String tutorialPageRUS = "help" + File.separator + "tutorialRUS.html";

  /**
   * Reads Amadeus.properties and returns the first frame's sketch: an empty one, to which the
   * branches of each macro file named by myMacros are added.
   */
  static Sketch setProperties(Graphics g) {
    Properties p = new Properties();
    try {
      // A missing resource leaves p empty, so every setting below keeps its default; a read
      // failure is only printed.
      InputStream in = Default.class.getResourceAsStream("/Amadeus.properties");
      if (in != null) {
        p.load(in);
        in.close();
      }
    } catch (Exception e) {
      System.out.println("Default: Amadeus.properties not read: " + e);
    }
    amadeusDirectory = p.getProperty("AmadeusDirectory", amadeusDirectory).trim();
    locale = p.getProperty("locale", locale).trim();
    // The fallback uses the AmadeusDirectory read on the line above, so a directory D gives
    // D/Portfolio rather than the built-in working directory.
    defaultOpenDirectory = p.getProperty("defaultOpenDirectory", amadeusDirectory + File.separator + "Portfolio").trim();
    // A value that is not a whole number makes parseInt throw, and nothing here catches it.
    autoSaveTimePeriod = Integer.parseInt(p.getProperty("autoSaveTimePeriod", "" + autoSaveTimePeriod).trim());
    String f = p.getProperty("defaultFont", "").trim();
    if (f.length() > 0) {
      // The value is name, style, size split on commas with optional spaces around them, e.g.
      // "Monospaced, 0, 16" gives a plain 16-point Monospaced font; fewer than three parts throw.
      String[] a = f.split("\\s*,\\s*");
      font = new Font(a[0], Integer.parseInt(a[1]), Integer.parseInt(a[2]));
      AmFont.No(font, g);
    }
    String project = p.getProperty("startProject", "").trim();
    if (project.length() > 0)
      startProjectFileName = defaultOpenDirectory + File.separator + project + ".xml";

    SketchyText st = new SketchyText(null);
    Sketch work = st.main;
    // Macro file names are separated by whitespace and looked up in the macros folder; a file that
    // fails to read or merge is skipped with a message, and the rest still load.
    StringTokenizer macros = new StringTokenizer(p.getProperty("myMacros", ""));
    while (macros.hasMoreTokens()) {
      String path = amadeusDirectory + File.separator + "macros" + File.separator + macros.nextToken();
      try {
        AmFile.addBranches(work, AmFile.readSketch(path));
      } catch (Exception e) {
        System.out.println("Default: macro file " + path + " skipped: " + e.getMessage());
      }
    }
    return work;
  }
}
