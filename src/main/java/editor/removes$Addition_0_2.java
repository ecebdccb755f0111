/*
 * Acts as a Stratego strategy that tests a term without rewriting it. invoke accepts a
 * Transformation term whose second child is a Removal whose argument is pred. It then builds the
 * tuple (ast, target) from the first child and asks lastIndexDifference to accept it. On success
 * the unchanged input comes back; on any failed test it returns null. A labeled block tries the
 * tests first; a failed test breaks out, and the same tests then run again, now returning failure
 * directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * Shared singleton through which callers run this strategy; it keeps no state of its own.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  // Matches Transformation(target, Removal(pred)) and succeeds with the input term
  // when lastIndexDifference succeeds on (ast, target).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ts, IStrategoTerm ast, IStrategoTerm pred) 
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame for this strategy; every exit below pops it once, with popOnSuccess or
    // popOnFailure.
    context.push("removesAddition_0_2");
        IStrategoTerm current = ts;
_removesAddition_0_2:
		{
          IStrategoConstructor cons;
          // A term that is not an application yields a null constructor, so it fails the
          // Transformation identity test below.
          cons = ((current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null);

          if(cons == editor_2._consTransformation_3)
          {
            IStrategoTerm target = null;
            IStrategoTerm original = null;
  		  original = current;
              target = current.getSubterm(0);
              

              IStrategoTerm removal = current.getSubterm(1);
  		  IStrategoTerm result;
  		  
  		  {	 
      		  result = removal;
      		  if( !(result.getTermType() == IStrategoTerm.APPL) || editor_2._consRemoval_1 != ((IStrategoAppl)result).getConstructor()) break _removesAddition_0_2;

      		  // The Removal argument is accepted if it is the very same object as pred or if pred
      		  // matches it.
      		  if(!(removal.getSubterm(0) == pred || pred.match(removal.getSubterm(0)))) break _removesAddition_0_2;
			}    

            result = termFactory.makeTuple(new IStrategoTerm[]{ast, target});
            
            {							   
              // Only null versus non-null matters here; the returned term is thrown away when
              // result is reset to original.
              result = last$Index$Difference_0_0.instance.invoke(context, result);
            
              if(result == null) break _removesAddition_0_2;
            }

  			result = original;

			context.popOnSuccess();  
            return result;
          }
		}
		// Reached only after a break from the block above, so the same tests on the same term are
		// repeated here, each failure popping the frame and returning null.
		if(!(((current.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)current).getConstructor() : null) == editor_2._consTransformation_3)) {
  				context.popOnFailure();
            return null;
         }
         
IStrategoTerm target = null;
IStrategoTerm original = null;
  		  original = current;
              target = current.getSubterm(0);
              

              
          	  IStrategoTerm removal = current.getSubterm(1);
  		  IStrategoTerm result;
  		  
  {	 
    		  result = removal;
      		  if( !(result.getTermType() == IStrategoTerm.APPL) || editor_2._consRemoval_1 != ((IStrategoAppl)result).getConstructor()) {
  				context.popOnFailure();
            return null;
         }

      		  if(!(removal.getSubterm(0) == pred || pred.match(removal.getSubterm(0)))) {
  				context.popOnFailure();
            return null;
         }

			}    
            

            result = termFactory.makeTuple(new IStrategoTerm[]{ast, target});
            
{							   
              result = last$Index$Difference_0_0.instance.invoke(context, result);
            
              if(result == null) {
  				context.popOnFailure();
            return null;
         }
            }

// Success hands back the original Transformation term unchanged, not the tuple or the
// lastIndexDifference result.
ts = original;
	context.popOnSuccess();    	
          return ts;
    }
}
