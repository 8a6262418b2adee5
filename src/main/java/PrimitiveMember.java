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
    	String[] keywords = { 
    	   "break" 
    	   ,"continue"
      	,"return" 
      	,"yield" 
         } ;
		String[] separators = { 
		 "(" 
		,"["
		," " 
		,"'"
		,"\""
         } ;		
		// break and continue match only as the whole trimmed text; return and yield also match
		// when a separator follows, so "return x" gives return while "returned" and "break;" give
		// null.
		String trimmed = text.toString().trim();
		for (int i = 0; i < keywords.length; i++) 
			if (trimmed.equals(keywords[i])) 
				return keywords[i];

 
		if (trimmed.startsWith("return") ||
			trimmed.startsWith("yield")
			)
		for ( int j = 0; j < separators.length; j++) 		             
			if (trimmed.startsWith(
				"return" +
				separators[j] 
				) )
				return "return";
			else if (trimmed.startsWith(
				"yield" +
				separators[j] 
				) )
				return "yield";
			  
	return null; 
   }
} // PrimitiveMember
