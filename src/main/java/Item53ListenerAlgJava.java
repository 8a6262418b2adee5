/*
 * Splits the current text row at the caret. It refuses with a beep when the caret is in a scheme
 * or text comment, or on a primitive of type 5.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Item53ListenerAlgJava implements ActionListener {
	AmFrame frame;

	Item53ListenerAlgJava (AmFrame frame) {
		this.frame = frame;
	}
	public void actionPerformed (ActionEvent ev) {
		AmCanvas viewArea = frame.viewArea;
		Editor editor = frame.contents.editor;
		if (editor.caret.inSchemeComment () || editor.caret.inTextComment ())
			Toolkit.getDefaultToolkit ().beep();
		else if (editor.caret.primitive.type == 5) {
			Toolkit.getDefaultToolkit ().beep();
		} else {
			// With no text under the caret nothing happens at all, not even a beep.
			if (editor.caret.text != null) {
				editor.splitRowAtCaret ();
				// Layout is reached through sketchyText's frame, then the caret is scrolled into
				// view and the area repainted.
				editor.sketchyText.frame.contents.main.view.plan (viewArea.hd, 10);
				viewArea.caretToScreen ();
				viewArea.own = true;
				viewArea.repaint ();
			}
		}
	}

}
