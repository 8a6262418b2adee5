/**
 * Holds one primitive of a scheme: a type code and its Text. split cuts a SIMPLE primitive in two
 * at a row and inserts the lower part into the branch right after it, while onPythonPäiseAlgus
 * recognises a Python compound-statement keyword at the start of the text, which PrimitiveHead
 * builds on.
 */
class Primitive {
	static final byte SIMPLE = 0;// puhas primitiiv
	static final byte CONDITION = 1;// tingimus - vok
	static final byte STRONG_ARROW = 2;// tugev nool
	static final byte WEAK_ARROW = 3;// nõrk nool
	static final byte BREAKPOINT = 4;// katkestuspunkt
   static final byte REDUTSEERITUD_SKEEM = 5;// redutseeritud skeem
   
   /** väljendab, mis tüüpi on primitive */
   byte type;
   /** sisemise teksti ekspresioon*/
   Text text;	

	Primitive(byte type, Text text) {
		this.type = type;
		this.text = text;
	}
   /** jagame c>=0 rea juures */
   public void split(Branch branch, int c) {
		// Non-SIMPLE types and a row index past the last row leave everything unchanged.
		if ( ! (type == SIMPLE)) return; // primitive must be SIMPLE
		if ( ! (c < text.rows.size()) ) return;
		PrimitiveMember lowerPart = new PrimitiveMember(SIMPLE, new Text());
		lowerPart.text = text.makeCopy(); 
		// The original's comment is replaced only after the copy has been taken, so the new member
		// does not get this fresh row.
		text.comment = new Row( Default.commentColor );
		// rowCount is read once before the loop because each remove shrinks the list; removing
		// index c repeatedly drops rows c to the end. With 5 rows and c = 2, this keeps rows 0 and
		// 1 and the new member keeps the former rows 2 to 4.
		int rowCount = text.rows.size();
		for ( int r = c; r < rowCount; r++ )
			text.remove(c);
		for ( int r = 0; r < c ; r++ )
			lowerPart.text.remove(0);
		// The new member goes directly after this one, so the rows still read in their original
		// order.
		branch.insert(lowerPart, branch.body.indexOf(this)+1);
	} //split
 
   /** väljastab primitive algust Python keelde, 
   kui see on struktuuri algus, muul juhul null */
   String onPythonPäiseAlgus() {
   String[] keywords = { 
       "if" // conditional_statement
      ,"else" // conditional_statement
      ,"elif" // conditional_statement   
      ,"while" // while_statement
      ,"for" // for_statement 
      ,"try" // try_statement 
      ,"except" // try_statement
      ,"finally" // try_statement 
      ,"with" // with_statement 
      ,"def" // func_stmt 
      ,"class" // class_stmt  
      } ;
	// Characters allowed right after a keyword; they keep "iffy" from matching "if" while "if(x)",
	// "if x" and "else:" match.
	String[] separators = { 
		 "(" 
		,"["
		," " 
		,":" 
		,"'"
		,"\""
      } ;
	 	
	String trimmed = text.toString().trim();
	for (int i = 0; i < keywords.length; i++) 
		if (trimmed.equals(keywords[i])) 
			return keywords[i];       
		else for ( int j = 0; j < separators.length; j++) 		             
			if (trimmed.startsWith(
				keywords[i]+
				separators[j] 
				) )
				return keywords[i];

	// A decorated definition starts with '@' and counts as def or class when that keyword appears
	// later in the text with a space on each side.
	if (trimmed.startsWith("@") && trimmed.indexOf(" def ") != -1)   
	   return "def"; // dekoreeritud def
	if (trimmed.startsWith("@") && trimmed.indexOf(" class ") != -1)   
	   return "class"; // dekoreeritud class 
	return null; 
   } 
   /** väljendab, kas tal on selles ekspresioonis reaalsed mudelid */
   boolean isRichModel() {
      return text.isRichModel();
      }

} // Primitive
