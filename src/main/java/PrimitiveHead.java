/**
 * Head primitive of a scheme, with its own type codes for the head kind. pythonHeadtype maps the
 * keyword found by onPythonPäiseAlgus onto these codes, and the isPython_ predicates test that
 * mapped code rather than the stored type.
 */
class PrimitiveHead extends Primitive {
	static final byte SIMPLE = 0;// :
	static final byte LOOP = 1;// ::
	static final byte SWITCH = 2;// (̲).
	static final byte CASE = 3;// °̲:
	static final byte DEFAULT = 4;// ∗̲: - ainult kui on case
	static final byte TRY = 5;
	static final byte CATCH = 6; 
	static final byte FINALLY = 7;

	PrimitiveHead(byte type, Text text) {
		super(type,text);
	}  
	/**
	 * Keeps the type and gives the copy a Text from text.makeCopy.
	 */
	PrimitiveHead makeCopy() {
		return  
          new PrimitiveHead(type, text.makeCopy());
	} 
   /** def, class */ 
   boolean isPython_funcdef_classdef() {
   // True for class headlines, which map to CASE, and def headlines, which map to CATCH.
   return
   (
      pythonHeadtype() == CASE ||
   	pythonHeadtype() == CATCH
   );
   }
   boolean isPython_funcdef() {
   // kandev def
   return
   (
   	pythonHeadtype() == CATCH
   );
   }
	/**
	 * Covers if, else, elif, for, while, try, except, finally and with; def and class are not
	 * included.
	 */
	boolean isPython_flowcontrol() {
   // kandvad if else elif try except finally with for/while
	return (
			pythonHeadtype() == SIMPLE
	   ||	pythonHeadtype() == LOOP
   	||	pythonHeadtype() == TRY
   	||	pythonHeadtype() == SWITCH
		);      
	}     
   boolean isPython_loop() {
   // kandvad for/while...
   return (
         pythonHeadtype() == LOOP
      );
   }
	/**
	 * Returns -1 when no recognised keyword starts the text; otherwise "elif x:" gives SIMPLE,
	 * "while x:" LOOP, "with f:" SWITCH, "def f():" CATCH and "class A:" CASE.
	 */
	byte pythonHeadtype() {
   // kandvad if else elif try except finally with for/while def class
      String pythonHeadline = 
         onPythonPäiseAlgus();
      if (pythonHeadline == null) return -1;
      if (    pythonHeadline.equals("if")
      	||	pythonHeadline.equals("else")
      	||	pythonHeadline.equals("elif") )
      	return SIMPLE;
      if ( pythonHeadline.equals("for")
      ||	  pythonHeadline.equals("while"))
      	return LOOP;  
      if ( pythonHeadline.equals("try")
          ||	pythonHeadline.equals("except")
          ||	pythonHeadline.equals("finally"))
      	return TRY;
      if ( pythonHeadline.equals("with"))
      	return SWITCH;
      if ( pythonHeadline.equals("def"))
      	return CATCH;
      if ( pythonHeadline.equals("class"))
      	return CASE;
      return -1;
      }   
} // PrimitiveHead
