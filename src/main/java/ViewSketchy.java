/*
 * Lays out and paints a scheme, either a sketch or one of its branches, as a bracket line on the
 * left with its comment, head rows and members indented to the right, or as a small icon when the
 * scheme is collapsed. plan walks the scheme recursively through each member's own view and stores
 * positions and sizes; draw must come after it, because it reads those coordinates. Both methods
 * recompute the shared static indent from the current font metrics. draw paints the bracket
 * through drawSkLine, then the head markers and breakpoint marks, then arrows from break,
 * continue, return/yield and System.exit rows back to the enclosing scheme they jump to.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;

/** Visualization of Sketches and Branches
 */
class ViewSketchy extends View { 
  /**
   * Static, so the last plan or draw call sets it for every view; both compute it as twice the
   * width of 'X' in the default font, scaled by AmView.sizeFactor.
   */
  static int indent; ///< indentation from the left
  static final int gap = 5; ///< gap between elements

  /**
   * Vertical space that plan adds after the comment row and after each member.
   */
  static final int verticalGap = 5;  

  static Color color = Default.sketchLineColor; ///< line color
  static Color branchColor = Default.branchHeadColor; ///< branch color
  /**
   * Side of the icon square, set to the comment height whenever an icon is planned or drawn.
   */
  static int iconWidth, iconHeight;
  
  /**
   * Reset to 0 for each icon drawn; each arrow drawn for that icon adds 3, so arrows stack
   * downwards instead of overlapping.
   */
  static int iconArrowOffset = 0; ///< vertical offset of ==> arrows
  /**
   * Set by drawSkLine from the line area width; drawWeakArrow uses it for dash length and spacing,
   * so dashes follow the most recently drawn bracket.
   */
  static int lineWidth; ///< width of the line area
    
  /**
   * The view starts with type 0; plan may then set the scheme's own type to 0, 1 or 2, which
   * selects a single or double bracket.
   */
  ViewSketchy (Scheme sketch) {super(sketch); type = 0;}
    
  /** returns the rectangle where the schemes vertical line (or area) is placed;
      <br/>Needs: sk.view.x, y, height; indent
   */
  @Override
  public Rectangle getLineArea (Scheme sk) {
    return new Rectangle (sk.view.x, sk.view.y, indent, sk.view.height);
  }
  
  /**
   * Draws inside the area from getLineArea. The top and bottom of the bracket are inset by half
   * the comment height, so the horizontal ticks line up with the middle of the comment rows.
   */
  private void drawSkLine(Graphics g, Scheme sk) {
    Rectangle r = getLineArea(sk);
    int x = r.x;
    int y = r.y;
    // Last pixel row inside the line area.
    int tipY = y+r.height-1;
    lineWidth = r.width;
    int lineX = x + 1;
    int tx = lineX;
    int ty = tipY;
    int fy = y;
    int topY = fy + sk.comment.height / 2;
    int bottomY = ty - sk.comment.height / 2;
    g.setColor(color);
    // A branch gets only horizontal tick(s) at its top, starting right of the parent's inner line:
    // sektorWidth is 0 under a type 0 parent, 1 under type 2, otherwise lineWidth/5 with a minimum
    // of 1.
    if(sk instanceof Branch) {
      int sektorWidth = lineWidth/5;
      if (sektorWidth<1) sektorWidth = 1;
      if (sk.parent.type == 2) sektorWidth = 1;
      else if (sk.parent.type == 0) sektorWidth = 0;
      int beginOfLong = lineX + sektorWidth;
      // The tick is skipped only when the parent sketch is mono, has no heads and the branch
      // itself has type 0.
      if (!((Sketch)sk.parent).isMono() || ((Sketch)sk.parent).head.size() > 0 ||
          sk.type != 0) {
        switch (sk.type) {
          case 1:case 2: {
            // Recomputed from the branch's own type, so the start x comes from the parent but the
            // vertical spacing of the double tick comes from the branch; for example, lineWidth 20
            // gives 4 for type 1 and 1 for type 2.
            sektorWidth = lineWidth/5;
            if (sektorWidth<1) sektorWidth = 1;
            if (sk.type == 2) sektorWidth = 1;
            int mX = lineX;
            // Two parallel ticks, at topY-sektorWidth and topY.
            int mY = topY-sektorWidth;
            int m1Y = mY + sektorWidth;
            g.drawLine(beginOfLong, mY, mX + lineWidth - 2, mY);
            g.drawLine(beginOfLong, m1Y, mX + lineWidth - 2, m1Y);
            break;
          }
          default: {
            // One pixel shorter than the double ticks.
            int endX = lineX + lineWidth - 2 - 1;
            g.drawLine(beginOfLong, topY, endX, topY);
          }
        }}
    }
    else { // sketch
      switch (sk.type) {
      // Double bracket: an outer bracket with its vertical line at lineX, and an inner one shifted
      // right and inward by sektorWidth, so its ticks run sektorWidth inside the outer ticks.
      case 1: case 2: {
        int sektorWidth = lineWidth/5;
        if (sektorWidth<1) sektorWidth = 1;
        if (sk.type == 2) sektorWidth = 1;
        int mX = lineX;
        int mY = topY-sektorWidth;
        int m1X = tx;
        int m1Y = bottomY+sektorWidth;
        int m2X = mX + sektorWidth;
        int m2Y = mY + sektorWidth;
        int m3X = m1X + sektorWidth;
        int m3Y = m1Y - sektorWidth;
        g.drawLine(mX, mY, m1X, m1Y);
        g.drawLine(mX + 1, mY, mX + lineWidth - 2, mY);
        g.drawLine(m1X + 1, m1Y, m1X + lineWidth - 2, m1Y);
        g.drawLine(m2X, m2Y, m3X, m3Y);
        g.drawLine(m2X+1, m2Y, mX + lineWidth - 2, m2Y);
        g.drawLine(m3X + 1, m3Y, m1X + lineWidth - 2, m3Y);
        break;        
      }
      default: {
        // tx equals lineX, so this is a vertical line with ticks at both ends.
        g.drawLine(lineX, topY, tx, bottomY);
        g.drawLine(lineX+1, topY, lineX+lineWidth-2, topY);
        g.drawLine(tx+1, bottomY, tx+lineWidth-2, bottomY);
      }        
      }
      
    }      
  }

  @Override
  public void plan (int x,int y,boolean isToPlanText) {
    // A sketch with heads and at most one branch is classified by its first head: funcdef/classdef
    // gives 2, loop gives 1, anything else gives 0. This is done before layout because it adds
    // extra spacing in the parent's plan.
    if (sk instanceof Sketch && !sk.isHeadless() && sk.body.size() <= 1) {
      PrimitiveHead head = sk.primitiveHead(0);
      if (head.isPython_funcdef_classdef()) sk.type = 2;
      else if (head.isPython_loop()) sk.type = 1;
      else if (head.isPython_flowcontrol()) sk.type = 0;
      else sk.type = 0;
    }
    
    // For example, charWidth 7 and sizeFactor 1.5 round to 21.
    indent = Math.round(AmFont.fm[AmFont.No(Default.font)].charWidth('X')*2*AmView.sizeFactor);
    // A collapsed scheme takes only the icon square plus a 2-pixel border on each side; branches
    // are also shifted by gap.
    if (sk.icon) {
      this.x = x; this.y = y;
      if (sk instanceof Branch) {this.x += gap; this.y += gap;}
      if(isToPlanText) AmView.replanTextAndCommentSize(sk);
      iconWidth = sk.comment.height; iconHeight = iconWidth;
      width = iconWidth + 4; height = iconHeight + 4;
      return;
    }
    // yy is the running vertical cursor; w keeps the widest content seen.
    int yy = y, w = 0;
    if (isToPlanText) AmView.replanTextAndCommentSize(sk);
    sk.comment.y = yy;
    yy += verticalGap + sk.comment.height;
    if (sk.comment.width > w) w = sk.comment.width;
    // heads
    if (sk.head.size() != 0) {
      Enumeration<PrimitiveHead> enumb = sk.head.elements();
      while (enumb.hasMoreElements()) {
        PrimitiveHead head = enumb.nextElement();
        head.text.plan (x+indent, yy, isToPlanText);
        yy += head.text.height + gap;      
        if (head.text.width > w) w = head.text.width;
      }
    }
    // members
    for (int index = 0; index < sk.body.size(); index++) {
      Object obj = sk.member (index);
      if (obj instanceof Scheme) {
        Scheme element = (Scheme) obj;
        // Nested sketches are placed one indent to the right. A branch is placed at x+1 because
        // its own plan adds indent to its width, so that indent is subtracted before comparing.
        if (element instanceof Sketch) {
          element.view.plan (x+indent, yy, isToPlanText);
          if (element.view.width > w) w = element.view.width;        
        }
        else {
          element.view.plan (x+1, yy, isToPlanText);
          if (element.view.width - indent > w) w = element.view.width - indent ;
        }
        yy += element.view.height + verticalGap;
        // Extra 5 pixels below a nested scheme of type 1 or 2, to make room for the double
        // bracket.
        if (element.type != 0) yy += 5;
      }
      else {
        PrimitiveMember member = (PrimitiveMember)obj;
        member.text.plan (x+indent, yy, isToPlanText);
        yy += member.text.height + verticalGap;
        if (member.text.width > w) w = member.text.width;
      } 
    }
    this.x = x; this.y = y;
    width = w + indent + 1; 
    // A branch drops the trailing verticalGap. A sketch reserves room at the bottom for a closing
    // comment row: with comment height 12 and no heads or members, yy = y+17, so height =
    // 17+5+1+12 = 35.
    if (sk instanceof Branch) height = yy - y - verticalGap + 1;
    else height = yy - y + gap + 1 + sk.comment.height;
    sk.comment.x = sk.view.x+indent;  
  }
    
  @Override
  public void draw (Graphics g) {
    indent = Math.round(AmFont.fm[AmFont.No(Default.font)].charWidth('X')*2*AmView.sizeFactor);
    // Uses the default font unchanged when sizeFactor is within 1e-5 of 1; otherwise it derives a
    // scaled copy.
    Font font = Math.abs(sizeFactor - 1f) < 1e-5f ? Default.font : Default.font.deriveFont(Default.font.getSize()*sizeFactor);
    int yy = 0;
    // Icon: a square with a diagonal and the icon image, a label to its right (the comment if not
    // trivial, else the first head row), then arrows for jumps inside the collapsed scheme.
    if (sk.icon) {
      if (sk instanceof Sketch) g.setColor(color);
      else g.setColor(branchColor);
      iconWidth = sk.comment.height; iconHeight = iconWidth;
      width = iconWidth + 4; height = iconHeight + 4;
      int origX = x+2;
      int origY = y+2;
      g.drawRect(origX, origY, iconWidth, iconHeight);
      g.drawLine(origX, origY, origX+iconWidth-1, origY+iconHeight-1);
      try {
        g.drawImage (Am.pictureBoard.iconImage, origX, origY, iconWidth, iconHeight, null);
      }
      catch (ClassCastException e) {;}
      if (!sk.comment.isTrivial()) {g.setColor(Default.commentColor); g.drawString(sk.comment.toString(), x+width+2, y+iconHeight);}
      else
        if (sk.head.size() != 0) {
          if (sk instanceof Sketch) g.setColor(color);
          else g.setColor(branchColor);
          g.drawString(sk.primitiveHead(0).text.row(0).toString(), x+width+2, y+iconHeight);
        }
      
      // Arrows start at the icon's left edge, one third of the way down.
      int fromX = x, Y = y + height/3;
      iconArrowOffset = 0;
      if (sk instanceof Sketch) drawArrowsForIcon(g, (Sketch)sk, fromX, Y, sk.level());
      else {
        int size = sk.body.size();
        for (int index = 0; index < size; index++) {
          Object obj = ((Branch)sk).member (index);
          if (obj instanceof Sketch) drawArrowsForIcon(g, (Sketch)obj, fromX, Y, sk.level());
          else drawIconArrow(g, (Branch)sk, (PrimitiveMember) obj, fromX, Y, sk.level());
        }
      }
      return;
    }
    drawSkLine(g, sk);
    sk.comment.draw(g);
    // A sketch whose comment has more than one element repeats it at the bottom, in the space plan
    // reserved below the members.
    if (sk instanceof Sketch && sk.comment.elements.size() > 1) {
      Row r = new Row(Default.commentColor);
      r.elements = sk.comment.elements;
      r.x = sk.comment.x;
      r.y = sk.view.y+sk.view.height-1-sk.comment.height;
      r.width = sk.comment.width;
      r.height = sk.comment.height;
      r.draw(g);
    }
    yy += sk.comment.height + verticalGap;
    // heads
    int centerX = x+indent/2;
    Enumeration<PrimitiveHead> enumb = sk.head.elements();
    while (enumb.hasMoreElements()) {
      PrimitiveHead head = enumb.nextElement();      
      head.text.draw (g);
      g.setColor (color);
      // Head markers are * for a loop, ?? for switch, ? for case/default, !! for try and ! for
      // catch/finally; other head types get none.
      switch (head.type) {
      case PrimitiveHead.LOOP:
        g.setFont(font);
        g.drawString ("*", centerX, y+yy + head.text.height*3/4);
        break;
      case PrimitiveHead.SWITCH:
        g.setFont(font);
        g.drawString ("??", centerX, y+yy + head.text.height*3/4);
        break;
      case PrimitiveHead.CASE:
      case PrimitiveHead.DEFAULT:
        g.setFont(font);
        g.drawString ("?", centerX, y+yy + head.text.height*3/4);
        break;
      case PrimitiveHead.TRY:
        g.setFont(font);
        g.drawString ("!!", centerX, y+yy + head.text.height*3/4);
        break;
      case PrimitiveHead.CATCH:
      case PrimitiveHead.FINALLY:
        g.setFont(font);
        g.drawString ("!", centerX, y+yy + head.text.height*3/4);
        break;
      }
      yy += head.text.height + gap;
    }
    // members
    Enumeration<Object> enum2 = sk.body.elements();
    // Nested schemes draw themselves recursively; Arrow objects and anything that is not a
    // PrimitiveMember are skipped.
    while (enum2.hasMoreElements()) {
      Object obj = enum2.nextElement();
      if (obj instanceof Scheme) {
        ((Scheme) obj).view.draw (g);
      }
      else {
        if (obj instanceof Arrow || !(obj instanceof PrimitiveMember)) {
        }
        else {
          PrimitiveMember member = (PrimitiveMember)obj;
          switch (member.type) {
          // A breakpoint is shown as two overlapping > signs 2 pixels apart.
          case Primitive.BREAKPOINT:
            g.setFont(font);
            g.setColor (Default.breakpointColor);
            g.drawString (">", centerX, member.text.y + member.text.height*3/4);
            g.drawString (">", centerX+2, member.text.y + member.text.height*3/4);
            break;
          }
          member.text.draw (g);
          String txt = member.text.toString();
          // null means the row is not a jump, so nothing more is drawn for it.
          String arrowType = member.onPython_katkestAlgus();
          if (arrowType == null) continue;
          if (arrowType.equals("break")) {
            Scheme sksk;
            String sValue;
            
            // Starting from the sketch that owns this branch, parent.parent moves past the
            // enclosing branch to the next sketch up. The search stops at the first sketch whose
            // first head is a loop, and gives up at the root or at a sketch whose comment starts
            // with "//".
            for (sksk = sk.parent; sksk.isHeadless() || !((PrimitiveHead)sksk.head.elementAt(0)).isPython_loop();) {
              sValue = sksk.comment.toString().trim();
              if (sksk.parent == null || sValue.startsWith("//")) {
                sksk = null;
                break;
              }
              sksk = sksk.parent.parent;
            }
            if (sksk == null) continue; 
            // The arrow runs left from the row's start, at the middle of its first line, to the
            // target's left edge.
            int y1 = member.text.y + ((Row)member.text.rows.elementAt(0)).height/2;  
            int x1 = sksk.view.x;
            drawStrongArrow(g, member.text.x, y1, x1);
          }
          else {
            if (arrowType.equals("return") || arrowType.equals("yield")) {
              Scheme sksk;
              String sValue;
              
              // return/yield targets the nearest enclosing funcdef, with the same stop rules as
              // break.
              for (sksk = sk.parent; sksk.isHeadless() || !((PrimitiveHead)sksk.head.elementAt(0)).isPython_funcdef();) {
                sValue = sksk.comment.toString().trim();
                if (sksk.parent == null || sValue.startsWith("//")) {
                  sksk = null;
                  break;
                }
                sksk = sksk.parent.parent;
              }
              if (sksk == null) continue; 
              int y1 = member.text.y + ((Row)member.text.rows.elementAt(0)).height/2;  
              int x1 = sksk.view.x;
              drawStrongArrow(g, member.text.x, y1, x1);
            }
            else {
              // Matches "System", optional spaces, ".", then "exit"; the arrow goes to the
              // outermost scheme, and "//" comments do not stop the walk.
              if (txt.startsWith("System") && txt.substring(6).trim().startsWith(".")
                  && txt.substring(txt.indexOf(".")+1).trim().startsWith("exit")) {
                Scheme sksk;
                for (sksk = sk.parent; ; ) {
                  if (sksk.parent == null) break;
                  sksk = sksk.parent.parent;
                }
                int y1 = member.text.y + ((Row)member.text.rows.elementAt(0)).height/2;  
                int x1 = sksk.view.x;
                drawStrongArrow(g, member.text.x, y1, x1);              
              }
              else {
                if (arrowType.equals("continue")) {
                  Scheme sksk;                  
                  // continue gives a dashed arrow to the nearest loop. The loop test runs before
                  // the stop test, so a loop sketch whose own comment starts with "//" still
                  // matches.
                  for (sksk = sk.parent; ; sksk = sksk.parent.parent) {
                    String sValue;
                    if (!sksk.isHeadless()) {
                      PrimitiveHead firstHead = (PrimitiveHead)sksk.head.elementAt(0);
                      if (firstHead.isPython_loop()) {
                        
                        int y1 = member.text.y + ((Row)member.text.rows.elementAt(0)).height/2;  
                        int x1 = sksk.view.x;
                        drawWeakArrow(g, member.text.x, y1, x1);
                        break;
                      }
                    }
                    sValue = sksk.comment.toString().trim();
                    if (sksk.parent == null || sValue.startsWith("//")) {sksk = null; break;}        
                  }
                }
              }
            }
          }        
        }        
      }
    }
  }
  
  // label after "continue " or "break ": null if none, "" if not a valid identifier
  static String breakOrContinueLabel(String string) {
    String result = null;
    if (string.startsWith("continue ") || string.startsWith("break ")) {
      // Takes the text after the first space, up to but not including the last character: "break
      // outer;" yields "outer".
      String label = string.substring(string.indexOf(" ")+1,Math.max(string.indexOf(" ")+1,string.length()-1)).trim();
      if (label.length() == 0) result = null;
      else if (BaseLanguage_AlgJava.isJavaIdentifier(label)) result = label;
      else result = "";
    }
    return result;
  }

  /**
   * Solid line from x to x1, with two arrowhead strokes opening to the right of x1, so the tip
   * points left when x1 < x.
   */
  static void drawStrongArrow(Graphics g, int x, int y, int x1) {
    g.setColor (Default.arrowColor);
    g.drawLine(x, y, x1, y);
    g.drawLine(x1, y, x1+4, y-2);
    g.drawLine(x1, y, x1+4, y+2);
  }

  static void drawWeakArrow(Graphics g, int x, int y, int x1) {
    g.setColor (Default.arrowColor);
    int start = x1;
    // Dashes lineWidth/3 long every lineWidth*2/3 pixels (step at least 1) from x1 up to x;
    // lineWidth 21 gives 7-pixel dashes every 14 pixels.
    for(; start < x; start += Math.max(1, lineWidth*2/3)) {
      g.drawLine(start, y, start + lineWidth/3, y);
    }
    g.drawLine(x1, y, x1+4, y-2);
    g.drawLine(x1, y, x1+4, y+2);
  }

  /**
   * Visits every branch of the sketch and recurses into nested sketches, passing the icon's level
   * ll unchanged so every arrow is judged against the collapsed scheme.
   */
  static void drawArrowsForIcon(Graphics g, Sketch sk, int fromX, int fromY, int ll) {
    int size = sk.body.size();
    for (int j = 0; j < size; j++) {
      Branch branch = sk.branch(j);
      int sizeb = branch.body.size();
      for (int i = 0; i < sizeb; i++) {
        Object aObject = branch.member(i);
        if (aObject instanceof Sketch) drawArrowsForIcon(g, (Sketch)aObject, fromX, fromY, ll);
        else 
          if (aObject instanceof PrimitiveMember) drawIconArrow(g, branch, (PrimitiveMember)aObject, fromX, fromY, ll);
      }
    }
  }

  static void drawIconArrow(Graphics g, Branch branch, PrimitiveMember member, int fromX, int fromY, int ll) {
    // Strong by default; only continue switches to a weak arrow.
    int arrowType = Primitive.STRONG_ARROW;
    String sValue;
    Scheme sk = branch.parent;
    Scheme sksk = sk;
    String value = member.text.toString();
    String arrowType1 = member.onPython_katkestAlgus();
    if (arrowType1 != null) {
      if (arrowType1.equals("break")) {
        // Here break finds its loop by head text starting with "for " or "while ", not by
        // isPython_loop.
        for (sksk = sk; ; ) {
          if (!sksk.isHeadless()) {
            sValue = ((PrimitiveHead)sksk.head.elementAt(0)).text.toString().trim();
            if (sValue.startsWith("for ") || sValue.startsWith("while ")) break;
          }
          sValue = sksk.comment.toString().trim();
          if (sksk.parent == null || sValue.startsWith("//")) return;
          sksk = sksk.parent.parent;
        }
      }
      else {
        if (arrowType1.equals("return") || arrowType1.equals("yield")) {
          for (sksk = sk; sksk.isHeadless() || !((PrimitiveHead)sksk.head.elementAt(0)).isPython_funcdef(); sksk = sksk.parent.parent) {
            sValue = sksk.comment.toString().trim();
            if (sksk.parent == null || sValue.startsWith("//")) return;
          }
        }
        else {
          if (value.startsWith("System") && value.substring(6).trim().startsWith(".")
              && value.substring(value.indexOf(".")+1).trim().startsWith("exit")) {
            // Walks up to the outermost scheme.
            for (sksk = sk; sksk.parent != null; sksk = sksk.parent.parent) {
            }
          }
          else {
            if (!arrowType1.equals("continue")) return;
            arrowType = Primitive.WEAK_ARROW;
            for (sksk = sk; ; sksk = sksk.parent.parent) {
              if (!sksk.isHeadless()) {
                PrimitiveHead firstHead = (PrimitiveHead)sksk.head.elementAt(0);
                if (firstHead.isPython_loop())
                  break;
              }
              sValue = sksk.comment.toString().trim();
              if (sksk.parent == null || sValue.startsWith("//")) return;
            }
          }
        }
      }
    } else return;
    // Only targets whose level is below ll get an arrow.
    if (sksk.level() >= ll) return;
    fromY = fromY + (iconArrowOffset += 3);
    int toX;
    // A sketch target is reached at its left edge; any other scheme at the middle of its indent
    // column.
    if (sksk instanceof Sketch) toX = sksk.view.x;
    else toX = sksk.view.x + indent/2;
    if (arrowType == Primitive.WEAK_ARROW) drawWeakArrow(g, fromX, fromY, toX);
    else drawStrongArrow(g, fromX, fromY, toX);
  }
  
}
