/*
 * Reads and writes sketch files as XML through the standard DOM parser and transformer, and plain
 * text files as UTF-8 lines. readOrTell wraps readSketch, which checks that the path is a file and
 * that its root is a sketch element, then read recurses through sketch and branch elements,
 * building heads, members, arrows and nested sketches, with text and row turning row and comment
 * elements into coloured rows. writeSketch goes the other way with the tags and attributes read
 * expects. An AmFile instance holds the path and the unsaved-change flag of one SketchyText, and
 * show or importsHelp load a sketch into it.
 */
import java.awt.Color;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The file of a SketchyText, and the sketch file form: an XML tree of sketch, branch, head,
 * member and arrow elements with their types and icon flags, and comment and row elements that
 * hold their text and colour.
 */
class AmFile {
  /**
   * The SketchyText this file belongs to; show and importsHelp write into its main sketch, its
   * editor and its frame.
   */
  SketchyText sketchyText;
  /**
   * Path of the file; empty until a path is given, and importsHelp sets it to the help file's path
   * even when the read then fails.
   */
  String name = "";
  /**
   * Set while the contents hold edits not yet written; AutoSave and AmProjectFileFrame's title
   * both read it.
   */
  boolean changed;

  AmFile(SketchyText sketchyText) {
    this.sketchyText = sketchyText;
  }

  /**
   * True only for an existing regular file, so a folder or a missing path counts as absent.
   */
  static boolean onOlemasFail(String path) {
    return new File(path).isFile();
  }

  /** Opens help number n in the current locale from the help folder. */
  void importsHelp(int n) {
    // Indexed by AmLocale.getValue, so the order must stay English, Estonian, Russian. Example: n
    // = 2 in Estonian gives help2EST.xml in the help folder, and n = 9 gives helpSummaryEST.xml.
    String[] locale = {"ENG", "EST", "RUS"};
    name = Default.amadeusDirectory + File.separator + "help" + File.separator
      + (n == 9 ? "helpSummary" : "help" + n) + locale[AmLocale.getValue()] + ".xml";
    // On failure readOrTell has already shown the message, so the current sketch stays.
    Sketch sk = readOrTell(sketchyText.frame, name);
    if (sk != null)
      show(sk);
  }

  /** Makes sk the sketch of this file's frame, with the caret at its start. */
  void show(Sketch sk) {
    sketchyText.main = sk;
    sketchyText.affected = sk;
    sketchyText.editor.caret.goTo(sk);
    // Plans the layout with the canvas's hd before anything is drawn; AmFrame.refresh and
    // newContents make the same call.
    sk.view.plan(sketchyText.frame.viewArea.hd, 10);
  }

  /** The sketch of a sketch file, or null after a message saying why it could not be read. */
  static Sketch readOrTell(AmFrame frame, String path) {
    // Any failure in checking, parsing or building the sketch, including a bad number in a type
    // attribute, becomes a dialog with the exception's message and a null result.
    try {
      return readSketch(path);
    } catch (Exception e) {
      new AmDialog(frame, AmLocale.Info(), AmDialog.B_OK, path + "\n" + e.getMessage());
      return null;
    }
  }

  static Sketch readSketch(String path) throws Exception {
    if (!onOlemasFail(path))
      throw new Exception("File not found");
    // Parses the whole file with a default DocumentBuilderFactory and keeps only the root element.
    Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getDocumentElement();
    if (!e.getTagName().equals("sketch"))
      throw new Exception("Not a sketch file");
    return (Sketch) read(e);
  }

  private static Scheme read(Element e) throws Exception {
    // A missing type attribute is an empty string, which parseByte rejects, so every sketch and
    // branch element needs one.
    byte type = Byte.parseByte(e.getAttribute("type"));
    Scheme s;
    if (e.getTagName().equals("sketch")) {
      // The sketch starts with a branch of type 0 in AlgPython; the step after the loop decides
      // what becomes of it.
      s = new Sketch(type, new Branch((byte) 0, new BaseLanguage0()), new BaseLanguage0());
    } else
      s = new Branch(type, new BaseLanguage0());
    // parseBoolean ignores case, and anything other than true, a missing attribute included, gives
    // false.
    s.icon = Boolean.parseBoolean(e.getAttribute("icon"));
    // Counts the branch elements read so far; they go in at indexes 0, 1, 2 in file order.
    int branches = 0;
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      // Text and whitespace nodes between elements are skipped.
      if (!(n instanceof Element))
        continue;
      Element c = (Element) n;
      // A sketch takes only comment, head and branch children and rejects any other tag; a branch
      // adds nested sketch, arrow and member elements to the end of its body in file order. A
      // later comment element replaces an earlier one.
      String tag = c.getTagName();
      if (tag.equals("comment"))
        s.comment = row(c, Default.commentColor);
      else if (tag.equals("head"))
        s.insert(new PrimitiveHead(Byte.parseByte(c.getAttribute("type")), text(c)), s.head.size());
      else if (tag.equals("branch")) {
        Branch br = (Branch) read(c);
        ((Sketch) s).insert(br, branches++);
      } else if (s instanceof Sketch)
        throw new Exception("Not a sketch file");
      else if (tag.equals("sketch"))
        s.insert((Sketch) read(c), s.body.size());
      else if (tag.equals("arrow"))
        s.insert(new Arrow(Byte.parseByte(c.getAttribute("type")), Integer.parseInt(c.getAttribute("level"))), s.body.size());
      else if (tag.equals("member"))
        s.insert(new PrimitiveMember(Byte.parseByte(c.getAttribute("type")), text(c)), s.body.size());
    }
    // Read branches went in at the front, so whatever the body held before the loop now starts at
    // index branches, and the first such element is dropped. Example: if the body held [B], two
    // branch elements give [b1, B], then [b1, b2, B], and removing index 2 leaves [b1, b2]. With
    // no branch elements the body is kept.
    if (s instanceof Sketch && branches > 0)
      s.body.removeElementAt(branches);
    return s;
  }

  /**
   * Each row child becomes a row in order, and any other child element becomes the comment, the
   * last one winning.
   */
  private static Text text(Element e) {
    Text t = new Text();
    // Drops the rows a new Text starts with, so only the file's rows remain.
    t.rows.removeAllElements();
    NodeList l = e.getChildNodes();
    for (int i = 0; i < l.getLength(); i++)
      if (l.item(i) instanceof Element) {
        Element c = (Element) l.item(i);
        if (c.getTagName().equals("row"))
          t.rows.addElement(row(c, null));
        else
          t.comment = row(c, Default.commentColor);
      }
    // A primitive with no row elements still gets one empty row in the foreground colour, so the
    // result always has a row.
    if (t.rows.size() == 0)
      t.rows.addElement(new Row(Default.foregroundColor));
    return t;
  }

  /**
   * An empty or missing color attribute gives the colour passed in: null for text rows, the
   * comment colour for comments. Otherwise Color.decode reads it, so #ff0000 gives red, and a
   * malformed value throws NumberFormatException, which readOrTell reports.
   */
  private static Row row(Element e, Color color) {
    String c = e.getAttribute("color");
    return new Row(e.getTextContent(), c.length() == 0 ? color : Color.decode(c));
  }

  static void writeSketch(Sketch sk, String path) throws Exception {
    // Builds the document with the sketch as its root and writes it indented through a default
    // Transformer; any failure goes to the caller.
    Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    d.appendChild(write(d, sk));
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(d), new StreamResult(new File(path)));
  }

  private static Element write(Document d, Scheme s) {
    // A Sketch becomes a sketch element and every other scheme a branch element, which read turns
    // back into a Sketch and a Branch.
    Element e = d.createElement(s instanceof Sketch ? "sketch" : "branch");
    e.setAttribute("type", "" + s.type);
    e.setAttribute("icon", "" + s.icon);
    // The comment goes first, then the heads, then the body in order, so heads and body members
    // keep their order when read back.
    e.appendChild(row(d, "comment", s.comment));
    for (int i = 0; i < s.head.size(); i++)
      e.appendChild(primitive(d, "head", s.primitiveHead(i)));
    for (int i = 0; i < s.body.size(); i++) {
      Object o = s.member(i);
      // Arrow is tested before the last case because an Arrow is also a PrimitiveMember; written
      // as a member it would lose its level.
      if (o instanceof Scheme)
        e.appendChild(write(d, (Scheme) o));
      else if (o instanceof Arrow) {
        Element a = d.createElement("arrow");
        a.setAttribute("type", "" + ((Arrow) o).type);
        a.setAttribute("level", "" + ((Arrow) o).level);
        e.appendChild(a);
      } else
        e.appendChild(primitive(d, "member", (Primitive) o));
    }
    return e;
  }

  /**
   * Writes the type, one row element for each text row, and last the comment element, which text
   * reads back as the comment.
   */
  private static Element primitive(Document d, String tag, Primitive p) {
    Element e = d.createElement(tag);
    e.setAttribute("type", "" + p.type);
    for (int i = 0; i < p.text.rows.size(); i++)
      e.appendChild(row(d, "row", p.text.row(i)));
    e.appendChild(row(d, "comment", p.text.comment));
    return e;
  }

  private static Element row(Document d, String tag, Row r) {
    Element e = d.createElement(tag);
    // A null colour is written as an empty attribute, which row turns back into the default it is
    // given on reading. Otherwise the low 24 bits go out as six hex digits and alpha is dropped:
    // red, with getRGB 0xffff0000, becomes #ff0000.
    e.setAttribute("color", r.color == null ? "" : String.format("#%06x", r.color.getRGB() & 0xffffff));
    e.setTextContent(r.toString());
    return e;
  }

  /** A file chosen in a file chooser that opens in dir, or null. */
  static String choose(AmFrame frame, String dir, boolean save) {
    // The chooser's labels come from the UIManager keys set by AmLocale.SetFileChooserLabels.
    JFileChooser c = new JFileChooser(dir);
    int r = save ? c.showSaveDialog(frame) : c.showOpenDialog(frame);
    // Cancel, closing the chooser or an error all give null.
    return r == JFileChooser.APPROVE_OPTION ? c.getSelectedFile().getPath() : null;
  }

  /** Writes the frame's sketch as a sketch file or as text; false after a message on failure. */
  static boolean write(AmFrame frame, String path, boolean asSketch) {
    try {
      if (asSketch)
        writeSketch(frame.contents.main, path);
      else
        writeText(frame.contents.main, path);
      return true;
    } catch (Exception e) {
      // Shows the exception's toString, so its class name appears along with any message.
      new AmDialog(frame, AmLocale.Info(), AmDialog.B_OK, path + "\n" + e);
      return false;
    }
  }

  /** Adds the branches of from to the sketch to, as macros are added at start. */
  static void addBranches(Sketch to, Sketch from) {
    // Moves rather than copies: branch 0 is taken and removed until the body of from is empty.
    while (from.body.size() > 0) {
      Branch br = from.branch(0);
      from.body.removeElementAt(0);
      to.add(br);
    }
  }

  /** The plain-text sketch of a text file. */
  static Sketch readText(String path) throws Exception {
    // Files.readAllLines decodes each line as UTF-8 and drops the line terminators; an unreadable
    // file or a bad encoding throws to the caller.
    return plainText(Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8));
  }

  /** A plain-text sketch: one body line per line. */
  static Sketch plainText(List<String> lines) {
    // A SketchyText with no frame supplies an empty sketch, and its first branch gets the lines.
    Sketch sk = new SketchyText(null).main;
    for (String line : lines) {
      Text t = new Text();
      // Inserting the line at 0 and removing index 1 puts it in place of the row the new Text
      // started with, with no colour.
      t.insert(new Row(line, null), 0);
      t.remove(1);
      sk.branch(0).add(new PrimitiveMember(Primitive.SIMPLE, t));
    }
    return sk;
  }

  static void writeText(Sketch sk, String path) throws Exception {
    // Item63Listener.textualize turns the sketch into a string, which is written as UTF-8 and
    // replaces any earlier content of the file.
    Files.write(new File(path).toPath(), Item63Listener.textualize(sk, "").getBytes(StandardCharsets.UTF_8));
  }
}
