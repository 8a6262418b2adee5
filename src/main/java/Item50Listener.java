/*
 * Builds a new empty sketch and splices it into the scheme tree next to the caret, then moves the
 * caret into it. The sketch is a head branch plus a tail base language, and both copy the caret
 * scheme's base language and view. The two public static methods are shared by the other menu
 * listeners. Those listeners call makeSimpleSketchAtCaret, may add a head primitive, then call
 * insertSketchAtCaret. The only shared state is the frame's editor, caret and view area, which are
 * read at call time.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item50Listener implements ActionListener {
  AmFrame frame;

  Item50Listener (AmFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed (ActionEvent ev) {
    // Creation must come before insertion, because insertSketchAtCaret reads the caret's position
    // before it moves the caret onto the new sketch.
    Sketch scheme = makeSimpleSketchAtCaret (frame, false);
    insertSketchAtCaret (frame, scheme);
  }
  
  /* Staatilised klassi funktsioonid, et jagada Item50Listener.java koodi teistele klassidele */

  public static Sketch makeSimpleSketchAtCaret (AmFrame frame, boolean insertBranch) {
    // Every new piece copies the base-language type and view type of the caret's scheme, so the
    // sketch matches its surroundings.
    Caret caret = frame.contents.editor.caret;
    // Luuakse uus pea
    BaseLanguage headBase2 = BaseLanguage.newBaseLanguage(caret.scheme.baseLanguage.type);
    Branch head = new Branch ((byte) 0, headBase2);
    // Luuakse uus kont
    BaseLanguage tailBase = BaseLanguage.newBaseLanguage(caret.scheme.baseLanguage.type);
    // Type 0 is neither of the sketch types 1 and 2 that the branch-adding code refuses.
    Sketch sketch = new Sketch ((byte) 0, head, tailBase);
    View.set (sketch, caret.scheme.view.type);
    View.set (head, caret.scheme.view.type);
    // Uuele skeemile lisatakse veel haru
    if (insertBranch) {
      BaseLanguage headBase3 = BaseLanguage.newBaseLanguage(caret.scheme.baseLanguage.type);
      Branch head3 = new Branch ((byte) 0, headBase3);
      // The optional extra branch goes in at position 0 of the new sketch.
      sketch.insert (head3, 0);
      View.set (head3, caret.scheme.view.type);
    }
    return sketch;
  }

  public static void insertSketchAtCaret (AmFrame frame, Sketch sketch) {
    AmCanvas viewArea = frame.viewArea;
    Editor editor = frame.contents.editor;
    Caret caret = editor.caret;
    // Kui kirjutatakse skeemi kommentaari, siis asetatakse uus skeem vaadatava järele
    if (caret.inSchemeComment ()) {
      // For a comment of a top-level scheme, or of a branch, the sketch becomes the first body
      // entry: of the sketch's first member when the caret scheme is a Sketch, otherwise of the
      // branch itself.
      if (caret.scheme.parent == null || caret.scheme instanceof Branch) {
        if (caret.scheme instanceof Sketch) {
          editor.insertScheme ((Scheme) caret.scheme.member (0), 0, sketch);
        }
        else 
          editor.insertScheme (caret.scheme, 0, sketch);
      }
      else {
        // Here the caret scheme is a nested sketch, so the new sketch goes right after it; e.g.
        // found at index 2 of the parent body, it is inserted at 3.
        int posLeft = caret.scheme.parent.body.indexOf (caret.scheme);
        editor.insertScheme (caret.scheme.parent, posLeft + 1, sketch);
      }
    }
    // Kui kirjutatakse skeemi pealdisse, siis tuuakse see vaadatavasse ette
    else if (caret.inHead ()) {
      // In a heading, the same first-position rule applies as for a top-level or branch comment.
      if (caret.scheme instanceof Sketch) 
        editor.insertScheme ((Scheme) caret.scheme.member (0), 0, sketch);
      else 
        editor.insertScheme (caret.scheme, 0, sketch);
    }
    // Kui kirjutatakse skeemikehasse, siis tuuakse see vaadatavast reast järgmiseks
    else if (caret.inBody ()) {
      // The new sketch follows the primitive holding the caret; if that primitive were not found,
      // indexOf gives -1 and the insert index becomes 0.
      int posLeft = caret.scheme.body.indexOf (caret.primitive);
      editor.insertScheme (caret.scheme, posLeft + 1, sketch);
    }
    
    // Paigutab karet uuele skeemile
    Cursor cursor = new Cursor (sketch);
    // The selection is collapsed onto the new sketch so that the layout and scrolling below centre
    // on it.
    viewArea.selection = new Selection (viewArea, cursor, cursor);
    // Jooksutab asjad läbi
    frame.contents.main.view.plan (viewArea.hd, 10);
    viewArea.caretToScreen ();
    // Pärast skeemile liikumist viiakse karet veel rida alla
    frame.contents.editor.caret.moveDown ();
    // Joonistab
    viewArea.own = true;
    viewArea.repaint ();
  }

  /**
   * Moves the caret to where typing should start in a new sketch. For types 1 and 2 it moves one
   * row down. When the first head primitive has type 5 it moves four rows down. Otherwise it moves
   * one row down, then right until the caret element is an underscore, but only if the row text
   * contains one.
   */
  private static void viiaKarettKirjutamiskohale (Sketch sc, Editor editor) {
    if (sc.type == 2) {
      editor.caret.moveDown ();
    }
    else if (sc.type == 1) {
      editor.caret.moveDown ();            
    }
    // Tavalise skeemi puhul, millel on pealdis
    else if (sc.type == 0 && !sc.isHeadless ()) {
      PrimitiveHead pHead = sc.primitiveHead(0);
      if (pHead.type == PrimitiveHead.TRY) {
        for (int i=0; i < 4; i++) {
          editor.caret.moveDown ();
        }
      }
      else {
        // Nihkutab karetti allapoole
        editor.caret.moveDown ();
        // r is taken once, after the move down, so the scan reads that row even as the caret moves
        // right.
        Row r = editor.caret.row;
        // Otsib esimest ala-kriipsu
        if (r.toString().indexOf("_") != -1) {
          // The loop ends only on an '_' element; the indexOf check above means the row text does
          // contain one.
          while (true) {
            r.getElement (editor.caret.noInRow);
            // Kui elemendi symbol == null
            if (r.sy == null)
              continue;
            if (r.sy.c == '_')
              break;
            // Nihkutab karetti paremale
            editor.caret.moveRight ();
          }
        }
      }
    }
  }

}
