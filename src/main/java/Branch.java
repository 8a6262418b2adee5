/**
 * A branch of a Sketch: its body holds primitive members and subsketches.
 */
class Branch extends Scheme {
  Branch(byte type, BaseLanguage baseLanguage) {
    super(type, baseLanguage);
  }

  void add(PrimitiveMember m) {
    insert(m, body.size());
  }

  /**
   * Builds a deep copy: heads and plain members are copied with makeCopy, nested sketches with
   * makeCopyRecurs, and the base language is made anew from its type rather than shared, a null
   * one staying null; the comment is copied, while the view type and icon flag carry over.
   */
  Branch makeCopyRecurs() {
    Branch br = new Branch(type, baseLanguage == null ? null : BaseLanguage.newBaseLanguage(baseLanguage.type));
    for (int i = 0; i < head.size(); i++)
      br.insert(primitiveHead(i).makeCopy(), i);
    for (int i = 0; i < body.size(); i++) {
      Object o = member(i);
      if (o instanceof Sketch)
        br.insert(((Sketch) o).makeCopyRecurs(), i);
      else
        br.insert(((PrimitiveMember) o).makeCopy(), i);
    }
    br.comment = comment.makeCopy();
    View.set(br, view.type);
    br.icon = icon;
    return br;
  }
}
