/*
 * Adds a branch to the sketch around the caret and gives it a heading based on that sketch's own
 * heading. Switch-like sketches, whose first head primitive has type 2, get "case _ :" plus a
 * trailing "break;" line. Type 5 gets "catch (_Exception e)", and other sketches get "else if(_)"
 * or "else". actionPerformed checks the target sketch and creates an empty branch with matching
 * language and view. insertBranchAtCaret places it, fills its heading and relays out, and
 * viiaKarettKirjutamiskohale moves the caret to the first underscore.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Branch
class Item54Listener implements ActionListener {
    AmFrame frame;

    Item54Listener (AmFrame frame) {
	this.frame = frame;
    }

    public void actionPerformed (ActionEvent ev) {
	Caret caret = frame.contents.editor.caret;
	Sketch scheme;
	// When the caret scheme is not a sketch, its parent is cast to Sketch.
	if (caret.scheme instanceof Sketch)
	    scheme = (Sketch) caret.scheme;	
	else
	    scheme = (Sketch) caret.scheme.parent;
	
	// Tüüpidega 1 ja 2 skeemile haru ei lisata
	if(scheme.type == 1) {
	    Toolkit.getDefaultToolkit ().beep();	    
	    return;	    
	}
	else if(scheme.type == 2) {
	    Toolkit.getDefaultToolkit ().beep();	    
	    return;	    
	}

	// Ei anna headless skeemile lisada, kui kehas on üks element
	if (scheme.isHeadless() && scheme.body.size () == 1) {
	    Toolkit.getDefaultToolkit ().beep();
	    return;	    
	}
	BaseLanguage headBase2 = BaseLanguage.newBaseLanguage(caret.scheme.baseLanguage.type);
	Branch branch = new Branch ((byte) 0, headBase2);
	View.set(branch, caret.scheme.view.type);
	insertBranchAtCaret (frame, branch);
    }
    
      /* Staatilised klassi funktsioonid, et jagada Item54Listener.java koodi teistele klassidele */
    
    public static void insertBranchAtCaret (AmFrame frame, Branch branch) {
	AmCanvas viewArea = frame.viewArea;
	Editor editor = frame.contents.editor;
	Caret caret = editor.caret;
	Sketch kuhuLisatud;
	int posLeft;
	// With the caret in the sketch itself, the branch goes in at index 1, or at index 0 for a
	// switch-like sketch.
	if (caret.scheme instanceof Sketch) {
	    Sketch eel = (Sketch) caret.scheme;
	    // switch-laadse skeemi puhul lisatakse haru esimeseks
	    int lisaKoht = 1;
	    if (eel.head.size() == 1 && eel.primitiveHead (0).type == PrimitiveHead.SWITCH)
		lisaKoht = 0;
	    posLeft = lisaKoht;
	    kuhuLisatud = (Sketch) caret.scheme;	
	    
	    // Tüüpidega 1 ja 2 skeemile haru ei lisata
	    if(kuhuLisatud.type == 1 || kuhuLisatud.type == 2) {
		Toolkit.getDefaultToolkit ().beep();	    
		return;	    
	    }
	    // Only sketches at level 2 accept a branch; anything else beeps.
	    if (kuhuLisatud.level() != 2) {
		Toolkit.getDefaultToolkit ().beep();
		return;
	    }

	    // Sketch peab olema headless
	    if (!kuhuLisatud.isHeadless()) {
		System.out.println ("Item54Listener: kuhuLisatud.level()=" + kuhuLisatud.level());
		return;
	    }	
	    editor.insertScheme (caret.scheme, lisaKoht, branch);
	}

	
	// kui karett on harus, siis lisatakse uus haru selle järele
	else {
	    // With the caret in a branch, the new branch follows it; e.g. caret branch at index 1
	    // gives insertion and posLeft at 2.
	    int indexOf = caret.scheme.parent.body.indexOf (caret.scheme);
	    kuhuLisatud = (Sketch) caret.scheme.parent;
	    // Tüüpidega 1 ja 2 skeemile haru ei lisata
	    if(kuhuLisatud.type == 1 || kuhuLisatud.type == 2) {
		Toolkit.getDefaultToolkit ().beep();	    
		return;	    
	    }
	    if (kuhuLisatud.level() != 2) {
		Toolkit.getDefaultToolkit ().beep();
		return;
	    }
	    // Sketch peab olema headless
	    if (!kuhuLisatud.isHeadless())
		return;	
	    posLeft = indexOf + 1;
	    editor.insertScheme (caret.scheme.parent, indexOf+1, branch);
	}
	Text t = new Text ();
	Row r = null;
	
	// switch-laadne skeem
	if (kuhuLisatud.head.size() == 1 && kuhuLisatud.primitiveHead (0).type == PrimitiveHead.SWITCH) {
	    r = new Row ("case _ :", Default.branchHeadColor);
	    Row breakRow = new Row ("break;", Default.foregroundColor);
	    Text t2 = new Text();
	    t2.insert (breakRow, 0);
	    t2.remove(1);
	    // viimane vaata, et ei oleks break
	    Object viimane = branch.member (branch.body.size()-1);
	    if(!(viimane instanceof Scheme)) {
		String uuRida = ((PrimitiveMember)viimane).text.toString();
		if(!(uuRida.startsWith("break;") || uuRida.startsWith("break "))) {
		    PrimitiveMember breakElement = new PrimitiveMember (Primitive.SIMPLE, t2);
		    branch.add (breakElement);
		}
	    }
	}
	else if (kuhuLisatud.head.size() == 1 && kuhuLisatud.primitiveHead (0).type == PrimitiveHead.TRY) {
	    r = new Row ("catch (_Exception e)", Default.branchHeadColor);
	}
	
	else {
	    // A branch inserted last becomes "else", or gets an empty heading if the branch before it
	    // is already "else". Any other position gets "else if(_)". E.g. with body size 3 and
	    // posLeft 2, branch 1 is checked.
	    if (posLeft == kuhuLisatud.body.size() - 1) {
		Branch eelmine = kuhuLisatud.branch(posLeft-1);
		if(eelmine.head.size() == 1 && (eelmine.primitiveHead(0).text.toString().trim()).equals("else")) {
		    r = new Row ("", Default.branchHeadColor);
		}
		else
		    r = new Row ("else", Default.branchHeadColor);
	    }
	    else {
		r = new Row ("else if(_)", Default.branchHeadColor);
	    }
	}
	
	// As in the sketch listeners, the row goes in at index 0 and the entry at index 1 is dropped.
	t.insert (r, 0);
	t.remove (1);
	
	// Harule lisatakse pealdis
	if (kuhuLisatud.isHeadless() && branch.head.size() == 0) {
	    PrimitiveHead head3 = new PrimitiveHead (PrimitiveHead.SIMPLE, t);
	    branch.insert (head3, 0);
	}
	
	// The selection is put on the new branch before the caret is moved into its heading.
	Cursor cursor = new Cursor (branch);
	viewArea.selection = new Selection (viewArea, cursor, cursor);
	
	
	/* Viia karett kohale, kus _ peaks olema */
	viiaKarettKirjutamiskohale (branch, editor);

	// Rakenda muudatused sketchile
	frame.contents.main.view.plan (viewArea.hd, 10);
	viewArea.caretToScreen ();
	viewArea.own = true;
	viewArea.repaint ();	
    }
  

    /**
     * Headless branches are skipped. Otherwise the caret moves one row down onto the heading, then
     * right to its first '_'. For a non-empty heading with no underscore, such as "else", it
     * instead moves two more rows down; an empty heading leaves it there.
     */
    private static void viiaKarettKirjutamiskohale (Branch branch, Editor editor) {
	if (branch.isHeadless()) return;	
	editor.caret.moveDown ();
	// Otsib ala-kriipsu
	String kriipsud = branch.primitiveHead (0).text.toString().trim();
	if (kriipsud.indexOf("_") != -1) {
	    Row r = editor.caret.row;
	    while (true) {
		r.getElement (editor.caret.noInRow);
		// Kui elemendi symbol == null
		if (r.sy == null)
		    break;
		if (r.sy.c == '_')
		    break;
		// Nihkutab karetti paremale
		editor.caret.moveRight ();
	    }
	}
	else {
	    // kui ala-kriipsu ei ole
	    if (kriipsud.length() > 0) {
		editor.caret.moveDown ();
		editor.caret.moveDown ();
	    }
	}
    }
    
}
