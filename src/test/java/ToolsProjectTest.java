/*
 * Reads Python text into a fresh frame through Item0101Listener.read, runs tool menu items over
 * selections made by select, and checks the sketch tree they leave. PROGRAM is the round-trip
 * text: m60 is expected to nest it into class, def and loop sketches and a later sequence to give
 * the same text back, while the project tests save a Works.xml and open it through Am.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ToolsProjectTest {
  /**
   * Ends with an empty string so the joined text ends in a newline, matching the round trip that
   * appends one after every row.
   */
  static final String PROGRAM = String.join("\n",
    "import sys",
    "class A:",
    "    def f(self, n):",
    "        for i in range(n):",
    "            if i > 2:",
    "                break",
    "            elif i == 1:",
    "                continue",
    "            else:",
    "                print(i)",
    "        while n:",
    "            n -= 1",
    "        return n",
    "",
    "try:",
    "    A().f(3)",
    "except Exception:",
    "    pass",
    "finally:",
    "    sys.exit(0)",
    "");

  private static String path(String name) {
    return new File(EditorFixture.home, name).getPath();
  }

  private static AmFrame read(String text) throws Exception {
    AmFrame f = EditorFixture.fresh();
    // Each call overwrites the same p.py under the fixture home.
    Files.write(new File(path("p.py")).toPath(), text.getBytes());
    assertTrue(Item0101Listener.read(f, path("p.py")));
    return f;
  }

  private static void select(AmFrame f, Branch br, int from, int to) {
    f.viewArea.selection = new Selection(f.viewArea, Item3DListener.cursor(br, from), Item3DListener.cursor(br, to));
    f.viewArea.selection.enableMenu();
  }

  @Test
  public void sketchifyThenTextualizeGivesTheTextBack() throws Exception {
    AmFrame f = read(PROGRAM);
    Branch br = f.contents.main.branch(0);
    select(f, br, 0, 1);
    f.menuBar.m60.doClick();
    assertEquals(0, f.viewArea.selection.kind());
    assertEquals(6, br.body.size());
    // The class sketch sits at index 1 after "import sys"; its first branch holds the def sketch,
    // whose first branch holds the for loop.
    Sketch classA = (Sketch) br.member(1);
    Sketch def = (Sketch) classA.branch(0).member(0);
    Sketch loop = (Sketch) def.branch(0).member(0);
    assertEquals("for i in range(n):", loop.primitiveHead(0).text.toString());
    assertEquals(3, loop.branch(0).body.size());
    assertEquals(1, loop.type);
    assertEquals(2, def.type);
    select(f, br, 0, 0);
    // After m37, m90 and m63 the first branch is expected to hold only primitives whose texts,
    // each followed by a newline, rebuild PROGRAM exactly.
    f.menuBar.m37.doClick();
    f.menuBar.m90.doClick();
    f.menuBar.m63.doClick();
    StringBuffer b = new StringBuffer();
    for (Object o : f.contents.main.branch(0).body)
      b.append(((Primitive) o).text).append("\n");
    assertEquals(PROGRAM, b.toString());
    assertTrue(f.contents.main.isPlainText());
  }

  @Test
  public void reduceDissolvesSimpleNestedSketches() throws Exception {
    AmFrame f = read("a\nb\n");
    Branch br = f.contents.main.branch(0);
    select(f, br, 0, 1);
    // m37 over members 0 to 1 leaves one member; after m90, m61 is expected to dissolve it back
    // into the lines a and b.
    f.menuBar.m37.doClick();
    assertEquals(1, br.body.size());
    f.menuBar.m90.doClick();
    f.menuBar.m61.doClick();
    assertEquals(2, br.body.size());
    assertEquals("b", ((Primitive) br.member(1)).text.toString());
  }

  @Test
  public void normalizeGivesDefaultColours() throws Exception {
    AmFrame f = read("if a:\n    b\n");
    f.menuBar.m60.doClick();
    Sketch sk = (Sketch) f.contents.main.branch(0).member(0);
    // A changed colour is set first so the assertion shows m65 putting Default.sketchHeadColor
    // back.
    sk.primitiveHead(0).text.setColor(java.awt.Color.pink);
    f.menuBar.m65.doClick();
    assertEquals(Default.sketchHeadColor, sk.primitiveHead(0).text.row(0).color);
  }

  /** A project file: its first branch starts with a sketch whose second branch lists the files. */
  static String project(String dir) throws Exception {
    AmFrame f = read("files\n");
    Sketch list = Item50Listener.makeSimpleSketchAtCaret(f, true);
    list.branch(1).add(new PrimitiveMember((byte) 0, new Text(Default.commentColor)));
    f.contents.main.branch(0).insert(list, 0);
    String p = new File(dir, "Works.xml").getPath();
    AmFile.write(f, p, true);
    return p;
  }

  @Test
  public void importProjectIntoRefusesOtherFiles() throws Exception {
    read("x = 1\n");
    AmFrame g = Am.addGraphicFrame();
    EditorFixture.answer(AmLocale.Ok());
    // The Ok answer closes the dialog shown when a .py file is offered as a project, and g is
    // expected to stay without contents.
    assertFalse(ActionController.importProjectInto(g, path("p.py")));
    assertNull(g.contents);
  }

  @Test
  public void openThenSaveWritesTheSameProgram() throws Exception {
    String p = project(EditorFixture.home.getPath());
    int n = Am.frames.size();
    Am.openProject(p);
    assertEquals(n + 2, Am.frames.size());
    AmProjectFileFrame pf = (AmProjectFileFrame) Am.frames.lastElement();
    Files.write(new File(path("prog.py")).toPath(), PROGRAM.getBytes());
    Item01Listener.open(pf, path("prog.py"));
    assertEquals("Works : prog.py", pf.getTitle());
    assertTrue(pf.contents.main.branch(0).member(1) instanceof Sketch);
    Files.delete(new File(path("prog.py")).toPath());
    // prog.py is deleted and the contents marked changed, so m02 must write the file again; its
    // text must equal PROGRAM and the title keep the file name.
    pf.contents.setChanged(true);
    pf.menuBar.m02.doClick();
    assertEquals(PROGRAM, new String(Files.readAllBytes(new File(path("prog.py")).toPath())));
    assertEquals("Works : prog.py", pf.getTitle());
  }
}
