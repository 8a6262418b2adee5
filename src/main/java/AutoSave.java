import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Every period (seconds), saves each project file frame whose file has unsaved changes; a period
 * of 0 saves nothing.
 */
class AutoSave {
  Timer timer;

  AutoSave(int period) {
    if (period <= 0)
      return;
    timer = new Timer(period * 1000, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (int i = 0; i < Am.frames.size(); i++) {
          Object f = Am.frames.elementAt(i);
          if (f instanceof AmProjectFileFrame) {
            SketchyText st = ((AmProjectFileFrame) f).contents;
            if (st != null && st.file != null && st.file.changed)
              Item02Listener.save((AmProjectFileFrame) f);
          }
        }
      }
    });
    timer.start();
  }
}
