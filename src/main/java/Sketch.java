/*
 * Models a sketch as a scheme whose body holds branches, each branch holding subsketches, arrows
 * and primitive members, and walks that tree recursively for most queries and edits. The body is
 * changed through insert, add and removeMember: inserting a primitive member or a subsketch
 * directly, or removing the only branch, prints a message and ends the process, so removeMember
 * never empties a sketch. Arrow levels depend on nesting depth, so copying and opening a sketch
 * shift them. Copying takes two passes: makeCopyRecurs builds the tree and makeCopy then rebases
 * the arrows.
 */
import java.util.Enumeration;

class Sketch extends Scheme {
  Sketch(byte type, Branch branch, BaseLanguage baseLanguage) {
    super(type, baseLanguage);
    parent = null;
    insert(branch,0);
  }
  Sketch(byte type, BaseLanguage baseLanguage) {
    super(type, baseLanguage);
    // Leaves the body empty; a branch must be inserted before branch(0), isMono or removeMember
    // are relied on.
    parent = null;
  }
  /**
   * True only if the sketch, its first branch and, recursively, every subsketch in that first
   * branch share the language type lang; other branches are not examined.
   */
  static boolean isMonoLanguage(Sketch sk, byte lang) {
    if (sk.baseLanguage.type != lang)
      return false;
    Branch br = sk.branch(0);
    if (br.baseLanguage.type != lang) 
      return false;
    for (int k=0; k<br.body.size(); k++) {
      Object o = br.member(k);
      if (o instanceof Sketch && !isMonoLanguage((Sketch)o,lang))
        return false;
    }
    return true;
  }
  void insert(PrimitiveMember m, int k) {
    // Members and subsketches belong in branches, not directly in a sketch body, so this overload
    // stops the program via System.exit.
    System.out.println("Sketch: illegal attempt to insert primitive member!");
    System.exit(0);
  }
  void insert(Sketch sk, int k) {
    System.out.println("Sketch: illegal attempt to insert subsketch!");
    System.exit(0);
  }
  void insert(Branch br, int k) {
    br.parent = this;
    body.insertElementAt(br,k);
  }
  void add(Branch br) { 
    insert(br,body.size());
    if (body.size()==2 && branch(0).body.size()==0) // drop the initial empty branch once a second one is added
      removeMember(0);
  }
  void removeMember(int i) {
    // Removing the only branch would leave the sketch with no branches, so this is treated as
    // fatal and ends the program.
    if (isMono()) {
      System.out.println("Sketch: illegal attempt to remove the single branch!");
      System.exit(0);
    }
    body.removeElementAt(i);
  }
  int level() {
    // Counts parent links up to the top, whose parent is null; for example, a chain of two parents
    // above this sketch gives 2.
    if (parent==null)
      return 0;
    else
      return parent.level()+1;
  }
  boolean isMono() {
    return body.size()==1;
  }
  /**
   * Searches every branch for a subsketch of type 2 at any depth, descending only into subsketches
   * that are not themselves of type 2.
   */
  public boolean containsModule() {
    Enumeration branches = body.elements();
    while (branches.hasMoreElements()) {
      Enumeration members = ((Branch)branches.nextElement()).body.elements();
      while (members.hasMoreElements()) {
        Object o = members.nextElement();
        if (o instanceof Sketch) {
          Sketch sk = (Sketch)o;
          if (sk.type==2)
            return true;
          else if (sk.containsModule())
            return true;
        }
      }
    }
    return false;
  }
  Branch branch(int k) {
    return (Branch)body.elementAt(k);
  }
  /**
   * True only for a type-0 sketch with no heads and exactly one branch, that branch also being
   * type 0 and headless.
   */
  boolean isSimpleMono() {
    if (type!=0)                  return false;
    if (head.size()!=0)           return false;
    if (body.size()!=1)           return false;
    if (branch(0).type!=0)        return false;
    if (branch(0).head.size()!=0) return false;
    return true;
  }
  /**
   * Requires exactly one branch here and, recursively, in every subsketch of that branch.
   */
  boolean isAllMono() {
    if (!isMono()) return false;
    Branch br = branch(0);
    for (int k=0; k<br.body.size(); k++) {
      Object o = br.member(k);
      if (o instanceof Sketch && !((Sketch)o).isAllMono())
        return false;
    }
    return true;
  }
  /**
   * A simple mono sketch whose single branch holds only SIMPLE primitive members, each with
   * exactly one text row and one comment element; any scheme member makes it false, and an empty
   * branch counts as plain text.
   */
  boolean isPlainText() {
    if (!isSimpleMono())
      return false;
    Branch br = branch(0);
    for (int k=0; k<br.body.size(); k++) {
      Object o = br.member(k);
      if (o instanceof Scheme)
        return false;
      PrimitiveMember m = (PrimitiveMember)o;
      if (m.type!=Primitive.SIMPLE) 
        return false;
      if (m.text.rows.size()!=1) 
        return false;
      if (m.text.comment.elements.size()!=1)
        return false;
    }
    return true;
  }  
  /**
   * True as soon as the comment, any head or any branch reports a rich model, checked in that
   * order.
   */
  boolean isRichModel() {
    if (comment.isRichModel())
      return true;
    for (int k=0; k<head.size(); k++) 
      if (primitiveHead(k).isRichModel())
        return true;
    for (int k=0; k<body.size(); k++) 
      if (branch(k).isRichModel())
        return true;
    return false;
  }
  Sketch makeCopy() {
    // The recursive copy keeps arrow levels as they were at this depth. Subtracting level()
    // rebases them to a top-level copy and re-runs adjustType on each arrow; for example, a sketch
    // at level 2 with an arrow of level 3 yields an arrow of level 1.
    Sketch sk = makeCopyRecurs();
    sk.incrementArrows(-level());
    return sk;
  }
  Sketch makeCopyRecurs() {
    // Starts with a placeholder branch at index 0, so copied branches are inserted after it at
    // i+1. The placeholder can then be removed without hitting the single-branch check in
    // removeMember, as long as the source has at least one branch.
    Sketch sk = new Sketch((byte) 0,new Branch((byte) 0,null),null);
    sk.type = type;
    for (int i=0; i<head.size(); i++) 
      sk.insert(primitiveHead(i).makeCopy(), i);
    for (int i=0; i<body.size(); i++) { 
      Branch br = branch(i).makeCopyRecurs();
      br.parent = sk;
      sk.insert(br,i+1);
    }
    sk.removeMember(0);
    sk.baseLanguage = BaseLanguage.newBaseLanguage(baseLanguage.type);
    sk.comment = comment.makeCopy();
    sk.parent = null;
    View.set(sk,view.type);
    sk.icon = icon;
    return sk;
  }
  void open() {
    // Lowers by two every arrow whose level is at least this sketch's level, because
    // incrementArrows(int,int) applies 2*delta; at level 1, for example, an arrow of level 3
    // becomes 1.
    incrementArrows(level(),-1);
    // The members of the first branch replace this sketch in its parent at the same position, with
    // m advancing so they keep their order; branches after the first are not carried over.
    int m = parent.body.indexOf(this);
    parent.body.removeElementAt(m);
    Branch br = (Branch)member(0);
    for (int k=0; k<br.body.size(); k++) {
      Object o = br.member(k);
      if (o instanceof Sketch) {
        ((Sketch)o).parent = br;
        parent.insert((Sketch)o,m++); 
      }
      else if (o instanceof Arrow)
        parent.insert((Arrow)o,m++);
      else  
        parent.insert((PrimitiveMember)o,m++); 
    }
  }
  /**
   * Looks for an arrow with exactly this level in any branch, descending into subsketches at every
   * depth.
   */
  public boolean containsArrow(int level) {
    Enumeration branches = body.elements();
    while (branches.hasMoreElements()) {
      Enumeration members = ((Branch)branches.nextElement()).body.elements();
      while (members.hasMoreElements()) {
        Object o = members.nextElement();
        if (o instanceof Arrow) {
          if (((Arrow)o).level==level)
            return true;
        }
        else if (o instanceof Sketch && ((Sketch)o).containsArrow(level))
            return true;
      }
    }
    return false;
  }
  /**
   * Unlike the other searches, this looks only at the direct members of the branches and does not
   * recurse.
   */
  public boolean containsSubsketch() {
    Enumeration branches = body.elements();
    while (branches.hasMoreElements()) {
      Enumeration members = ((Branch)branches.nextElement()).body.elements();
      while (members.hasMoreElements())
        if (members.nextElement() instanceof Sketch) 
          return true;
    }
    return false;
  }
  /**
   * Shifts by 2*delta only arrows at or above minlevel and leaves their type alone, whereas
   * incrementArrows(int) shifts every arrow by delta and calls adjustType.
   */
  public void incrementArrows(int minlevel, int delta) {
    Enumeration branches = body.elements();
    while (branches.hasMoreElements()) {
      Enumeration members = ((Branch)branches.nextElement()).body.elements();
      while (members.hasMoreElements()) {
        Object o = members.nextElement();
        if (o instanceof Arrow) {
          Arrow a = (Arrow)o;
          if (a.level>=minlevel)
            a.level +=2*delta;
        }
        else if (o instanceof Sketch)
            ((Sketch)o).incrementArrows(minlevel,delta);
      }
    }
  }
  public void incrementArrows(int delta) {
    Enumeration branches = body.elements();
    while (branches.hasMoreElements()) {
      Enumeration members = ((Branch)branches.nextElement()).body.elements();
      while (members.hasMoreElements()) {
        Object o = members.nextElement();
        if (o instanceof Arrow) {
          Arrow a = (Arrow)o;
          a.level += delta;
          a.adjustType();
        }
        else if (o instanceof Sketch)
            ((Sketch)o).incrementArrows(delta);
      }
    }
  }
  /**
   * Only arrows at exactly minlevel move one level down and become weak arrows; all other arrows
   * keep their level and type.
   */
  public void withdrawArrows(int minlevel) {
    Enumeration branches = body.elements();
    while (branches.hasMoreElements()) {
      Enumeration members = ((Branch)branches.nextElement()).body.elements();
      while (members.hasMoreElements()) {
        Object o = members.nextElement();
        if (o instanceof Arrow) {
          Arrow a = (Arrow)o;
          if (a.level==minlevel) {
            a.level--;
            a.type=Primitive.WEAK_ARROW;
          }
        }
        else if (o instanceof Sketch)
            ((Sketch)o).withdrawArrows(minlevel);
      }
    }
  }
  /**
   * Resets colour and font on the comment, the sketch heads, the branch comments and heads, and
   * every primitive member, recursing into subsketches; members of later branches are coloured by
   * their primitive type.
   */
  void setDefaultTextColorAndFont() {
    comment.setStyle(Default.commentColor,Default.font);
    for (int k=0; k<head.size(); k++) {
      PrimitiveHead h = primitiveHead(k);
      h.text.setStyle(Default.sketchHeadColor,Default.font);
      h.text.comment.setStyle(Default.commentColor,Default.font);
    }
    for (int k=0; k<body.size(); k++) {
      Branch br = branch(k);
      br.comment.setStyle(Default.commentColor,Default.font);
      for (int j=0; j<br.head.size(); j++) {
        PrimitiveHead h = br.primitiveHead(j);
        h.text.setStyle(Default.branchHeadColor,Default.font);
        h.text.comment.setStyle(Default.commentColor,Default.font);
      }
      for (int j=0; j<br.body.size(); j++) {
        Object o = br.member(j);
        if (o instanceof Sketch)
          ((Sketch)o).setDefaultTextColorAndFont();
        else {
          Primitive m = (Primitive)o;
          if (k==0) {  // members of the first branch get no colour
            m.text.setStyle(null,Default.font);
            m.text.comment.setStyle(null,Default.font);
          }
          else {
            if (m.type==Primitive.CONDITION)
              m.text.setStyle(Default.conditionColor,Default.font);
            else if (m.type==Primitive.BREAKPOINT)
              m.text.setStyle(Default.breakpointColor,Default.font);
            else
              m.text.setStyle(Default.foregroundColor,Default.font);
            m.text.comment.setStyle(Default.commentColor,Default.font);
          }
        }
      }
    }
  }
}
