/*
 * Runs Component2schemaFragment2 on the input with the two term arguments and returns its result,
 * or null when it fails, keeping a context frame pushed for the duration of the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class m3$Component2schema_0_2 extends Strategy 
{ 
  
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm  a0, final IStrategoTerm  a1)
  {
    final TermReference firstRef = new TermReference(a0) ;
    final TermReference secondRef = new TermReference(a1) ;
    context.push("m3Component2schema_0_2");

    // The fragment reads a0 and a1 through its databaseRef and tableRef fields, so both are set
    // before it is invoked.
    Component2schemaFragment2 fragment = new Component2schemaFragment2();
    fragment.databaseRef = firstRef;
    fragment.tableRef = secondRef;
    term = fragment.invoke(context, term);
    if(term == null)
    {
      // failure
      context.popOnFailure();
      return null;
    }
    // success
    context.popOnSuccess();
    return term;
  }  
}
