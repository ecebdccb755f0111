/*
 * Produces a (name, value) tuple by trying two alternatives in order and returning the first that
 * succeeds. Both alternatives compute the name with col$Name, passing the value of z_693. The
 * first alternative concatenates editor_2.const47 with the annotation value under const281. The
 * second applies att$Type and then suitable$Key$Length$Braced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted952 extends Strategy 
{

  /**
   * Only read here; it must be assigned before invoke runs, or reading its value throws
   * NullPointerException.
   */
  TermReference z_693;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
   ITermFactory f = context.getFactory();
    // The untouched input is kept so the second alternative can start over after the first fails
    // partway, for example when col$Name succeeds but the annotation is missing.
    IStrategoTerm originalTerm = term;
    IStrategoTerm name = null;
    IStrategoTerm input = null;
    IStrategoTerm subject = null;
    // First try: pair the name with the prefixed annotation value
    input = term;
    if ((term = col$Name_0_1.instance.invoke(context, term, z_693.value)) != null){
    	name = term;
    	term = input;
    	subject = term;
    	if ((term = get$Att$Ann$Value_0_1.instance.invoke(context, subject, editor_2.const281)) != null)
    	{
    		// The list is [const47, annotation value], so const47 comes first in the joined
    		// string; concat_strings fails if the value is not a string.
    		term = f.makeListCons(editor_2.const47, f.makeListCons(term, (IStrategoList) editor_2.constCons17));
    		if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
    		{
    			term = f.makeTuple(name, term);
    			return term;
    		}
    	}
    }
        
    // Otherwise: pair the name with the result derived from the attribute type
    term = originalTerm;
    IStrategoTerm typeName = null;
    IStrategoTerm typeInput = null;
    typeInput = term;
    if ((term = col$Name_0_1.instance.invoke(context, term, z_693.value)) != null){
    	   typeName = term;
           term = typeInput;
           if ((term = att$Type_0_0.instance.invoke(context, term)) != null)
           {
               if ((term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term)) != null)
               {
                   term = f.makeTuple(typeName, term);
                   return term;
               }
           }
       }
   
       // Null means both alternatives failed.
       return null;
  }
}
