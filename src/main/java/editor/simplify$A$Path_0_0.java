/*
 * Simplifies the path inside an APath node and wraps the rewritten path back in APath. It uses the
 * library's bottomup traversal with lifted736, which visits the children of each subterm before
 * the subterm itself. Input that is not an APath application fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
		 
		
    context.push("simplifyAPath_0_0");
		
    {
      
      IStrategoConstructor cons1 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons1 = ((IStrategoAppl)term).getConstructor();
      }
    // Only the single child of APath is traversed. If lifted736 fails at any subterm, bottomup
    // returns null and this block does not produce a result.
    if(cons1 == editor_2._consAPath_1)
    {
IStrategoTerm path = null;
path = term.getSubterm(0);
{ IStrategoTerm result = bottomup_1_0.instance.invoke(context, path, lifted736.instance);
if(result != null)
{
  // A fresh APath node is built around the traversal result rather than changing the input node.
  term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{result});
  
  
  context.popOnSuccess();
  return term;
}}
    }
      
      IStrategoConstructor cons2 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons2 = ((IStrategoAppl)term).getConstructor();
      }
    // This second traversal, again with lifted736, runs only after the first one has failed.
    // If it fails too, the strategy fails.
    if(cons2 == editor_2._consAPath_1)
    {
IStrategoTerm path = null;
path = term.getSubterm(0);
{ IStrategoTerm result = bottomup_1_0.instance.invoke(context, path, lifted736.instance);
if(result != null)
{
  term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{result});
  
  
  context.popOnSuccess();
  return term;
}}
    }
    }
    context.popOnFailure();
    return null;
  }

}
