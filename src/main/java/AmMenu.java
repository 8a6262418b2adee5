/*
 * Builds the menu bar for one AmFrame and then switches groups of its entries on and off to suit
 * what the frame currently shows. Each label is read once from AmLocale when the object is
 * created. These strings are the item texts and also the lookup keys, because the constructor
 * pairs every item with its label in the items table, one row per menu. getMenuNr turns a menu
 * title into a row number, and the setEnabled overloads and menuItemIsEnabled then search that row
 * by label. forEmptyFrame, forNewContents and forHelp are presets built from sequences of such
 * calls, which differ by whether the frame is an AmProjectFileFrame, and none of them may run
 * before the constructor has filled items.
 */
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

class AmMenu extends JMenuBar {
	/**
	 * The frame given at construction. Listeners receive it, and its runtime type decides which
	 * File entries get handlers and which branch each preset takes.
	 */
	AmFrame frame;
	/**
	 * Rows of Mpaar pairs (a menu item and its label), indexed by the numbers getMenuNr returns;
	 * null until the last steps of the constructor.
	 */
	Mpaar[][] items;

	/**
	 * These fields hold listener objects assigned inline where the constructor attaches them, so
	 * the stored object is the very one on the item; any the constructor does not assign are null
	 * after construction.
	 */
	Item32Listener i32L;
	Item34Listener i34L;
	Item50Listener i50L;
	Item50sListener i50sL;
	Item50ListenerAlgJava i50LAlgJava;
	Item51Listener i51L;
	Item51sListener i51sL;
	Item52Listener i52L;
	Item52sListener i52sL;
	Item52cListener i52cL;
	Item53Listener i53L;
    Item54Listener i54L;
	Item55Listener i55L;
	Item55sListener i55sL;
	Item55cListener i55cL;
	Item56Listener i56L;
	Item56sListener i56sL;
	Item57Listener i57L;
	Item57sListener i57sL;
	Item58Listener i58L;
	Item58sListener i58sL;
	Item59Listener i59L;
	Item59sListener i59sL;
	Item5AListener i5AL;
	Item5AsListener i5AsL;
	Item37Listener i37L;
	Item02Listener i02L;
	
  // Namen aller Menuepunkte:
	String nupp0 = AmLocale.File(); 
	/**
	 * Labels are computed in declaration order before the constructor body runs; the presets
	 * rebuild the same text from AmLocale and compare with equals, so their lookups match only
	 * while AmLocale yields identical strings.
	 */
	String nupp00 = AmLocale.New(); 
	String nupp01 = AmLocale.Open(); 
	String nupp0100 = AmLocale.Import();
	/**
	 * Matching is by exact equals, so the plain Import label (nupp0100) and these composite Import
	 * labels never hit each other's entries.
	 */
	String nupp0B = AmLocale.Import() +" "+ AmLocale.macro(); 
	String nupp0B1 = AmLocale.Import() +" "+ AmLocale.project(); 

	String nupp0B2 = AmLocale.Input() +" java"; 
	String nupp0101 = AmLocale.Read_text(); 
	String nupp0102 = AmLocale.Write_text(); 
	String nupp02 = AmLocale.Save(); 
	String nupp03 = AmLocale.SaveAs(); 
	String nupp03i = AmLocale.SaveAll(); 

	String nupp04 = AmLocale.Export(); 
	String nupp06 = AmLocale.Export()+" "+AmLocale.plain()+"-XML"; 
	String nupp05 = AmLocale.Export()+" HTML"; 
	/**
	 * nupp04 and nupp07 hold the same text; in the File row m04 sits at index 8 before m07 at
	 * index 13, so a label lookup for Export reaches m04 and stops there.
	 */
	String nupp07 = AmLocale.Export(); 

	String nupp09 = AmLocale.Quit(); 

	String nupp0A = AmLocale.Print()+" "+AmLocale.plain()+"-TEX"; 
	String nupp0C = AmLocale.Print()+" PostScript"; 

	String nupp1 = AmLocale.Base(); 
	/**
	 * Labels with a leading "?" must be passed with that prefix, as forEmptyFrame does with "?" +
	 * Paste.
	 */
	String nupp10 = "?" + AmLocale.Current(); 
	String nupp11 = AmLocale.Set(); 

	String nupp2 = AmLocale.View(); 
	String nupp20 = AmLocale.Toggle(); 
	String nupp21 = AmLocale.Set(); 

	String nupp3 = AmLocale.Edit(); 
	String nupp30 = AmLocale.Undo(); 
	String nupp35 = AmLocale.Toggle(); 
	String nupp31 = AmLocale.Delete(); 
	String nupp32 = AmLocale.Copy(); 
	String nupp33 = AmLocale.Cut(); 

	String nupp34 = AmLocale.Paste(); 
	String nupp34i = "?" + AmLocale.Paste(); 
	String nupp34A = AmLocale.Bring(); 
	String nupp36 = AmLocale.Textualize()+"<"; 
	String nupp37 = AmLocale.Enclose(); 
	String nupp38 = AmLocale.Toggle() +" "+ AmLocale.text_color(); 
	String nupp3A = AmLocale.Replace(); 
	String nupp39 = AmLocale.Default() +" "+ AmLocale.text_color(); 
	String nupp3B = AmLocale.Set() +" "+ AmLocale.text_style(); 
	String nupp3C = AmLocale.Redo(); 
	String nupp3D = AmLocale.Select_all(); 

	// pads the text with blanks before its last blank up to the given length
	private static String pad(String satz, int len){
		// When padding is needed the text must contain a blank: with -1 here and nb above zero,
		// insert throws StringIndexOutOfBoundsException. Every call in this class passes a text
		// that contains a blank.
		int lastblank = satz.lastIndexOf(' ');
	    // Number of blanks still missing; zero when the text already reaches len, so longer text
	    // is returned unchanged, never cut.
	    int nb = Math.max(0, len - satz.length());
		StringBuffer buf = new StringBuffer(satz);
		while (nb-- > 0) buf.insert(lastblank,' ');
		return buf.toString();
	}

	String nupp5 = AmLocale.Insert(); 
    /**
     * Target width for the padded Insert labels. It has to stay declared above the pad calls,
     * since an instance initializer may not read a later field by simple name (illegal forward
     * reference).
     */
    int w = 45;
	String nupp50 = AmLocale.Scheme(); 
	String nupp52 = "if"; 
	String nupp52s = "elif"; 
	String nupp52c = "else"; 
	String nupp51 = "for"; 
	String nupp59 = "def"; 
	String nupp59s = "class"; 
	String nupp55 = "try"; 
	String nupp55s = "except"; 
	String nupp55c = "finally"; 
	String nupp54 = AmLocale.Branch(); 
	String nupp53 = AmLocale.Newline(); 
	String nupp56 = AmLocale.Remark(); 
	String nupp56s = AmLocale.Break_point()+" (inspectArray)"; 

	String nupp50s = pad(AmLocale.Simple()+"+ Shift+F1", w-1); 
	String nupp51s = "while"; 

	String nupp57 = pad(AmLocale.Arrow()+" F8", w); 
	String nupp57s = pad(AmLocale.Arrow()+"- Shift+F8", w-1); 
	String nupp58 = pad(AmLocale.Multi()+"[??] F12", w); 
	String nupp58s = pad(AmLocale.Multi()+"[!!] Shift+F12", w); 
	String nupp5A = pad(AmLocale.Arrow()+"++ F9", w); 
	String nupp5As = pad(AmLocale.Arrow()+"-- Shift+F9", w); 
	String nupp5B = AmLocale.Image(); 

	String nupp6 = AmLocale.Tools(); 
	String nupp60 = AmLocale.Sketchify(); 
	String nupp64 = AmLocale.Sketchify()+"<"; 
	String nupp67 = AmLocale.Parse(); 

	String nupp61 = AmLocale.Reduce(); 
	String nupp63 = AmLocale.Textualize(); 
	String nupp65 = AmLocale.Normalize(); 
	String nupp66 = AmLocale.PrepareTex(); 

	String nupp7 = AmLocale.Frame(); 
	String nupp70 = AmLocale.List(); 
	String nupp71 = AmLocale.New(); 
	String nupp72 = AmLocale.Zoom()+" +"; 
	String nupp73 = AmLocale.Zoom()+" -"; 
	String nupp74 = AmLocale.Reset(); 

	String nupp8 = AmLocale.Preferences(); 
	String nupp80 = AmLocale.Locale(); 
	String nupp81 = AmLocale.Toggle() +" "+ AmLocale.selectionfill(); 

	String nupp9 = AmLocale.Go(); 
	String nupp90 = AmLocale.HOME(); 
	String nupp91 = AmLocale.END(); 
	String nupp92 = AmLocale.End(); 
	String nupp93 = AmLocale.Out(); 
	String nupp94 = AmLocale.Into(); 
	String nupp95 = AmLocale.Next(); 
	String nupp96 = AmLocale.Prev(); 

	String nupp4 = AmLocale.System(); 
	String nupp40 = AmLocale.Add_new_base_language(); 
	String nupp4B = AmLocale.Engraft() +" "+ AmLocale.base_language(); 
	String nupp41 = AmLocale.Remove_language(); 
	String nupp42 = AmLocale.Restore() +" "+ AmLocale.base_language(); 
	String nupp49 = AmLocale.Deactivate() +" "+ AmLocale.base_language(); 
	String nupp4A = AmLocale.Activate() +" "+ AmLocale.base_language(); 
	String nupp43 = AmLocale.Add_new_view(); 
	String nupp44 = AmLocale.Remove_view(); 
	String nupp47 = AmLocale.Activate() +" "+ AmLocale.view(); 
	String nupp48 = AmLocale.Deactivate() +" "+ AmLocale.view(); 
	String nupp45 = AmLocale.Compose() +" "+ AmLocale.converter(); 
	String nupp46 = AmLocale.Compose() +" "+ AmLocale.release(); 

	String nupph = AmLocale.Help(); 
	String nupph0 = AmLocale.Actions(); 
	String nupph1 = "LaTeX"; 
	String nupph2 = "Html"; 
	String nupph3 = AmLocale.Program(); 
	String nupph4 = AmLocale.Model(); 
	String nupph5 = AmLocale.View(); 
	String nupph6 = AmLocale.Base(); 
	String nupph7 = AmLocale.Macros(); 
	String nupph8 = AmLocale.Project(); 
	String nupph9 = AmLocale.Summary(); 
	String nupph10 = AmLocale.Tutorial(); 
	String nupph11 = AmLocale.Programming(); 

	/**
	 * Items are created in field initializers from the labels just computed, so an item's text and
	 * its key in items are the same string; changing an entry's text means changing its nupp field
	 * only.
	 */
	JMenu m0 = new JMenu(nupp0);
	JMenuItem m00 = new JMenuItem(nupp00);
	JMenuItem m01 = new JMenuItem(nupp01);
	JMenuItem m0100 = new JMenuItem(nupp0100);
	JMenuItem m0101 = new JMenuItem(nupp0101);
	JMenuItem m0102 = new JMenuItem(nupp0102);
	JMenuItem m02 = new JMenuItem(nupp02);
	JMenuItem m03 = new JMenuItem(nupp03);
	JMenuItem m03i = new JMenuItem(nupp03i);
	JMenuItem m04 = new JMenuItem(nupp04);
	JMenuItem m06 = new JMenuItem(nupp06);
	JMenuItem m05 = new JMenuItem(nupp05);
	JMenuItem m07 = new JMenuItem(nupp07);
	JMenuItem m09 = new JMenuItem(nupp09);
	JMenuItem m0A = new JMenuItem(nupp0A);
	JMenuItem m0C = new JMenuItem(nupp0C);
	JMenuItem m0B = new JMenuItem(nupp0B);
	JMenuItem m0B1 = new JMenuItem(nupp0B1);
	JMenuItem m0B2 = new JMenuItem(nupp0B2);

	JMenu m1 = new JMenu(nupp1);
	JMenuItem m10 = new JMenuItem(nupp10);
	JMenuItem m11 = new JMenuItem(nupp11);
	JMenu m2 = new JMenu(nupp2);
	JMenuItem m20 = new JMenuItem(nupp20);
	JMenuItem m21 = new JMenuItem(nupp21);

	JMenu m3 = new JMenu(nupp3,true); // tear off ok
	JMenuItem m30 = new JMenuItem(nupp30);
	JMenuItem m31 = new JMenuItem(nupp31);
	JMenuItem m32 = new JMenuItem(nupp32);
	JMenuItem m33 = new JMenuItem(nupp33);
	JMenuItem m34 = new JMenuItem(nupp34);
	JMenuItem m34i = new JMenuItem(nupp34i);
	JMenuItem m34A = new JMenuItem(nupp34A);
	JMenuItem m3A = new JMenuItem(nupp3A);
	JMenuItem m35 = new JMenuItem(nupp35);
	JMenuItem m37 = new JMenuItem(nupp37);
	JMenuItem m36 = new JMenuItem(nupp36);
	JMenuItem m38 = new JMenuItem(nupp38);
	JMenuItem m39 = new JMenuItem(nupp39);
	JMenuItem m3B = new JMenuItem(nupp3B);
	JMenuItem m3C = new JMenuItem(nupp3C);
	JMenuItem m3D = new JMenuItem(nupp3D);

	JMenu m5 = new JMenu(nupp5,true); // tear off ok
	JMenuItem m50 = new JMenuItem(nupp50);
	JMenuItem m50s = new JMenuItem(nupp50s);
	JMenuItem m51 = new JMenuItem(nupp51);
	JMenuItem m51s = new JMenuItem(nupp51s);
	JMenuItem m52 = new JMenuItem(nupp52);
	JMenuItem m52s = new JMenuItem(nupp52s);
	JMenuItem m52c = new JMenuItem(nupp52c);
	JMenuItem m55 = new JMenuItem(nupp55);
	JMenuItem m55s = new JMenuItem(nupp55s);
	JMenuItem m55c = new JMenuItem(nupp55c);
	JMenuItem m53 = new JMenuItem(nupp53);
	JMenuItem m54 = new JMenuItem(nupp54);
	JMenuItem m56 = new JMenuItem(nupp56);
	JMenuItem m56s = new JMenuItem(nupp56s);
	JMenuItem m57 = new JMenuItem(nupp57);
	JMenuItem m57s = new JMenuItem(nupp57s);
	JMenuItem m58 = new JMenuItem(nupp58);
	JMenuItem m58s = new JMenuItem(nupp58s);
	JMenuItem m59 = new JMenuItem(nupp59);
	JMenuItem m59s = new JMenuItem(nupp59s);
	JMenuItem m5A = new JMenuItem(nupp5A);
	JMenuItem m5As = new JMenuItem(nupp5As);
	JMenuItem m5B = new JMenuItem(nupp5B);

	JMenu m6 = new JMenu(nupp6);
	JMenuItem m60 = new JMenuItem(nupp60);
	JMenuItem m61 = new JMenuItem(nupp61);
	JMenuItem m63 = new JMenuItem(nupp63);
	JMenuItem m64 = new JMenuItem(nupp64);
	JMenuItem m65 = new JMenuItem(nupp65);
	JMenuItem m66 = new JMenuItem(nupp66);
	JMenuItem m67 = new JMenuItem(nupp67);

	JMenu m7 = new JMenu(nupp7);
	JMenuItem m70 = new JMenuItem(nupp70);
	JMenuItem m71 = new JMenuItem(nupp71);
	JMenuItem m72 = new JMenuItem(nupp72);
	JMenuItem m73 = new JMenuItem(nupp73);
	JMenuItem m74 = new JMenuItem(nupp74);

	JMenu m8 = new JMenu(nupp8);
	JMenuItem m80 = new JMenuItem(nupp80);
	JMenuItem m81 = new JMenuItem(nupp81);

	JMenu m9 = new JMenu(nupp9);
	JMenuItem m90 = new JMenuItem(nupp90);
	JMenuItem m91 = new JMenuItem(nupp91);
	JMenuItem m92 = new JMenuItem(nupp92);
	JMenuItem m93 = new JMenuItem(nupp93);
	JMenuItem m94 = new JMenuItem(nupp94);
	JMenuItem m95 = new JMenuItem(nupp95);
	JMenuItem m96 = new JMenuItem(nupp96);

	JMenu m4 = new JMenu(nupp4);
	JMenuItem m40 = new JMenuItem(nupp40);
	JMenuItem m4B = new JMenuItem(nupp4B);
	JMenuItem m41 = new JMenuItem(nupp41);
	JMenuItem m42 = new JMenuItem(nupp42);
	JMenuItem m43 = new JMenuItem(nupp43);
	JMenuItem m49 = new JMenuItem(nupp49);
	JMenuItem m4A = new JMenuItem(nupp4A);
	JMenuItem m44 = new JMenuItem(nupp44);
	JMenuItem m47 = new JMenuItem(nupp47);
	JMenuItem m48 = new JMenuItem(nupp48);
	JMenuItem m45 = new JMenuItem(nupp45);
	JMenuItem m46 = new JMenuItem(nupp46);

	JMenu mh = new JMenu(nupph);
	JMenuItem mh0 = new JMenuItem(nupph0);
	JMenuItem mh1 = new JMenuItem(nupph1);
	JMenuItem mh2 = new JMenuItem(nupph2);
	JMenuItem mh3 = new JMenuItem(nupph3);
	JMenuItem mh4 = new JMenuItem(nupph4);
	JMenuItem mh5 = new JMenuItem(nupph5);
	JMenuItem mh6 = new JMenuItem(nupph6);
	JMenuItem mh7 = new JMenuItem(nupph7);
	JMenuItem mh8 = new JMenuItem(nupph8);
	JMenuItem mh9 = new JMenuItem(nupph9);
	JMenuItem mh10 = new JMenuItem(nupph10);
	JMenuItem mh11 = new JMenuItem(nupph11);
  
	/**
	 * Tests titles top to bottom with equals. The rows do not follow the field numbering: Base 1,
	 * View 2, Edit 3, Insert (nupp5) 4, Tools 5, Frame 6, Preferences 7, Go 9, System (nupp4) 10,
	 * Help 11. An unknown title gives -1, which makes every caller index items[-1] and throw
	 * ArrayIndexOutOfBoundsException, so only titles of built menus may be passed.
	 */
	private int getMenuNr (String menu){
		if (menu.equals(nupp0)) return 0;
		else if (menu.equals(nupp1)) return 1;
		else if (menu.equals(nupp2)) return 2;
		else if (menu.equals(nupp3)) return 3;
		else if (menu.equals(nupp5)) return 4;
		else if (menu.equals(nupp6)) return 5;
		else if (menu.equals(nupp7)) return 6;
		else if (menu.equals(nupp8)) return 7;
		else if (menu.equals(nupp8))  return 8;
		else if (menu.equals(nupp9)) return 9;
		else if (menu.equals(nupp4)) return 10;
		else if (menu.equals(nupph)) return 11;
		else return -1;
	}

	/**
	 * Changes only the first entry in menu sm whose label equals subsm, then returns; if no label
	 * matches nothing changes and no error is raised. Example: Edit and Paste resolve to row 3,
	 * index 4, which is m34.
	 */
	public void setEnabled (String sm, String subsm, boolean b){
		// items must already be filled, so this cannot run before the constructor has finished.
		int item, nr = getMenuNr(sm), size = items[nr].length;

		for (item = 0; item < size; item++){
			if (items[nr][item].nupp.equals(subsm)){
				items[nr][item].item.setEnabled(b);
				return;
			}
		}
	}

	/**
	 * Turns every entry of one row on or off, then applies the rule for non-project frames below,
	 * whatever menu sm named.
	 */
	public void setEnabled (String sm, boolean b){
		int item, nr = getMenuNr(sm), size = items[nr].length;

		for (item = 0; item < size; item++){
			items[nr][item].item.setEnabled(b);
		}
		// Open and Save get listeners only in project-file frames, so in every other frame Open,
		// Save, Save As and Save All are forced off again after each bulk change. These calls use
		// the three-argument overload, so there is no recursion, and a bulk enable of File never
		// leaves these four on.
		if (!(frame instanceof AmProjectFileFrame)){
			
			setEnabled(nupp0, nupp01, false);
			setEnabled(nupp0, nupp02, false);
			setEnabled(nupp0, nupp03, false);
			setEnabled(nupp0, nupp03i, false);
		}
	}

  /**
   * Every field above is already initialized when this body starts. It sets tooltips, then
   * accelerators, then attaches listeners and places items and separators in their menus, adds the
   * menus to the bar, and fills items last; lookups made before that final step would hit a null
   * items.
   */
  AmMenu (final AmFrame fr){
    frame = fr; 

    m01.setToolTipText(AmLocale.OpenTip());
    m0100.setToolTipText(AmLocale.ImportTip());
    m02.setToolTipText(AmLocale.SaveTip());
    m07.setToolTipText(AmLocale.ExportTip());
    m0B2.setToolTipText(AmLocale.Read_text()
      +" (Java) + "+AmLocale.Sketchify());
    m20.setToolTipText(AmLocale.Change()+" "+AmLocale.view());
    m30.setToolTipText(AmLocale.annulment());
    m3C.setToolTipText(AmLocale.Cancel2()+" "+AmLocale.annulment());
    m34A.setToolTipText(AmLocale.from_system_clipboard());
    m37.setToolTipText(AmLocale.Group());
    m35.setToolTipText(AmLocale.Group()+"/"+AmLocale.ungroup());
    // The zoom tooltips embed AmView.sizeFactorStep as read at this moment; later changes to it do
    // not update the text.
    m72.setToolTipText(AmLocale.View()+"  *= "+AmView.sizeFactorStep);
    m73.setToolTipText(AmLocale.View()+"  /= "+AmView.sizeFactorStep);
    m74.setToolTipText(AmLocale.View()+" & "+AmLocale.Size());
    m0C.setToolTipText(AmLocale.Print()+" -->  "+AmLocale.File());
    m39.setToolTipText(AmLocale.in_primitive());
    m54.setToolTipText(AmLocale.macro());
    m61.setToolTipText(AmLocale.Reduce()+": "+AmLocale.Content_of_selected_skecth());
    m63.setToolTipText(AmLocale.Content_of_selected_skecth()+" --> Python ");
    m65.setToolTipText(AmLocale.Normalize()+": "+AmLocale.Content_of_selected_skecth());

    // Insert entries share function keys and are told apart by modifiers, e.g. F2, Shift+F2 and
    // Ctrl+F2 for if, elif and else, and F4, Shift+F4 and Ctrl+F4 for try, except and finally.
    m50.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
    m51.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
    m51s.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, (KeyEvent.SHIFT_MASK)));
    m59.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
    m59s.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, (KeyEvent.SHIFT_MASK)));
    m55.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
    m55s.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, (KeyEvent.SHIFT_MASK)));
    m55c.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, (KeyEvent.CTRL_MASK)));
    m52.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
    m52s.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, (KeyEvent.SHIFT_MASK)));
    m52c.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, (KeyEvent.CTRL_MASK))); 
    m54.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
    m53.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
    m56.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
    m56s.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, (KeyEvent.SHIFT_MASK)));
    // Ctrl+letter shortcuts for the common File and Edit actions.
    m01.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,KeyEvent.CTRL_MASK));
    m02.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.CTRL_MASK));
    m09.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q,KeyEvent.CTRL_MASK));
    m30.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z,KeyEvent.CTRL_MASK));
    m31.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D,KeyEvent.CTRL_MASK));
    m32.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,KeyEvent.CTRL_MASK));
    m33.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,KeyEvent.CTRL_MASK));
    m34.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,KeyEvent.CTRL_MASK));
    m34i.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I,KeyEvent.CTRL_MASK));
    m35.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T,KeyEvent.CTRL_MASK));
    m37.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E,KeyEvent.CTRL_MASK));
    m3C.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y,KeyEvent.CTRL_MASK));
    m72.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_PLUS,KeyEvent.CTRL_MASK));
    m73.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS,KeyEvent.CTRL_MASK));
    m3D.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,KeyEvent.CTRL_MASK));

    m00.addActionListener(new Item00Listener(frame));
    m0.add(m00);
    // The cast to AmProjectFileFrame succeeds only inside this check, so Open and Save have no
    // handler in other frames, matching the forced disabling in setEnabled(String, boolean).
    if (frame instanceof AmProjectFileFrame) {
    	m01.addActionListener(new Item01Listener((AmProjectFileFrame)frame));
    	m02.addActionListener(i02L = new Item02Listener((AmProjectFileFrame)frame));
    }
    m0.add(m01);
    m0100.addActionListener(new Item0100Listener(frame));
    m0.add(m0100);
    m0B.addActionListener(new Item0BListener());
    m0B1.addActionListener(new Item0B1Listener());
    m0.add(m0B1);
    m0B2.addActionListener(new Item0B2Listener(frame));
    m0101.addActionListener(new Item0101Listener(frame));
    m0.add(m0101);
    m0102.addActionListener(new Item0102Listener(frame));
    m0.add(m0102);
    m0.addSeparator();
    m0.add(m02);
    m03.addActionListener(new Item03Listener(frame));
    m03i.addActionListener(new Item03iListener(frame));
     m04.addActionListener(new Item04Listener(frame));
     m05.addActionListener(new Item05Listener(frame));
     m06.addActionListener(new Item06Listener(frame));
     m07.addActionListener(new Item07Listener(frame));
     m0.add(m07);
     m0.addSeparator();
     m0A.addActionListener(new Item0AListener(frame));
     m0C.addActionListener(new Item0CListener(frame));
     m0.add(m0C);
     m0.addSeparator();
     m09.addActionListener(new Item09Listener());
     m0.add(m09);
     m10.addActionListener(new Item10Listener(frame));
     m1.add(m10);
     m11.addActionListener(new Item11Listener(frame));
     m1.add(m11);
     m20.addActionListener(new Item20Listener(frame));
     m2.add(m20);
     m21.addActionListener(new Item21Listener(frame));
     m2.add(m21);
     m30.addActionListener(new Item30Listener(frame));
     m3.add(m30);
     m3C.addActionListener(new Item3CListener(frame));
     m3.add(m3C);
     m3.addSeparator();
     m32.addActionListener(i32L = new Item32Listener(frame));
     m3.add(m32);
     m33.addActionListener(new Item33Listener(frame));
     m3.add(m33);
     m34.addActionListener(i34L = new Item34Listener(frame));
     m3.add(m34);
     m34i.addActionListener(new Item34iListener(frame));
     m34A.addActionListener(new Item34AListener(frame));
     m3.add(m34A);
     m3.addSeparator();
     m31.addActionListener(new Item31Listener(frame));
     m35.addActionListener(new Item35Listener(frame));
     m3.add(m35);
     m37.addActionListener(i37L = new Item37Listener(frame));
     m3.add(m37);
     m36.addActionListener(new Item36Listener(frame));
     m3D.addActionListener(new Item3DListener(frame));
     m3.add(m3D);
     m3.addSeparator();
     m3A.addActionListener(new Item3AListener(frame));
     m38.addActionListener(new Item38Listener(frame));
     m39.addActionListener(new Item39Listener(frame));
     m3.add(m39);
     m3B.addActionListener(new Item3BListener(frame));
     m50.addActionListener(new Item50sListener(frame));
     m5.add(m50);
     m5.addSeparator();
     m52.addActionListener(i52L = new Item52Listener(frame));
     m5.add(m52);
     m52s.addActionListener(i52sL = new Item52sListener(frame));
     m5.add(m52s);
     m52c.addActionListener(i52cL = new Item52cListener(frame));
     m5.add(m52c);
     m5.addSeparator();
     m51.addActionListener(i51L = new Item51Listener(frame));
     m5.add(m51);
     m51s.addActionListener(i51sL = new Item51sListener(frame));
     m5.add(m51s);
     m5.addSeparator();
     m55.addActionListener(i55L = new Item55Listener(frame));
	 m5.add(m55);
	 m55s.addActionListener(i55sL = new Item55sListener(frame));
	 m5.add(m55s);
	 m55c.addActionListener(i55cL = new Item55cListener(frame));
	 m5.add(m55c);
	 m5.addSeparator();
     m59.addActionListener(i59L = new Item59Listener(frame));
     m5.add(m59);
     m59s.addActionListener(i59sL = new Item59sListener(frame));
     m5.add(m59s);
     m5.addSeparator();
    
     // Newline (F6) runs an Item53ListenerAlgJava; the Item53Listener stored in i53L is not
     // attached to m53.
     i53L =  new Item53Listener(frame);
     m53.addActionListener(new Item53ListenerAlgJava(frame));
     
     m5.add(m53);
     m5.addSeparator();
     m56.addActionListener(i56L = new Item56Listener(frame));
     m5.add(m56);
     m56s.addActionListener(i56sL = new Item56sListener(frame));
		m57.addActionListener(i57L = new Item57Listener(frame));
		m57s.addActionListener(i57sL = new Item57sListener(frame));
		m5As.addActionListener(i5AsL = new Item5AsListener(frame));
		m5A.addActionListener(i5AL = new Item5AListener(frame));
		m58.addActionListener(i58L = new Item58Listener(frame));
		m58s.addActionListener(i58sL = new Item58sListener(frame));
     m5B.addActionListener(new Item5BListener(frame));
     m5.addSeparator();
     m54.addActionListener(i54L = new Item54Listener(frame));
     m5.add(m54);
     m60.addActionListener(new Item60Listener(frame));
     m6.add(m60);
     m64.addActionListener(new Item64Listener(frame));
     m67.addActionListener(new Item67Listener(frame));
     m6.addSeparator();
     m61.addActionListener(new Item61Listener(frame));
     m6.add(m61);
     m65.addActionListener(new Item65Listener(frame));
     m6.add(m65);
     m6.addSeparator();
     m63.addActionListener(new Item63Listener(frame));
     m6.add(m63);
     m66.addActionListener(new Item66Listener(frame));
     m71.addActionListener(new Item71Listener());
     m7.add(m71);
     m7.addSeparator();
     m70.addActionListener(new Item70Listener(frame));
     m7.add(m70);
     m7.addSeparator();
     m72.addActionListener(new Item72Listener(frame));
     m7.add(m72);
     m73.addActionListener(new Item73Listener(frame));
     m7.add(m73);
     m7.addSeparator();
     m74.addActionListener(new Item74Listener(frame));
     m7.add(m74);
     m80.addActionListener(new Item80Listener(frame));
     m8.add(m80);
     m81.addActionListener(new Item81Listener(frame));
     m8.add(m81);
     // The Go entries pair Ctrl with HOME, END or a letter; each accelerator is set right before
     // its listener is attached.
     m90.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,KeyEvent.CTRL_MASK));
     m90.addActionListener(new Item90Listener(frame));
     m9.add(m90);
     m91.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_END,KeyEvent.CTRL_MASK));
     m91.addActionListener(new Item91Listener(frame));
     m9.add(m91);
     m92.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H,KeyEvent.CTRL_MASK));
     m92.addActionListener(new Item92Listener(frame));
     m93.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P,KeyEvent.CTRL_MASK));
     m93.addActionListener(new Item93Listener(frame));
     m94.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N,KeyEvent.CTRL_MASK));
     m94.addActionListener(new Item94Listener(frame));
     m95.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L,KeyEvent.CTRL_MASK));
     m95.addActionListener(new Item95Listener(frame));
     m96.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,KeyEvent.CTRL_MASK));
     m96.addActionListener(new Item96Listener(frame));
     m40.addActionListener(new Item40Listener(frame));
     m4.add(m40);
     m4B.addActionListener(new Item4BListener(frame));
     m4.add(m4B);
     m41.addActionListener(new Item41Listener(frame));
     m4.add(m41);
     m42.addActionListener(new Item42Listener(frame));
     m4.add(m42);
     m4A.addActionListener(new Item4AListener(frame));
     m4.add(m4A);
     m49.addActionListener(new Item49Listener(frame));
     m4.add(m49);
     m4.addSeparator();
     m43.addActionListener(new Item43Listener(frame));
     m4.add(m43);
     m44.addActionListener(new Item44Listener(frame));
     m4.add(m44);
     m47.addActionListener(new Item47Listener(frame));
     m4.add(m47);
     m48.addActionListener(new Item48Listener(frame));
     m4.add(m48);
     m4.addSeparator();
     m45.addActionListener(new Item45Listener(frame));
     m4.add(m45);
     m46.addActionListener(new Item46Listener(frame));
     m4.add(m46);
     mh0.addActionListener(new ItemH0Listener());
    mh7.addActionListener(new ItemH7Listener());
     mh1.addActionListener(new ItemH1Listener());
     mh2.addActionListener(new ItemH2Listener());
     mh3.addActionListener(new ItemH3Listener());
     mh4.addActionListener(new ItemH4Listener());
     mh5.addActionListener(new ItemH5Listener());
     mh6.addActionListener(new ItemH6Listener());
     mh8.addActionListener(new ItemH8Listener());
     mh10.addActionListener(new ItemH10Listener());
	   mh11.addActionListener(new ItemH11Listener());
     mh9.addActionListener(new ItemH9Listener());
     mh.add(mh9);
     // The order of these add calls fixes the left-to-right order on the bar: File, Edit, Insert,
     // Go, Tools, Frame, Preferences, Help.
     add(m0); add(m3); add(m5); add(m9);
     add(m6); add(m7);  add(m8); add(mh);
     // Twelve rows, one for each result of getMenuNr. Row lengths are fixed here, so a new entry
     // needs a larger row and its own Mpaar, or lookups will never find it. Row 8 holds the Help
     // entries, while row 11, which getMenuNr returns for the Help title, holds only the Help menu
     // mh itself.
     items = new Mpaar[12][];
     items[0] = new Mpaar[18];
     items[0][0] = new Mpaar(m00, nupp00);
     items[0][1] = new Mpaar(m0100, nupp0100);
     items[0][2] = new Mpaar(m0B, nupp0B);
     items[0][3] = new Mpaar(m01, nupp01);
     items[0][4] = new Mpaar(m02, nupp02);
     items[0][5] = new Mpaar(m03, nupp03);
     items[0][6] = new Mpaar(m0101, nupp0101);
     items[0][7] = new Mpaar(m0102, nupp0102);
     items[0][8] = new Mpaar(m04, nupp04);
     items[0][9] = new Mpaar(m05, nupp05);
     items[0][10] = new Mpaar(m09, nupp09);
     items[0][11] = new Mpaar(m0A, nupp0A);
     items[0][12] = new Mpaar(m06, nupp06);
     items[0][13] = new Mpaar(m07, nupp07);
     items[0][14] = new Mpaar(m0B1, nupp0B1);
     items[0][15] = new Mpaar(m0B2, nupp0B2);
     items[0][16] = new Mpaar(m0C, nupp0C);
     items[0][17] = new Mpaar(m03i, nupp03i);
     items[1] = new Mpaar[2];
     items[1][0] = new Mpaar(m10, nupp10);
     items[1][1] = new Mpaar(m11, nupp11);
     items[2] = new Mpaar[2];
     items[2][0] = new Mpaar(m20, nupp20);
     items[2][1] = new Mpaar(m21, nupp21);
     items[3] = new Mpaar[16];
     items[3][0] = new Mpaar(m30, nupp30);
     items[3][1] = new Mpaar(m31, nupp31);
     items[3][2] = new Mpaar(m32, nupp32);
     items[3][3] = new Mpaar(m33, nupp33);
     items[3][4] = new Mpaar(m34, nupp34);
     items[3][5] = new Mpaar(m34i, nupp34i);
     items[3][6] = new Mpaar(m34A, nupp34A);
     items[3][7] = new Mpaar(m35, nupp35);
     items[3][8] = new Mpaar(m37, nupp37);
     items[3][9] = new Mpaar(m36, nupp36);
     items[3][10] = new Mpaar(m38, nupp38);
     items[3][11] = new Mpaar(m39, nupp39);
     items[3][12] = new Mpaar(m3A, nupp3A);
     items[3][13] = new Mpaar(m3B, nupp3B);
     items[3][14] = new Mpaar(m3C, nupp3C);
     items[3][15] = new Mpaar(m3D, nupp3D);
     // Index order within a row differs from the order on screen; lookups go by label, so the
     // order matters only when labels repeat.
     items[4] = new Mpaar[23];
     items[4][0] = new Mpaar(m50, nupp50);
     items[4][1] = new Mpaar(m50s, nupp50s);
     items[4][2] = new Mpaar(m51, nupp51);
     items[4][3] = new Mpaar(m51s, nupp51s);
     items[4][4] = new Mpaar(m59, nupp59);
     items[4][5] = new Mpaar(m59s, nupp59s);
     items[4][6] = new Mpaar(m55, nupp55);
     items[4][7] = new Mpaar(m55s, nupp55s);
     items[4][8] = new Mpaar(m52, nupp52);
	 items[4][9] = new Mpaar(m53, nupp53);
     items[4][10] = new Mpaar(m56, nupp56);
     items[4][11] = new Mpaar(m57, nupp57);
     items[4][12] = new Mpaar(m57s, nupp57s);
     items[4][13] = new Mpaar(m56s, nupp56s);
     items[4][14] = new Mpaar(m5As, nupp5As);
     items[4][15] = new Mpaar(m5A, nupp5A);
     items[4][16] = new Mpaar(m54, nupp54);
     items[4][17] = new Mpaar(m58, nupp58);
     items[4][18] = new Mpaar(m58s, nupp58s);
     items[4][19] = new Mpaar(m5B, nupp5B);
     items[4][20] = new Mpaar(m55c, nupp55c);
     items[4][21] = new Mpaar(m52s, nupp52s);
     items[4][22] = new Mpaar(m52c, nupp52c);
     items[5] = new Mpaar[7];
     items[5][0] = new Mpaar(m60, nupp60);
     items[5][1] = new Mpaar(m64, nupp64);
     items[5][2] = new Mpaar(m61, nupp61);
     items[5][3] = new Mpaar(m65, nupp65);
     items[5][4] = new Mpaar(m63, nupp63);
     items[5][5] = new Mpaar(m66, nupp66);
     items[5][6] = new Mpaar(m67, nupp67);
     items[6] = new Mpaar[5];
     items[6][0] = new Mpaar(m70, nupp70);
     items[6][1] = new Mpaar(m71, nupp71);
     items[6][2] = new Mpaar(m72, nupp72);
     items[6][3] = new Mpaar(m73, nupp73);
     items[6][4] = new Mpaar(m74, nupp74);
     items[7] = new Mpaar[2];
     items[7][0] = new Mpaar(m80, nupp80);
     items[7][1] = new Mpaar(m81, nupp81);
     items[8] = new Mpaar[12];
     items[8][0] = new Mpaar(mh0, nupph0);
     items[8][1] = new Mpaar(mh1, nupph1);
     items[8][2] = new Mpaar(mh2, nupph2);
     items[8][3] = new Mpaar(mh3, nupph3);
     items[8][4] = new Mpaar(mh4, nupph4);
     items[8][5] = new Mpaar(mh5, nupph5);
     items[8][6] = new Mpaar(mh6, nupph6);
     items[8][7] = new Mpaar(mh7, nupph7);
     items[8][8] = new Mpaar(mh8, nupph8);
     items[8][9] = new Mpaar(mh10, nupph10);
     items[8][10] = new Mpaar(mh11, nupph11);
     items[8][11] = new Mpaar(mh9, nupph9);
     items[9] = new Mpaar[7];
     items[9][0] = new Mpaar(m90, nupp90);
     items[9][1] = new Mpaar(m91, nupp91);
     items[9][2] = new Mpaar(m92, nupp92);
     items[9][3] = new Mpaar(m93, nupp93);
     items[9][4] = new Mpaar(m94, nupp94);
     items[9][5] = new Mpaar(m95, nupp95);
     items[9][6] = new Mpaar(m96, nupp96);
     items[10] = new Mpaar[12];
     items[10][0] = new Mpaar(m40, nupp40);
     items[10][1] = new Mpaar(m4B, nupp4B);
     items[10][2] = new Mpaar(m41, nupp41);
     items[10][3] = new Mpaar(m42, nupp42);
     items[10][4] = new Mpaar(m49, nupp49);
     items[10][5] = new Mpaar(m4A, nupp4A);
     items[10][6] = new Mpaar(m43, nupp43);
     items[10][7] = new Mpaar(m44, nupp44);
     items[10][8] = new Mpaar(m47, nupp47);
     items[10][9] = new Mpaar(m48, nupp48);
     items[10][10] = new Mpaar(m45, nupp45);
     items[10][11] = new Mpaar(m46, nupp46);
     items[11] = new Mpaar[1];
     items[11][0] = new Mpaar(mh, nupph);
  }
  
  /**
   * Preset for a frame with no content. File is first switched off wholesale, which for
   * non-project frames also forces Open and the save entries off, and then Quit and the two
   * composite Import entries are switched back on.
   */
  public void forEmptyFrame () {
  		setEnabled(AmLocale.File(), false);
      setEnabled(AmLocale.File(), AmLocale.Quit(), true);
      setEnabled(AmLocale.File(), AmLocale.Import() +" "+ AmLocale.macro(), true);
      setEnabled(AmLocale.File(), AmLocale.Import() +" "+ AmLocale.project(), true);
  		// Project-file frames get only Open back; other frames get New, Import, Read text and the
  		// java input entry instead.
  		if ((frame instanceof AmProjectFileFrame)) {
  			setEnabled(AmLocale.File(),AmLocale.Open(), true);
  		}
  		else {
  			setEnabled(AmLocale.File(),AmLocale.New(), true);
  			setEnabled(AmLocale.File(),AmLocale.Import(), true);
  			setEnabled(AmLocale.File(),AmLocale.Read_text(), true);
  			setEnabled(AmLocale.File(),AmLocale.Input()+" java", true);
  		}
		// Whole rows go off: Base, Edit, Insert, View, Tools and Go.
		setEnabled(AmLocale.Base(),false);

		setEnabled(AmLocale.Edit(),false);
			
  		setEnabled(AmLocale.Insert(),false);
			
		setEnabled(AmLocale.View(),false);

		setEnabled(AmLocale.Tools(),false);
		setEnabled(AmLocale.Go(),false);
			
		// In Frame only List and New are switched on, and the three zoom entries are looked up by
		// their own fields and switched off; the other Frame entries and all of Preferences keep
		// their previous state.
		setEnabled(AmLocale.Frame(), AmLocale.List(), true);
		setEnabled(AmLocale.Frame(), AmLocale.New(), true);
		setEnabled(AmLocale.Frame(), nupp72, false);
		setEnabled(AmLocale.Frame(), nupp73, false);
		setEnabled(AmLocale.Frame(), nupp74, false);
                             
		// Edit was disabled wholesale above, so this must come after it: the two Paste entries
		// come back only when Am.clipboard holds an object.
		if (Am.clipboard.obj != null){
			setEnabled(AmLocale.Edit(), AmLocale.Paste(), true);
			setEnabled(AmLocale.Edit(), "?" + AmLocale.Paste(), true);
		}
  }
/**
 * Preset for a frame that has just received content; it prints trace lines to standard output on
 * each call.
 */
public void forNewContents () {
	System.out.println("AmMenu:forNewContents");
				// File goes on wholesale and is then narrowed. For non-project frames the bulk
				// call has already forced Open and the save entries off and the branch below
				// repeats that; project frames get the three save entries on and New, Import, Read
				// text and java input off.
				setEnabled(AmLocale.File(), true);

																					if (!(frame instanceof AmProjectFileFrame)){
							setEnabled(AmLocale.File(),AmLocale.Open(), false);
							setEnabled(AmLocale.File(),AmLocale.Save(), false);
							setEnabled(AmLocale.File(),AmLocale.SaveAs(), false);
							setEnabled(AmLocale.File(),AmLocale.SaveAll(), false);
								}
																					else {
							setEnabled(AmLocale.File(),AmLocale.Save(), true);
							setEnabled(AmLocale.File(),AmLocale.SaveAs(), true);
							setEnabled(AmLocale.File(),AmLocale.SaveAll(), true);
							setEnabled(AmLocale.File(),AmLocale.New(), false);
							setEnabled(AmLocale.File(),AmLocale.Import(), false);
							setEnabled(AmLocale.File(),AmLocale.Read_text(), false);
  							setEnabled(AmLocale.File(),AmLocale.Input()+" java", false);
					}
																					// Project-file frames get all of Insert. Other
																					// frames get the row switched off and then only
																					// Scheme and Newline switched back on.
																					if (frame instanceof AmProjectFileFrame){
  						   	  setEnabled(AmLocale.Insert(), true);
						  }
																		else {
  						 	setEnabled(AmLocale.Insert(),false);
  						 	setEnabled(AmLocale.Insert(),AmLocale.Scheme(), true);
						 	setEnabled(AmLocale.Insert(),AmLocale.Newline(), true);
						}
				setEnabled(AmLocale.Go(),true);
				setEnabled(AmLocale.Tools(),true);
				// String concatenation prints the clipboard object's toString, or "null" when it
				// is empty.
				System.out.println("AmMenu:forNewContents"+Am.clipboard.obj);
				  // Unlike forEmptyFrame, both Paste entries are enabled whatever the clipboard
				  // holds. Edit entries not named here, such as Undo, Copy and Cut, keep their
				  // previous state.
				  setEnabled(AmLocale.Edit(), AmLocale.Paste(), true);
				  setEnabled(AmLocale.Edit(), "?" + AmLocale.Paste(), true);
							setEnabled(AmLocale.Edit(), AmLocale.Delete(), true);
							setEnabled(AmLocale.Edit(), AmLocale.Replace(), true);
							setEnabled(AmLocale.Edit(), AmLocale.Bring(), true);
							setEnabled(AmLocale.Edit(), nupp3D, true);
							
							// Zoom in and out become usable, while zoom reset stays off.
							setEnabled(AmLocale.Frame(), nupp72, true);
							setEnabled(AmLocale.Frame(), nupp73, true);
							setEnabled(AmLocale.Frame(), nupp74, false);
																					}
/**
@param sm: main menu item
@param subsm: sub menu item
@return true, if item is enabled
*/
	public boolean menuItemIsEnabled (String sm, String subsm){
		// Returns the state of the first entry whose label matches. false means either a disabled
		// entry or no matching label, so a misspelled label looks the same as a disabled one.
		int item, nr = getMenuNr(sm), size = items[nr].length;

		for (item = 0; item < size; item++){
  			if (items[nr][item].nupp.equals(subsm)){
  				return items[nr][item].item.isEnabled();
  			}
  		}
  		return false;
 	}

  
  /**
   * Preset for a help view. All of File goes off except Print PostScript and Quit.
   */
  public void forHelp () {
  		setEnabled(AmLocale.File(), false);
  		setEnabled(AmLocale.File(), AmLocale.Print()+" PostScript", true);
  		setEnabled(AmLocale.File(), AmLocale.Quit(), true);

  		setEnabled(AmLocale.Edit(), false);
    		
    	setEnabled(AmLocale.Insert(), false);

  		// Go and all of Frame, including zoom reset, are switched on; Tools is switched off.
  		setEnabled(AmLocale.Go(), true);

  		setEnabled(AmLocale.Tools(), false);

		setEnabled(AmLocale.Frame(), true);

  			// Row 7 holds the Locale and selection-fill entries; both go off.
  			setEnabled(AmLocale.Preferences(),false);

  			// The Help title maps to row 11, which holds only the Help menu mh, so this disables
  			// the whole Help menu rather than its separate entries.
  			setEnabled(AmLocale.Help(), false);
  }
}
