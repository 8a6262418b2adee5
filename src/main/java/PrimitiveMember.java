/**
 * Body primitive that can copy itself and recognise a Python jump statement at the start of its
 * text.
 */
class PrimitiveMember extends Primitive {
	PrimitiveMember(byte type, Text text) {
		super(type,text);
	} 
	PrimitiveMember makeCopy() { 
		return  
          new PrimitiveMember(type, text.makeCopy());
		} 
	/** break, continue, return (), yield () */	
	String onPython_katkestAlgus() {
    	String[] pytectuuristruct = { 
    	   "break" 
    	   ,"continue"
      	,"return" 
      	,"yield" 
         } ;
		String[] pytectuuristruct_ = { 
		 "(" 
		,"["
		," " 
		,"'"
		,"\""
         } ;		
		// break and continue match only as the whole trimmed text; return and yield also match
		// when a separator follows, so "return x" gives return while "returned" and "break;" give
		// null.
		String cel = text.toString().trim();
		for (int i = 0; i < pytectuuristruct.length; i++) 
			if (cel.equals(pytectuuristruct[i])) 
				return pytectuuristruct[i];

 
		if (cel.startsWith("return") ||
			cel.startsWith("yield")
			)
		for ( int j = 0; j < pytectuuristruct_.length; j++) 		             
			if (cel.startsWith(
				"return" +
				pytectuuristruct_[j] 
				) )
				return "return";
			else if (cel.startsWith(
				"yield" +
				pytectuuristruct_[j] 
				) )
				return "yield";
			  
	return null; 
   }
} // PrimitiveMember
